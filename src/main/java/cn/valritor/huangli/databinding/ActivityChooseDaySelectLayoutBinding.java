/*
 * Typed handle for activity_choose_day_select_layout, exposing six of its views as final fields
 * assigned once in the constructor. The inflate overloads create the tree and the binding
 * together, and the bind overloads wrap an inflated view. The overloads without a component
 * forward the default component to the overload that calls the data binding runtime.
 */
package cn.valritor.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.valritor.huangli.R;

public abstract class ActivityChooseDaySelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  /**
   * Parameters follow the ASCII order of the field names; tvJi and tvYi are both TextViews, so a
   * subclass that swaps them still compiles.
   */
  public ActivityChooseDaySelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barView, ImageView ivBack, RecyclerView recyclerView,
      ConstraintLayout title, TextView tvJi, TextView tvYi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
  }

  @NonNull
  public static ActivityChooseDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent, and the binding is still what
    // gets returned.
    return ViewDataBinding.<ActivityChooseDaySelectLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_day_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseDaySelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so container layout parameters are not applied until the caller adds the
    // root.
    return ViewDataBinding.<ActivityChooseDaySelectLayoutBinding>inflateInternal(inflater, R.layout.activity_choose_day_select_layout, null, false, component);
  }

  public static ActivityChooseDaySelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDaySelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view whose tag does not match this layout makes the module mapper throw before the cast
    // runs.
    return (ActivityChooseDaySelectLayoutBinding)bind(component, view, R.layout.activity_choose_day_select_layout);
  }
}
