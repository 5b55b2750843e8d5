// Stand-in for the QWeather Android SDK, not the real library (which can't be had): the SDK
// set-up. The stand-in computes its answers on the device, so it needs no account or service.
package com.qweather.sdk.view;

public class HeConfig {

    /**
     * Both arguments are ignored, while the real SDK keeps them to sign its requests.
     * switchToDevService does nothing, while the real one switches requests to the development
     * host.
     */
    public static void init(String publicId, String key) {
    }

    public static void switchToDevService() {
    }
}
