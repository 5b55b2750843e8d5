/*
 * Typed handle over the fragment_new_home_layout view tree, exposing its single VerticalViewPager.
 * The static inflate overloads create the views and the binding together, and the bind overloads
 * attach to a view that is already inflated. Each overload without a component argument passes the
 * default component to the overload that hands the layout id to the data binding runtime.
 */
package cn.valritor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.widget.viewpage.VerticalViewPager;
import cn.valritor.home.R;

public abstract class FragmentNewHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VerticalViewPager verticalViewPager;

  /**
   * Subclasses pass in the pager they have already located, and _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public FragmentNewHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalViewPager verticalViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalViewPager = verticalViewPager;
  }

  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentNewHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_home_layout, null, false, component);
  }

  public static FragmentNewHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the concrete binding from the view's tag and this layout id, and the cast
    // assumes that the result is this type.
    return (FragmentNewHomeLayoutBinding)bind(component, view, R.layout.fragment_new_home_layout);
  }
}
