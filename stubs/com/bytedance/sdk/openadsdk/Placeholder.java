// Stand-in for the Pangle ad SDK, not the real library: the plain placeholder that stands for every ad: a grey
// box reading "广告", and the full-window form of it that video and interstitial ads show.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class Placeholder {

    /** Every listener of the SDK is called on the main thread. */
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The interaction type of a placeholder ad: it opens a page, it is not an app download. */
    static final int INTERACTION_TYPE_BROWSER = 2;

    private Placeholder() {
    }

    static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setBackgroundColor(0xFFEEEEEE);
        return view;
    }

    /** Covers the activity's window with a placeholder; a tap on it takes it away and runs onClose. */
    static void showOver(Activity activity, Runnable onClose) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TextView view = view(activity);
        view.setOnClickListener(v -> {
            decor.removeView(view);
            onClose.run();
        });
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
