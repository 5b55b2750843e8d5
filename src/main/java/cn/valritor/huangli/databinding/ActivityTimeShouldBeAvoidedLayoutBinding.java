/*
 * Holds final, typed references to six views of activity_time_should_be_avoided_layout, and offers
 * static factories that inflate that layout or wrap an existing view of it. The non-deprecated
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * ones. Those pass the layout resource to ViewDataBinding, which returns a concrete subclass whose
 * constructor fills the fields.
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

public abstract class ActivityTimeShouldBeAvoidedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are positional and ordered by field name. Two ImageViews passed in swapped order would
   * still compile, yet ivBack would hold the view meant for ivRight.
   */
  public ActivityTimeShouldBeAvoidedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barView, ImageView ivBack, ImageView ivRight,
      RecyclerView recyclerView, ConstraintLayout title, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTimeShouldBeAvoidedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent: with attachToRoot false the parent only supplies layout
    // parameters, and with true the new root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeShouldBeAvoidedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeShouldBeAvoidedLayoutBinding>inflateInternal(inflater, R.layout.activity_time_should_be_avoided_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeShouldBeAvoidedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout parameters come from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeShouldBeAvoidedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeShouldBeAvoidedLayoutBinding>inflateInternal(inflater, R.layout.activity_time_should_be_avoided_layout, null, false, component);
  }

  public static ActivityTimeShouldBeAvoidedLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeShouldBeAvoidedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTimeShouldBeAvoidedLayoutBinding)bind(component, view, R.layout.activity_time_should_be_avoided_layout);
  }
}
