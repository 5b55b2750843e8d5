/*
 * Exposes the banner ImageView, the RecyclerView and the noDataLayout TextView of
 * R.layout.fragment_find_layout as final fields, set once by the protected constructor. The static
 * inflate methods build a fresh tree from that layout, and bind wraps a tree already inflated from
 * it. All of them go through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.valritor.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.find.R;

public abstract class FragmentFindLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivbanner;

    @NonNull
    public final android.widget.TextView noDataLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Parameters come in field-name order, not in layout order, so FragmentFindLayoutBindingImpl
     * must pass each view from the matching slot of its bindings array.
     */
    protected FragmentFindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivbanner
            , android.widget.TextView noDataLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivbanner = ivbanner;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
    }
    // Inflate
    @NonNull
    public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFindLayoutBinding>inflateInternal(inflater, R.layout.fragment_find_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned view is not attached to
        // anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFindLayoutBinding>inflateInternal(inflater, R.layout.fragment_find_layout, null, false, component);
    }

    /**
     * Wraps an existing view tree inflated from fragment_find_layout instead of inflating a new
     * one.
     */
    public static FragmentFindLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFindLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFindLayoutBinding)bind(component, view, R.layout.fragment_find_layout);
    }
}
