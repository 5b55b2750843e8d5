/*
 * Holds typed references to the views of the phone-binding layout: edit fields, buttons, an image,
 * a logo and layout rows. Unlike the toolbar layouts, it has no included layout, so every field is
 * a direct view. Callers obtain it through inflate, which creates the tree, or bind, which wraps
 * an existing one. Both go through ViewDataBinding's library helpers and return the concrete
 * subclass.
 */
package cn.valritor.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.widget.RoundImageView;
import cn.valritor.my.R;

public abstract class ActivityBindingPhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final LinearLayout LL2;

  /**
   * A plain View with an id; only its reference is kept here.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  /**
   * The layout id for this view is iv_back, while the field is ivBack; the subclass links the two
   * through a slot index.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView rivLogo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Argument order must match field order. The two LinearLayouts, two EditTexts and two TextViews
   * have matching types, so swapping etPhone and etPwd, for example, would still compile.
   */
  public ActivityBindingPhoneLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LL1, LinearLayout LL2, View barView, EditText etPhone,
      EditText etPwd, ImageView ivBack, RoundImageView rivLogo, TextView tvCode, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL1 = LL1;
    this.LL2 = LL2;
    this.barView = barView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.rivLogo = rivLogo;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityBindingPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; the default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBindingPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneLayoutBinding>inflateInternal(inflater, R.layout.activity_binding_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBindingPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindingPhoneLayoutBinding>inflateInternal(inflater, R.layout.activity_binding_phone_layout, null, false, component);
  }

  public static ActivityBindingPhoneLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_binding_phone_layout without creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBindingPhoneLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBindingPhoneLayoutBinding)bind(component, view, R.layout.activity_binding_phone_layout);
  }
}
