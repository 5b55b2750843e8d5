// Stand-in for Umeng share / sign-in, not the real library: the app keys of the sign-in platforms. The stand-in signs
// in without asking the platforms, so it keeps them only.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    /**
     * The keys are only kept in this map; the real Umeng SDK hands them to the WeChat and QQ SDKs
     * when a user signs in.
     */
    private static final Map<String, String> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("weixin.appId", appId);
        CONFIGS.put("weixin.appSecret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        CONFIGS.put("weixin.fileProvider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("qq.appId", appId);
        CONFIGS.put("qq.appKey", appKey);
    }

    public static void setQQFileProvider(String authority) {
        CONFIGS.put("qq.fileProvider", authority);
    }
}
