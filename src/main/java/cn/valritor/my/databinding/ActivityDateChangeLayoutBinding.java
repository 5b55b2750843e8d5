/*
 * Declares the typed view handles for the date-change layout and the static entry points that
 * build them. Every inflate and bind overload ends in one of two ViewDataBinding helpers,
 * inflateInternal or bind, with R.layout.activity_date_change_layout, so the library decides which
 * concrete binding comes back. The overloads without a component argument only supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are filled once by the subclass
 * constructor from its mapped view array.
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

public abstract class ActivityDateChangeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final cn.valritor.common.databinding.LayoutCommonToolbarBinding title;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tv2;

    @NonNull
    public final android.widget.TextView tv3;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks.
     * ActivityDateChangeLayoutBindingImpl passes 1, for the toolbar binding.
     */
    protected ActivityDateChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flContent
            , cn.valritor.common.databinding.LayoutCommonToolbarBinding title
            , android.widget.TextView tv1
            , android.widget.TextView tv2
            , android.widget.TextView tv3
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.title = title;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
    // Inflate
    @NonNull
    public static ActivityDateChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload, so all inflation with a parent goes
        // through one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDateChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDateChangeLayoutBinding>inflateInternal(inflater, R.layout.activity_date_change_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDateChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDateChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree gets no layout params from a parent
        // and is not attached anywhere.
        return ViewDataBinding.<ActivityDateChangeLayoutBinding>inflateInternal(inflater, R.layout.activity_date_change_layout, null, false, component);
    }

    public static ActivityDateChangeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDateChangeLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view tree inflated from activity_date_change_layout.
        return (ActivityDateChangeLayoutBinding)bind(component, view, R.layout.activity_date_change_layout);
    }
}
