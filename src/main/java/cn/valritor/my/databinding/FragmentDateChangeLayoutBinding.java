/*
 * Exposes typed references to the views of fragment_date_change_layout, along with the static
 * entry points that create them. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal to inflate the layout
 * and build the concrete binding. bind does the same for a view that is already inflated. Each
 * view field is final and is set once by this constructor, which the concrete subclass calls after
 * mapping the tree.
 */
package cn.valritor.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.my.R;

public abstract class FragmentDateChangeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final FrameLayout flContent1;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  /**
   * Views must arrive in this parameter order. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  public FragmentDateChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv1, CardView cv2, FrameLayout flContent1, TextView tvLunar, TextView tvSolar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.flContent1 = flContent1;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
  }

  @NonNull
  public static FragmentDateChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDateChangeLayoutBinding>inflateInternal(inflater, R.layout.fragment_date_change_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached tree that gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentDateChangeLayoutBinding>inflateInternal(inflater, R.layout.fragment_date_change_layout, null, false, component);
  }

  public static FragmentDateChangeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateChangeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_date_change_layout; the cast assumes the binding found for
    // it has this type.
    return (FragmentDateChangeLayoutBinding)bind(component, view, R.layout.fragment_date_change_layout);
  }
}
