/*
 * Gives typed, view-by-view access to the fragment_child_weather_layout layout and provides the
 * static factories that create it. A caller gets an instance in one of two ways: inflate builds
 * the view tree from the layout resource, and bind wraps a tree that already exists. Both go
 * through ViewDataBinding, which creates the concrete subclass; that subclass finds each view and
 * hands it to this class's constructor. The final fields then hold those views for the life of the
 * binding, so code that updates the screen reads them from here instead of searching the tree by
 * id.
 */
package cn.valritor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentChildWeatherLayoutBinding extends ViewDataBinding {


    /**
     * Every view field is final and marked non-null, and each is assigned once in the constructor.
     * After construction a caller can use any of them without a null check or a lookup by id.
     */
    @NonNull

    public final LinearLayout LLocationSuccess;

    @NonNull

    public final FrameLayout flContent2;

    @NonNull

    public final FrameLayout flContent4;

    @NonNull

    public final FrameLayout flContent5;

    @NonNull

    public final ImageView ivBg;

    @NonNull

    public final NestedScrollView nestedScollView;

    @NonNull

    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull

    public final TextView tvBig;

    @NonNull

    public final TextView tvDesc;

    @NonNull

    public final TextView tvDu;

    @NonNull

    public final TextView tvKongQi;

    @NonNull

    public final TextView tvSmall;

    @NonNull

    public final TextView tvStatus;

    @NonNull

    public final TextView tvTemperature;

    @NonNull

    public final TextView tvToday;

    @NonNull

    public final TextView tvTodayTemperature;

    @NonNull

    public final TextView tvTomorrow;

    @NonNull

    public final TextView tvTomorrowStatus;

    @NonNull

    public final TextView tvTomorrowTemperature;

    @NonNull

    public final TextView tvWearther;


    /**
     * The argument order must match the order in which the subclass passes the views. Swapping two
     * views of the same type, such as two TextViews, would still compile but would wire each field
     * to the wrong widget. The first three arguments go unchanged to ViewDataBinding, where
     * _localFieldCount sizes its table of observed fields.
     */
    public FragmentChildWeatherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout LLocationSuccess
            , FrameLayout flContent2
            , FrameLayout flContent4
            , FrameLayout flContent5
            , ImageView ivBg
            , NestedScrollView nestedScollView
            , SwipeRefreshLayout swipeRefreshLayout
            , TextView tvBig
            , TextView tvDesc
            , TextView tvDu
            , TextView tvKongQi
            , TextView tvSmall
            , TextView tvStatus
            , TextView tvTemperature
            , TextView tvToday
            , TextView tvTodayTemperature
            , TextView tvTomorrow
            , TextView tvTomorrowStatus
            , TextView tvTomorrowTemperature
            , TextView tvWearther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLocationSuccess = LLocationSuccess;
        this.flContent2 = flContent2;
        this.flContent4 = flContent4;
        this.flContent5 = flContent5;
        this.ivBg = ivBg;
        this.nestedScollView = nestedScollView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvBig = tvBig;
        this.tvDesc = tvDesc;
        this.tvDu = tvDu;
        this.tvKongQi = tvKongQi;
        this.tvSmall = tvSmall;
        this.tvStatus = tvStatus;
        this.tvTemperature = tvTemperature;
        this.tvToday = tvToday;
        this.tvTodayTemperature = tvTodayTemperature;
        this.tvTomorrow = tvTomorrow;
        this.tvTomorrowStatus = tvTomorrowStatus;
        this.tvTomorrowTemperature = tvTomorrowTemperature;
        this.tvWearther = tvWearther;
    }


    /**
     * Uses the default component from DataBindingUtil, so a caller that passes none still gets the
     * component registered for the app. When attachToRoot is false, a non-null root only supplies
     * layout parameters for the new tree.
     */
    @NonNull
    public static FragmentChildWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. This is the overload that actually inflates: it passes this layout's
     * resource id to ViewDataBinding.inflateInternal together with the caller's component.
     */
    @Deprecated
    @NonNull
    public static FragmentChildWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildWeatherLayoutBinding>inflateInternal(inflater, cn.valritor.weather.R.layout.fragment_child_weather_layout, root, attachToRoot, component);
    }


    /**
     * With no parent, the new tree is neither attached nor given parent layout parameters, so the
     * caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentChildWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentChildWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChildWeatherLayoutBinding>inflateInternal(inflater, cn.valritor.weather.R.layout.fragment_child_weather_layout, null, false, component);
    }

    /**
     * Wraps a view tree that already exists rather than inflating a new one. The layout id passed
     * along tells ViewDataBinding which layout the given root belongs to.
     */
    public static FragmentChildWeatherLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChildWeatherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChildWeatherLayoutBinding) bind(component, view, cn.valritor.weather.R.layout.fragment_child_weather_layout);
    }
}
