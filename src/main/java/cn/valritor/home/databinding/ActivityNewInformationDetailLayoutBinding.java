/*
 * Exposes the views of activity_new_information_detail_layout as typed final fields, with static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's resource id. bind resolves through the mapper by the same id, so callers
 * receive ActivityNewInformationDetailLayoutBindingImpl. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.valritor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.valritor.common.databinding.LayoutCommonToolbarBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNewInformationDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentAd;

  @NonNull
  public final FrameLayout flRecomend;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This holds the child binding of the included common toolbar, not a view; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutCommonToolbarBinding title;

  @NonNull
  public final RecyclerView toprecycler;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Used only by the subclass, which supplies views already found in the inflated tree.
   * _localFieldCount sizes the base class's tracking of observed fields.
   */
  public ActivityNewInformationDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContentAd, FrameLayout flRecomend, ImageView ivTop,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutCommonToolbarBinding title, RecyclerView toprecycler, TextView tvDate, TextView tvExpand,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentAd = flContentAd;
    this.flRecomend = flRecomend;
    this.ivTop = ivTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.toprecycler = toprecycler;
    this.tvDate = tvDate;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates into root, which may be null, and attaches only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNewInformationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewInformationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but the three-argument overload above still delegates here with the default
    // component.
    return ViewDataBinding.<ActivityNewInformationDetailLayoutBinding>inflateInternal(inflater, cn.valritor.home.R.layout.activity_new_information_detail_layout, root, attachToRoot, component);
  }

  /**
   * Single-argument form; the inflateInternal call it reaches passes null and false, so the view
   * is created detached.
   */
  @NonNull
  public static ActivityNewInformationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewInformationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewInformationDetailLayoutBinding>inflateInternal(inflater, cn.valritor.home.R.layout.activity_new_information_detail_layout, null, false, component);
  }

  /**
   * Wraps an existing view. Its tag must equal this layout's tag string, or the mapper throws
   * IllegalArgumentException.
   */
  public static ActivityNewInformationDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewInformationDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds because the mapper builds ActivityNewInformationDetailLayoutBindingImpl
    // for this layout id.
    return (ActivityNewInformationDetailLayoutBinding)bind(component, view, cn.valritor.home.R.layout.activity_new_information_detail_layout);
  }
}
