/*
 * Gives typed access to the views of activity_city_manage_layout: the flBack FrameLayout, the
 * RecyclerView and the tvWhiteTitle TextView, all fixed in the constructor. The inflate methods
 * create the layout and the bind methods wrap an existing view. Every path ends in the concrete
 * subclass the mapper builds, and overloads without a component use DataBindingUtil's default one.
 */
package cn.valritor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.weather.R;

public abstract class ActivityCityManageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvWhiteTitle;

    /**
     * ActivityCityManageLayoutBindingImpl calls this with _localFieldCount 0 and the views it
     * found by id.
     */
    protected ActivityCityManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flBack
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvWhiteTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBack = flBack;
        this.recyclerView = recyclerView;
        this.tvWhiteTitle = tvWhiteTitle;
    }
    // Inflate
    @NonNull
    public static ActivityCityManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCityManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCityManageLayoutBinding>inflateInternal(inflater, R.layout.activity_city_manage_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCityManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCityManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCityManageLayoutBinding>inflateInternal(inflater, R.layout.activity_city_manage_layout, null, false, component);
    }

    public static ActivityCityManageLayoutBinding bind(@NonNull View view) {
        // The view must carry this layout's root tag, or the mapper throws; the cast holds because
        // the mapper builds ActivityCityManageLayoutBindingImpl for this id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCityManageLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityCityManageLayoutBinding)bind(component, view, R.layout.activity_city_manage_layout);
    }
}
