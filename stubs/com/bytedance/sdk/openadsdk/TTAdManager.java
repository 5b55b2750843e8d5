// Stand-in for the Pangle ad SDK, not the real library: makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** Placeholder ads need no permission, so there is nothing to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
