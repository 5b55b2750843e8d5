/*
 * Declares the binding type for activity_splash, exposing a LinearLayout, a FrameLayout and a
 * TextView as public final fields. ActivitySplashBindingImpl passes them in through the protected
 * constructor after mapping the inflated tree. Every static factory resolves that subclass through
 * ViewDataBinding using R.layout.activity_splash, with the default component filled in when none
 * is given.
 */
package cn.valritor.rilibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.rilibao.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * LLJump is a LinearLayout, so it is treated as a container, not a text view.
     */
    @NonNull
    public final android.widget.LinearLayout LLJump;

    /**
     * flContent is a FrameLayout into which other content can be placed.
     */
    @NonNull
    public final android.widget.FrameLayout flContent;

    /**
     * tvTime is a TextView holding displayed text.
     */
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Parameter order is LLJump, flContent, tvTime; the subclass passes slots 2, 1 and 3 to match.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout LLJump
            , android.widget.FrameLayout flContent
            , android.widget.TextView tvTime
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLJump = LLJump;
        this.flContent = flContent;
        this.tvTime = tvTime;
    }
    // Inflate
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id leads the mapper to build ActivitySplashBindingImpl after a tag check.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree without parent layout
        // parameters.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view's tag identifies activity_splash.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
