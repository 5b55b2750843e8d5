/*
 * Binding for layout base_fragment_layout, which names no views, so its only handle is the root
 * view. The inflate and bind methods hand that layout id to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. BaseFragmentLayoutBindingImpl extends
 * this class as the concrete binding, and the constructor only forwards the component, the root
 * and the field count.
 */
package cn.valritor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.R;

public abstract class BaseFragmentLayoutBinding extends ViewDataBinding {
    protected BaseFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    // Inflate
    @NonNull
    public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view joins root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<BaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and not attached; the caller places getRoot() itself.
        return ViewDataBinding.<BaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_layout, null, false, component);
    }

    public static BaseFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseFragmentLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BaseFragmentLayoutBinding)bind(component, view, R.layout.base_fragment_layout);
    }
}
