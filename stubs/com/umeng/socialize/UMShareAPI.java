// Stand-in for Umeng share / sign-in, not the real library: signs in at once, with no platform app and no network, as
// a user of the platform asked for: onStart, then onComplete with that user's profile (uid, name,
// gender, iconurl), both on the main thread. The uid is the same every time for a platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final int ACTION_GET_PROFILE = 2;

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored and the same instance is returned on every call.
     */
    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Unlike Umeng, which opens the WeChat or QQ app for the user to authorize and then passes
     * back their real profile, this stub posts both callbacks at once with a made-up profile, and
     * it never calls onError or onCancel.
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        main.post(() -> listener.onStart(platform));
        main.post(() -> {
            Map<String, String> data = new HashMap<>();
            data.put("uid", UUID.nameUUIDFromBytes(platform.name().getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", ""));
            data.put("name", (platform == SHARE_MEDIA.WEIXIN ? "微信" : platform.name()) + "用户");
            data.put("gender", "男");
            data.put("iconurl", "");
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    /** Sign-in here opens no platform screen, so there is no result to take in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Nothing in flight to save. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Nothing held to release. */
    public void release() {
    }
}
