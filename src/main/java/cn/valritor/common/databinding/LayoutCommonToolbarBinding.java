/*
 * Gives typed access to the seven named views of layout_common_toolbar: the Toolbar, a StatusView,
 * two FrameLayouts, two TextViews and a plain View. The constructor takes them in a fixed order
 * and stores each in a final field, so a subclass must pass them in that same order.
 * ActivityWebviewBindingImpl holds one of these as the title of activity_webview, while the
 * inflate and bind methods let the toolbar be used alone through ViewDataBinding and the default
 * component.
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

public abstract class LayoutCommonToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flView;

    @NonNull
    public final android.widget.FrameLayout ivBack;

    @NonNull
    public final cn.valritor.common.widget.StatusView statusView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.view.View toolbarLine;

    @NonNull
    public final android.widget.TextView tvRightTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses must pass the views in this parameter order. Every field is final and set only
     * here.
     */
    protected LayoutCommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flView
            , android.widget.FrameLayout ivBack
            , cn.valritor.common.widget.StatusView statusView
            , androidx.appcompat.widget.Toolbar toolbar
            , android.view.View toolbarLine
            , android.widget.TextView tvRightTitle
            , android.widget.TextView tvTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flView = flView;
        this.ivBack = ivBack;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.toolbarLine = toolbarLine;
        this.tvRightTitle = tvRightTitle;
        this.tvTitle = tvTitle;
    }
    // Inflate
    @NonNull
    public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCommonToolbarBinding>inflateInternal(inflater, R.layout.layout_common_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Not attached, so the caller adds getRoot() to its parent.
        return ViewDataBinding.<LayoutCommonToolbarBinding>inflateInternal(inflater, R.layout.layout_common_toolbar, null, false, component);
    }

    public static LayoutCommonToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCommonToolbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutCommonToolbarBinding)bind(component, view, R.layout.layout_common_toolbar);
    }
}
