/*
 * Gives typed access to the views of activity_search_city_result_layout: the etCity EditText, the
 * ivNodata ImageView, a RecyclerView and the tvCancle TextView, all fixed in the constructor.
 * inflate creates the layout and bind wraps an existing view. Both resolve to the concrete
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

public abstract class ActivitySearchCityResultLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etCity;

    @NonNull
    public final android.widget.ImageView ivNodata;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvCancle;

    /**
     * ActivitySearchCityResultLayoutBindingImpl calls this with _localFieldCount 0 and the four
     * views it found by id.
     */
    protected ActivitySearchCityResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etCity
            , android.widget.ImageView ivNodata
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvCancle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCity = etCity;
        this.ivNodata = ivNodata;
        this.recyclerView = recyclerView;
        this.tvCancle = tvCancle;
    }
    // Inflate
    @NonNull
    public static ActivitySearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, which only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchCityResultLayoutBinding>inflateInternal(inflater, R.layout.activity_search_city_result_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is inflated without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchCityResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchCityResultLayoutBinding>inflateInternal(inflater, R.layout.activity_search_city_result_layout, null, false, component);
    }

    public static ActivitySearchCityResultLayoutBinding bind(@NonNull View view) {
        // The view must be tagged layout/activity_search_city_result_layout_0, or the mapper
        // throws; for this id the mapper builds ActivitySearchCityResultLayoutBindingImpl, which
        // makes the cast valid.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchCityResultLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySearchCityResultLayoutBinding)bind(component, view, R.layout.activity_search_city_result_layout);
    }
}
