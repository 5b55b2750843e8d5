// Stand-in for the Pangle ad SDK, not the real library: a feed, banner or interstitial ad whose rendered view is a
// placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final View view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, float width, float height) {
        this.width = width;
        // an express height of 0 means "as the ad needs": the placeholder is 80 dp high
        this.height = height > 0 ? height : 80;
        float density = context.getResources().getDisplayMetrics().density;
        view = Placeholder.view(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? Math.round(width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(this.height * density)));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Reports the placeholder view, with its size in dp, to onRenderSuccess. */
    public void render() {
        Placeholder.MAIN.post(() -> {
            if (listener != null) {
                // Rendering never fails here, so onRenderFail is never called, unlike the SDK.
                listener.onRenderSuccess(view, width, height);
            }
        });
    }

    /** Shows the interstitial over the activity; a tap dismisses it. */
    public void showInteractionExpressAd(Activity activity) {
        Placeholder.showOver(activity, () -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
        if (listener != null) {
            listener.onAdShow(view, getInteractionType());
        }
    }

    public int getInteractionType() {
        // This is a fixed value in this stub, whereas the SDK reports each ad's own type, such as
        // a download.
        return Placeholder.INTERACTION_TYPE_BROWSER;
    }

    /** A placeholder offers no "not interested" choice, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** A placeholder is not an app download. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void destroy() {
        listener = null;
    }
}
