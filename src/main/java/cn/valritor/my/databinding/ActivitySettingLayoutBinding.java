/*
 * Declares typed handles for the settings layout: one LinearLayout, eight TextViews and the
 * included toolbar binding. All of them are final and set once by the subclass constructor.
 * Callers get instances only through the static inflate and bind overloads. Each overload without
 * a component argument substitutes DataBindingUtil.getDefaultComponent() and calls its deprecated
 * counterpart. Those counterparts pass the fixed activity_setting_layout id to ViewDataBinding,
 * which creates or finds the concrete binding.
 */
package cn.valritor.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.my.R;

public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout LLCleanCache;

    /**
     * A nested binding, not a view. The subclass forwards invalidation, rebinds and the lifecycle
     * owner to it.
     */
    @NonNull
    public final cn.valritor.common.databinding.LayoutCommonToolbarBinding title;

    @NonNull
    public final android.widget.TextView tvAboutMy;

    @NonNull
    public final android.widget.TextView tvAcountManage;

    @NonNull
    public final android.widget.TextView tvFeedBack;

    @NonNull
    public final android.widget.TextView tvGood;

    @NonNull
    public final android.widget.TextView tvLoginOut;

    @NonNull
    public final android.widget.TextView tvShareApp;

    @NonNull
    public final android.widget.TextView tvSysSetting;

    @NonNull
    public final android.widget.TextView tvTotleCache;

    /**
     * Parameters follow field declaration order, independent of layout order.
     * ActivitySettingLayoutBindingImpl maps each one from a different slot.
     */
    protected ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout LLCleanCache
            , cn.valritor.common.databinding.LayoutCommonToolbarBinding title
            , android.widget.TextView tvAboutMy
            , android.widget.TextView tvAcountManage
            , android.widget.TextView tvFeedBack
            , android.widget.TextView tvGood
            , android.widget.TextView tvLoginOut
            , android.widget.TextView tvShareApp
            , android.widget.TextView tvSysSetting
            , android.widget.TextView tvTotleCache
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLCleanCache = LLCleanCache;
        this.title = title;
        this.tvAboutMy = tvAboutMy;
        this.tvAcountManage = tvAcountManage;
        this.tvFeedBack = tvFeedBack;
        this.tvGood = tvGood;
        this.tvLoginOut = tvLoginOut;
        this.tvShareApp = tvShareApp;
        this.tvSysSetting = tvSysSetting;
        this.tvTotleCache = tvTotleCache;
    }
    // Inflate
    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload, which does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // new tree.
        return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false return the tree unattached, for the caller to place.
        return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
    }

    public static ActivitySettingLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view tree inflated from activity_setting_layout.
        return (ActivitySettingLayoutBinding)bind(component, view, R.layout.activity_setting_layout);
    }
}
