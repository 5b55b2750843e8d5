/*
 * Gives typed access to the retry button and progress bar of the paging_footer_item layout, and
 * provides the static entry points that create a binding or attach one to an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in the inherited bind with it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the two views, which the
 * constructor keeps in final fields.
 */
package cn.valritor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.R;

public abstract class PagingFooterItemBinding extends ViewDataBinding {
    @NonNull
    public final Button btRetry;
    @NonNull
    public final ProgressBar progressBar;

    public PagingFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btRetry
            , ProgressBar progressBar
            ) {
        // _localFieldCount tells the parent how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btRetry = btRetry;
        this.progressBar = progressBar;
    }
    // Inflate
    @NonNull
    public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id fixes which XML is inflated, so the result can be typed as this class.
        return ViewDataBinding.<PagingFooterItemBinding>inflateInternal(inflater, R.layout.paging_footer_item, root, attachToRoot, component);
    }

    @NonNull
    public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PagingFooterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the view is neither attached nor given parent-derived
        // layout parameters, so the caller must add it to a container.
        return ViewDataBinding.<PagingFooterItemBinding>inflateInternal(inflater, R.layout.paging_footer_item, null, false, component);
    }

    public static PagingFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PagingFooterItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must already come from paging_footer_item, because the result is cast to this
        // type.
        return (PagingFooterItemBinding)bind(component, view, R.layout.paging_footer_item);
    }
}
