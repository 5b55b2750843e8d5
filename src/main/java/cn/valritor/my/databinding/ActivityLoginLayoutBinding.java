/*
 * Declares typed handles for the login layout's views: a CheckBox, two EditTexts, an ImageView, a
 * RoundImageView and six TextViews. Unlike the other layouts in this package, it has no included
 * binding. The static inflate overloads build the tree from activity_login_layout, and the bind
 * overloads wrap an existing tree. Both paths go through ViewDataBinding helpers, so the concrete
 * subclass is chosen by the library. The fields are final and receive their views once, from the
 * subclass constructor.
 */
package cn.valritor.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.my.R;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbUser;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.EditText etPwd;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final cn.valritor.common.widget.RoundImageView rivLogo;

    @NonNull
    public final android.widget.TextView tvCode;

    @NonNull
    public final android.widget.TextView tvLogin;

    @NonNull
    public final android.widget.TextView tvPrive;

    @NonNull
    public final android.widget.TextView tvQQ;

    @NonNull
    public final android.widget.TextView tvWechat;

    @NonNull
    public final android.widget.TextView tvprotocol;

    /**
     * Parameters follow field declaration order, so the subclass passes the mapped slots in that
     * order rather than in layout order.
     */
    protected ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox cbUser
            , android.widget.EditText etPhone
            , android.widget.EditText etPwd
            , android.widget.ImageView ivBack
            , cn.valritor.common.widget.RoundImageView rivLogo
            , android.widget.TextView tvCode
            , android.widget.TextView tvLogin
            , android.widget.TextView tvPrive
            , android.widget.TextView tvQQ
            , android.widget.TextView tvWechat
            , android.widget.TextView tvprotocol
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbUser = cbUser;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivBack = ivBack;
        this.rivLogo = rivLogo;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvPrive = tvPrive;
        this.tvQQ = tvQQ;
        this.tvWechat = tvWechat;
        this.tvprotocol = tvprotocol;
    }
    // Inflate
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component. Both paths end in the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent of the
        // new tree.
        return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false mean the tree is returned unattached and without
        // parent-derived layout params.
        return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
    }

    public static ActivityLoginLayoutBinding bind(@NonNull View view) {
        // Uses the default component, the same choice the component-less inflate overloads make.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view tree inflated from activity_login_layout.
        return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
    }
}
