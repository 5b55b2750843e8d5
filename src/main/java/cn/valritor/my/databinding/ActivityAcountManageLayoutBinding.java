/*
 * Holds typed references to the views of the account-manage layout: each view with an id becomes a
 * public final field, and the included common toolbar appears as its own nested binding. An
 * instance comes either from an inflate overload, which creates the view tree, or from bind, which
 * wraps a tree already inflated from this layout. In every case the work is done by
 * ViewDataBinding's library helpers. Those helpers return the concrete subclass, which fills these
 * fields through the protected-style constructor below.
 */
package cn.valritor.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.databinding.LayoutCommonToolbarBinding;
import cn.valritor.my.R;

public abstract class ActivityAcountManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final LinearLayout LL2;

  @NonNull
  public final LinearLayout LL3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Nested binding of the included toolbar, not a view; reach the toolbar's children through it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final TextView tvCancleUser;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvWechat;

  /**
   * Argument order must match field order exactly. Three LinearLayouts, two Views and five
   * TextViews share types, so a swap still compiles but silently mixes up views, for example
   * tvPhone with tvWechat.
   */
  public ActivityAcountManageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LL1, LinearLayout LL2, LinearLayout LL3, View line1,
      View line2, LayoutCommonToolbarBinding title, TextView tvCancleUser, TextView tvLoginOut,
      TextView tvPhone, TextView tvQQ, TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL1 = LL1;
    this.LL2 = LL2;
    this.LL3 = LL3;
    this.line1 = line1;
    this.line2 = line2;
    this.title = title;
    this.tvCancleUser = tvCancleUser;
    this.tvLoginOut = tvLoginOut;
    this.tvPhone = tvPhone;
    this.tvQQ = tvQQ;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivityAcountManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAcountManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot true has no parent to attach to, so only the non-null
    // case attaches.
    return ViewDataBinding.<ActivityAcountManageLayoutBinding>inflateInternal(inflater, R.layout.activity_acount_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAcountManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the tree is detached and takes no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAcountManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAcountManageLayoutBinding>inflateInternal(inflater, R.layout.activity_acount_manage_layout, null, false, component);
  }

  public static ActivityAcountManageLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from activity_acount_manage_layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAcountManageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAcountManageLayoutBinding)bind(component, view, R.layout.activity_acount_manage_layout);
  }
}
