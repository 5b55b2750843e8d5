/*
 * Gives typed access to the views of activity_search_city_layout: a CardView, the flBack
 * FrameLayout and a RecyclerView, all fixed in the constructor. inflate creates the layout and
 * bind wraps an existing view. Both end in the concrete subclass the mapper builds, and overloads
 * without a component fall back to DataBindingUtil's default one.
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

public abstract class ActivitySearchCityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.FrameLayout flBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * ActivitySearchCityLayoutBindingImpl passes _localFieldCount 0 together with the three views
     * found by id.
     */
    protected ActivitySearchCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardView
            , android.widget.FrameLayout flBack
            , androidx.recyclerview.widget.RecyclerView recyclerView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.flBack = flBack;
        this.recyclerView = recyclerView;
    }
    // Inflate
    @NonNull
    public static ActivitySearchCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters; the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchCityLayoutBinding>inflateInternal(inflater, R.layout.activity_search_city_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view gets no parent layout
        // parameters.
        return ViewDataBinding.<ActivitySearchCityLayoutBinding>inflateInternal(inflater, R.layout.activity_search_city_layout, null, false, component);
    }

    public static ActivitySearchCityLayoutBinding bind(@NonNull View view) {
        // The view needs the tag layout/activity_search_city_layout_0 or the mapper throws; for
        // this id the mapper builds ActivitySearchCityLayoutBindingImpl, so the cast holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchCityLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySearchCityLayoutBinding)bind(component, view, R.layout.activity_search_city_layout);
    }
}
