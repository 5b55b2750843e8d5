// Stand-in for the Pangle ad SDK, not the real library: a reward video ad: shown as a placeholder over the
// activity; a tap on it counts as watched to the end and closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener rewardAdInteractionListener;
    private RewardAdInteractionListener rewardPlayAgainInteractionListener;

    TTRewardVideoAd() {
    }

    public RewardAdInteractionListener getRewardAdInteractionListener() {
        return rewardAdInteractionListener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardAdInteractionListener = listener;
    }

    /** For a second viewing, which a placeholder never offers. */
    public RewardAdInteractionListener getRewardPlayAgainInteractionListener() {
        return rewardPlayAgainInteractionListener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        rewardPlayAgainInteractionListener = listener;
    }

    /** A placeholder is not an app download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        Placeholder.showOver(activity, () -> {
            RewardAdInteractionListener l = rewardAdInteractionListener;
            if (l != null) {
                l.onVideoComplete();
                // The reward amount and name are always 0 and empty here, whereas the SDK reports
                // the ad's reward.
                l.onRewardVerify(true, 0, "", 0, "");
                l.onAdClose();
            }
        });
        Placeholder.MAIN.post(() -> {
            if (rewardAdInteractionListener != null) {
                rewardAdInteractionListener.onAdShow();
            }
        });
    }
}
