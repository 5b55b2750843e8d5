/*
 * Typed view holder for activity_avoided_detaiil_layout, exposing twenty-two of its views as
 * public final fields set once in the constructor. The static inflate overloads create the view
 * tree and the binding together, and the bind overloads wrap an existing view. The overloads
 * without a component argument pass the default component to the overload that calls into the data
 * binding runtime.
 */
package cn.valritor.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.valritor.huangli.R;

public abstract class ActivityAvoidedDetaiilLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL1;

  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final LinearLayout LLend;

  @NonNull
  public final LinearLayout LLstart;

  /**
   * This field is declared as a plain View, so only View methods are available without a cast;
   * line1 to line3 are plain Views as well.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndweek;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * Arguments arrive in the ASCII order of the field names, not in layout order. Several share a
   * type, so a subclass that swaps two of them still compiles; each view must go in exactly this
   * position.
   */
  public ActivityAvoidedDetaiilLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CL1, LinearLayout LL1, LinearLayout LLend,
      LinearLayout LLstart, View barView, CheckBox cbSwitch, ImageView ivBack, View line1,
      View line2, View line3, RecyclerView recyclerView, ConstraintLayout title, TextView tv1,
      TextView tv2, TextView tvDayNum, TextView tvDesc, TextView tvEnd, TextView tvEndweek,
      TextView tvStart, TextView tvTips, TextView tvTitle, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL1 = CL1;
    this.LL1 = LL1;
    this.LLend = LLend;
    this.LLstart = LLstart;
    this.barView = barView;
    this.cbSwitch = cbSwitch;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDayNum = tvDayNum;
    this.tvDesc = tvDesc;
    this.tvEnd = tvEnd;
    this.tvEndweek = tvEndweek;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ActivityAvoidedDetaiilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvoidedDetaiilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding the runtime builds, and root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAvoidedDetaiilLayoutBinding>inflateInternal(inflater, R.layout.activity_avoided_detaiil_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvoidedDetaiilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvoidedDetaiilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached with no parent, so the caller is responsible for adding the root view
    // to a container.
    return ViewDataBinding.<ActivityAvoidedDetaiilLayoutBinding>inflateInternal(inflater, R.layout.activity_avoided_detaiil_layout, null, false, component);
  }

  public static ActivityAvoidedDetaiilLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvoidedDetaiilLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The module mapper checks the view's tag for this layout, and a mismatched tag throws
    // IllegalArgumentException before the cast is reached.
    return (ActivityAvoidedDetaiilLayoutBinding)bind(component, view, R.layout.activity_avoided_detaiil_layout);
  }
}
