/*
 * Gives typed handles to the RecyclerView, the SmartRefreshLayout and the tvNoData TextView of
 * R.layout.fragment_child_home2_layout. The protected constructor, called by
 * FragmentChildHome2LayoutBindingImpl, assigns them once. Static inflate builds a new tree from
 * the layout and bind adopts an existing one. The overloads that lack a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentChildHome2LayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Named after its id; the subclass takes it from slot 1 of its bindings array, ahead of the
     * RecyclerView in slot 2.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * Parameter order is alphabetical by field name, which differs from slot order, so each
     * argument must come from the slot its id maps to.
     */
    protected FragmentChildHome2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , android.widget.TextView tvNoData
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
    }
    // Inflate
    @NonNull
    public static FragmentChildHome2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the new root to the parent only when attachToRoot is true; otherwise the parent
        // just supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChildHome2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChildHome2LayoutBinding>inflateInternal(inflater, R.layout.fragment_child_home2_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChildHome2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChildHome2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChildHome2LayoutBinding>inflateInternal(inflater, R.layout.fragment_child_home2_layout, null, false, component);
    }

    public static FragmentChildHome2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChildHome2LayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentChildHome2LayoutBinding)bind(component, view, R.layout.fragment_child_home2_layout);
    }
}
