/*
 * Collects four views of R.layout.fragment_home2_layout as final fields set by the protected
 * constructor: a TabLayout, the tvDate and tvReturnCalend TextViews, and a ViewPager.
 * FragmentHome2LayoutBindingImpl is the class that calls that constructor. inflate creates the
 * tree from the layout, with or without a parent, and bind wraps a tree inflated earlier. The
 * forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which do the work through ViewDataBinding.
 */
package cn.valritor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.home.R;

public abstract class FragmentHome2LayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvReturnCalend;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Fields arrive in name order with tabLayout first, while the subclass keeps tabLayout in slot
     * 3. Argument order and slot order must therefore be kept apart when a view is added.
     */
    protected FragmentHome2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.widget.TextView tvDate
            , android.widget.TextView tvReturnCalend
            , androidx.viewpager.widget.ViewPager viewpager
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tvDate = tvDate;
        this.tvReturnCalend = tvReturnCalend;
        this.viewpager = viewpager;
    }
    // Inflate
    @NonNull
    public static FragmentHome2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root joins root; if it is false, root still
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHome2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHome2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home2_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHome2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHome2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHome2LayoutBinding>inflateInternal(inflater, R.layout.fragment_home2_layout, null, false, component);
    }

    public static FragmentHome2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHome2LayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentHome2LayoutBinding)bind(component, view, R.layout.fragment_home2_layout);
    }
}
