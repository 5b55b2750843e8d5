// Stand-in for the Pangle ad SDK, not the real library: a full-screen video ad: shown as a placeholder over the
// activity; a tap on it counts as watched to the end and closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;

    TTFullScreenVideoAd() {
    }

    public FullScreenVideoAdInteractionListener getFullScreenVideoAdInteractionListener() {
        return fullScreenVideoAdInteractionListener;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenVideoAdInteractionListener = listener;
    }

    /** The listener may be set just after this call: it is looked up when each event happens. */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        // Only a tap closes it here, and always as watched to the end, so onSkippedVideo and
        // onAdVideoBarClick never fire.
        Placeholder.showOver(activity, () -> {
            FullScreenVideoAdInteractionListener l = fullScreenVideoAdInteractionListener;
            if (l != null) {
                l.onVideoComplete();
                l.onAdClose();
            }
        });
        Placeholder.MAIN.post(() -> {
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdShow();
            }
        });
    }
}
