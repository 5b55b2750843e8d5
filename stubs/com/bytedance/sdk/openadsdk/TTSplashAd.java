// Stand-in for the Pangle ad SDK, not the real library: a splash ad whose view is a full-size placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View splashView;

    TTSplashAd(Context context) {
        splashView = Placeholder.view(context);
    }

    public View getSplashView() {
        return splashView;
    }

    /** The placeholder has no countdown of its own: the app times the splash itself. */
    public void setNotAllowSdkCountdown() {
    }

    /** The placeholder is neither clicked through, skipped nor timed, so this is never called. */
    public void setSplashInteractionListener(AdInteractionListener listener) {
    }

    public int getInteractionType() {
        // This is a fixed value here, whereas the SDK reports the splash ad's own type.
        return Placeholder.INTERACTION_TYPE_BROWSER;
    }

    /** A placeholder is not an app download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
