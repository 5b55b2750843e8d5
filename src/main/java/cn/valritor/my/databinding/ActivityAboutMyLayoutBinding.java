/*
 * Holds typed references to the views of the about-my layout: each view with an id is a public
 * final field, and the included common toolbar is exposed as its own binding. Callers get an
 * instance in one of two ways. They can inflate the layout through an inflate overload, or wrap an
 * already inflated view with bind. Both paths end in ViewDataBinding's library helpers, which
 * build the concrete subclass and return it as this abstract type. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the deprecated forms that take it as a plain
 * Object.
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
import cn.valritor.common.widget.RoundImageView;
import cn.valritor.my.R;

public abstract class ActivityAboutMyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RoundImageView rivLogo;

  /**
   * Not a view but the nested binding of the included toolbar layout, so that layout's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * After the count, parameters follow field order, and several share a type (four TextViews, two
   * plain Views). Swapping two of them still compiles but stores the wrong views. _localFieldCount
   * is the number of observed fields the subclass tracks.
   */
  public ActivityAboutMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LL1, View line1, View line2, RoundImageView rivLogo,
      LayoutCommonToolbarBinding title, TextView tv1, TextView tv2, TextView tvName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LL1 = LL1;
    this.line1 = line1;
    this.line2 = line2;
    this.rivLogo = rivLogo;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAboutMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root as the parent and attaches only when attachToRoot is true, using the
    // app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMyLayoutBinding>inflateInternal(inflater, R.layout.activity_about_my_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMyLayoutBinding>inflateInternal(inflater, R.layout.activity_about_my_layout, null, false, component);
  }

  public static ActivityAboutMyLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_about_my_layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAboutMyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAboutMyLayoutBinding)bind(component, view, R.layout.activity_about_my_layout);
  }
}
