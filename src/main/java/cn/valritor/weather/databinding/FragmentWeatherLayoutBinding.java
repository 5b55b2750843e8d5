/*
 * Exposes the fragment_weather_layout layout as typed final fields and provides the static inflate
 * and bind factories for it. Each factory resolves to ViewDataBinding with this layout's resource
 * id. The concrete subclass it creates finds the views and passes them to this constructor, after
 * which the fields stay fixed for the life of the binding.
 */
package cn.valritor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentWeatherLayoutBinding extends ViewDataBinding {


    @NonNull

    public final LinearLayout BarBg;

    @NonNull

    public final LinearLayout LLRefresh;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull

    public final View barView;

    @NonNull

    public final ConstraintLayout clBg;

    @NonNull

    public final ImageView ivAddCity;

    @NonNull

    public final ImageView ivRefresh;

    @NonNull

    public final LinearLayout llRound;

    @NonNull

    public final TextView tvLocation;

    @NonNull

    public final TextView tvTime;

    @NonNull

    public final ViewPager viewpager;


    /**
     * Takes ten views in a fixed order, and the subclass must supply them in that same order.
     * Swapping the two ImageViews, or any two of the LinearLayouts, would compile yet bind the
     * wrong widgets.
     */
    public FragmentWeatherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout BarBg
            , LinearLayout LLRefresh
            , View barView
            , ConstraintLayout clBg
            , ImageView ivAddCity
            , ImageView ivRefresh
            , LinearLayout llRound
            , TextView tvLocation
            , TextView tvTime
            , ViewPager viewpager
    ) {
        // _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.BarBg = BarBg;
        this.LLRefresh = LLRefresh;
        this.barView = barView;
        this.clBg = clBg;
        this.ivAddCity = ivAddCity;
        this.ivRefresh = ivRefresh;
        this.llRound = llRound;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.viewpager = viewpager;
    }


    /**
     * Passes DataBindingUtil's default component to the overload below, which does the inflation.
     */
    @NonNull
    public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It hands the layout id, parent, attach flag and component to
     * ViewDataBinding.inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeatherLayoutBinding>inflateInternal(inflater, cn.valritor.weather.R.layout.fragment_weather_layout, root, attachToRoot, component);
    }


    /**
     * With no parent, the tree is neither attached nor given parent layout parameters, so the
     * caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeatherLayoutBinding>inflateInternal(inflater, cn.valritor.weather.R.layout.fragment_weather_layout, null, false, component);
    }

    /**
     * Wraps an already inflated tree of this layout instead of inflating a new one, again using
     * the default component.
     */
    public static FragmentWeatherLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWeatherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeatherLayoutBinding) bind(component, view, cn.valritor.weather.R.layout.fragment_weather_layout);
    }
}
