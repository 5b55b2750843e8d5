/*
 * Declares the binding type for the activity_sys_setting_layout layout, with a checkbox and an
 * embedded toolbar binding as public final fields. Every static inflate or bind method ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id, so the concrete
 * subclass is created there. Overloads without a component argument fill in DataBindingUtil's
 * default component.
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

public abstract class ActivitySysSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cb;

    /**
     * Typed as the included toolbar's own binding rather than a View, so the toolbar's views are
     * reached through this object.
     */
    @NonNull
    public final cn.valritor.common.databinding.LayoutCommonToolbarBinding title;

    /**
     * Called only by the concrete subclass, which pulls both views out of its mapped view array.
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected ActivitySysSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox cb
            , cn.valritor.common.databinding.LayoutCommonToolbarBinding title
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.title = title;
    }
    // Inflate
    @NonNull
    public static ActivitySysSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through, so with false the root only supplies layout parameters and
        // the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySysSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result is typed as this class because the layout id selects the matching concrete
        // binding.
        return ViewDataBinding.<ActivitySysSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_sys_setting_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySysSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySysSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the inflated tree has no parent and receives no parent
        // layout parameters.
        return ViewDataBinding.<ActivitySysSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_sys_setting_layout, null, false, component);
    }

    public static ActivitySysSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySysSettingLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if the view came from this layout, since the view's tag picks the
        // binding that is built.
        return (ActivitySysSettingLayoutBinding)bind(component, view, R.layout.activity_sys_setting_layout);
    }
}
