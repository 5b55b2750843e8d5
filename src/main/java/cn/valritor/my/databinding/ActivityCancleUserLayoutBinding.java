/*
 * Holds typed references to the views of the cancel-user layout: a row container, a checkbox, a
 * login-out text view, and the included common toolbar as a nested binding. Callers get it either
 * by inflating the layout or by binding a view already inflated from it. Every overload ends in
 * ViewDataBinding's library helpers, which build the concrete subclass and return it as this type.
 */
package cn.valritor.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.databinding.LayoutCommonToolbarBinding;
import cn.valritor.my.R;

public abstract class ActivityCancleUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final CheckBox cb;

  /**
   * Nested binding of the included toolbar rather than a view, so toolbar children are reached
   * through it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * Arguments follow field order; the concrete subclass supplies each from its slot array.
   */
  public ActivityCancleUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LL1, CheckBox cb, LayoutCommonToolbarBinding title,
      TextView tvLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL1 = LL1;
    this.cb = cb;
    this.title = title;
    this.tvLoginOut = tvLoginOut;
  }

  @NonNull
  public static ActivityCancleUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCancleUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancleUserLayoutBinding>inflateInternal(inflater, R.layout.activity_cancle_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancleUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCancleUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancleUserLayoutBinding>inflateInternal(inflater, R.layout.activity_cancle_user_layout, null, false, component);
  }

  public static ActivityCancleUserLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated from activity_cancle_user_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCancleUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // activity_cancle_user_layout for the cast to hold.
    return (ActivityCancleUserLayoutBinding)bind(component, view, R.layout.activity_cancle_user_layout);
  }
}
