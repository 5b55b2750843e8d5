// Stand-in for the Pangle ad SDK, not the real library: the constants the app uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public static final int VERTICAL = 1;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
