/*
 * Gives typed access to the views of layout activity_no_title_webview, whose one named view is a
 * WebView. The inflate methods inflate that layout, and the bind methods wrap a view already
 * inflated from it. All of them hand the layout id to ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed. ActivityNoTitleWebviewBindingImpl extends this class and
 * supplies the WebView it finds in the tree.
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

public abstract class ActivityNoTitleWebviewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned.
     */
    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityNoTitleWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.webkit.WebView webView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    // Inflate
    @NonNull
    public static ActivityNoTitleWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoTitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityNoTitleWebviewBinding>inflateInternal(inflater, R.layout.activity_no_title_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoTitleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNoTitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view
        // tree itself.
        return ViewDataBinding.<ActivityNoTitleWebviewBinding>inflateInternal(inflater, R.layout.activity_no_title_webview, null, false, component);
    }

    public static ActivityNoTitleWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoTitleWebviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for the layout id of activity_no_title_webview.
        return (ActivityNoTitleWebviewBinding)bind(component, view, R.layout.activity_no_title_webview);
    }
}
