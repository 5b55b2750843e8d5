/*
 * Gives typed access to the views of fragment_date_interval_layout and creates its binding.
 * Callers either inflate the layout or bind a tree that already exists. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call inflateInternal or bind with this layout's id and return the concrete binding. The
 * subclass must call the constructor with views already cast from the mapped tree, and each field
 * is assigned once there.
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

public abstract class FragmentDateIntervalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv1;

  @NonNull
  public final CardView cv2;

  @NonNull
  public final FrameLayout flContent1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  /**
   * The argument order must match the field order. A subclass that swaps two arguments of the same
   * type, such as tvDate and tvLunar, still compiles but points the fields at the wrong views.
   */
  public FragmentDateIntervalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cv1, CardView cv2, FrameLayout flContent1, TextView tvDate,
      TextView tvLunar, TextView tvSolar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv1 = cv1;
    this.cv2 = cv2;
    this.flContent1 = flContent1;
    this.tvDate = tvDate;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
  }

  @NonNull
  public static FragmentDateIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return ViewDataBinding.<FragmentDateIntervalLayoutBinding>inflateInternal(inflater, R.layout.fragment_date_interval_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentDateIntervalLayoutBinding>inflateInternal(inflater, R.layout.fragment_date_interval_layout, null, false, component);
  }

  public static FragmentDateIntervalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateIntervalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_date_interval_layout, or the binding found for it will not
    // be this type.
    return (FragmentDateIntervalLayoutBinding)bind(component, view, R.layout.fragment_date_interval_layout);
  }
}
