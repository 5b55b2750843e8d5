/*
 * Gives typed access to layout activity_webview: a WebView and the included toolbar, which is held
 * as its own LayoutCommonToolbarBinding named title. Inflate and bind go through ViewDataBinding
 * with the layout id, using DataBindingUtil's default component unless one is passed.
 * ActivityWebviewBindingImpl extends this class and fills both fields.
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

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final cn.valritor.common.databinding.LayoutCommonToolbarBinding title;

    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.valritor.common.databinding.LayoutCommonToolbarBinding title
            , android.webkit.WebView webView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.webView = webView;
    }
    // Inflate
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Attached to no parent, so the caller adds getRoot() itself.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
