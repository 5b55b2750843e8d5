// Stand-in for the Pangle ad SDK, not the real library: the entry point handing out the ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager MANAGER = new TTAdManager();

    /**
     * This stub needs no init, whereas the SDK must first be set up through TTAdSdk.init.
     */
    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
