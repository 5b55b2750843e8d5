/*
 * Static factories either inflate fragment_huangli_layout or wrap a view already inflated from it.
 * Both routes go through ViewDataBinding, which returns a concrete subclass whose constructor
 * passes the views in. The two non-deprecated inflate overloads and bind(View) only add
 * DataBindingUtil's default component before delegating. So every path ends in one of the three
 * deprecated methods that name the layout resource.
 */
package cn.valritor.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.valritor.calendarview.CalendarView;
import cn.valritor.huangli.R;

/**
 * Typed handles to the views of fragment_huangli_layout, including a CalendarView from
 * cn.valritor.calendarview. Every field is final, non-null and assigned once in the constructor.
 */
public abstract class FragmentHuangliLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL1;

  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final LinearLayout LL2;

  @NonNull
  public final LinearLayout LL3;

  @NonNull
  public final LinearLayout LL4;

  @NonNull
  public final LinearLayout LL5;

  @NonNull
  public final LinearLayout LL6;

  @NonNull
  public final LinearLayout LL7;

  @NonNull
  public final LinearLayout LLCSha;

  @NonNull
  public final LinearLayout LLJRTS;

  @NonNull
  public final LinearLayout LLJSYQ;

  @NonNull
  public final LinearLayout LLJsCompass;

  @NonNull
  public final LinearLayout LLWX;

  @NonNull
  public final LinearLayout LLXSYJ;

  @NonNull
  public final LinearLayout LLZS;

  @NonNull
  public final View barView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flGroup;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelectDay;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivYi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCS;

  @NonNull
  public final TextView tvCSha;

  @NonNull
  public final TextView tvESBXX;

  @NonNull
  public final TextView tvFS;

  @NonNull
  public final TextView tvGanZhi;

  @NonNull
  public final TextView tvJCSES;

  @NonNull
  public final TextView tvJRTS;

  @NonNull
  public final TextView tvJSYQ;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final TextView tvPZBJ;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWX;

  @NonNull
  public final TextView tvXS;

  @NonNull
  public final TextView tvXSYJ;

  @NonNull
  public final TextView tvYG;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYinG;

  @NonNull
  public final TextView tvZS;

  /**
   * Views are positional and ordered by field name in character order, so capitals sort first. CL1
   * and the LL group come before barView, and tvJSYQ comes before tvJi because 'S' sorts below
   * 'i'. Most parameters are TextViews or LinearLayouts, so a swapped pair still compiles and
   * silently binds the wrong view. A caller must follow this order exactly.
   */
  public FragmentHuangliLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CL1, LinearLayout LL1, LinearLayout LL2,
      LinearLayout LL3, LinearLayout LL4, LinearLayout LL5, LinearLayout LL6, LinearLayout LL7,
      LinearLayout LLCSha, LinearLayout LLJRTS, LinearLayout LLJSYQ, LinearLayout LLJsCompass,
      LinearLayout LLWX, LinearLayout LLXSYJ, LinearLayout LLZS, View barView,
      CalendarView calendarView, ConstraintLayout clTitle, FrameLayout flGroup, ImageView ivLeft,
      ImageView ivRight, ImageView ivSelectDay, ImageView ivToday, ImageView ivYi,
      RecyclerView recyclerView, TextView tvCS, TextView tvCSha, TextView tvESBXX, TextView tvFS,
      TextView tvGanZhi, TextView tvJCSES, TextView tvJRTS, TextView tvJSYQ, TextView tvJi,
      TextView tvLook, TextView tvLunarDate, TextView tvPZBJ, TextView tvTerm, TextView tvToday,
      TextView tvWX, TextView tvXS, TextView tvXSYJ, TextView tvYG, TextView tvYi, TextView tvYinG,
      TextView tvZS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL1 = CL1;
    this.LL1 = LL1;
    this.LL2 = LL2;
    this.LL3 = LL3;
    this.LL4 = LL4;
    this.LL5 = LL5;
    this.LL6 = LL6;
    this.LL7 = LL7;
    this.LLCSha = LLCSha;
    this.LLJRTS = LLJRTS;
    this.LLJSYQ = LLJSYQ;
    this.LLJsCompass = LLJsCompass;
    this.LLWX = LLWX;
    this.LLXSYJ = LLXSYJ;
    this.LLZS = LLZS;
    this.barView = barView;
    this.calendarView = calendarView;
    this.clTitle = clTitle;
    this.flGroup = flGroup;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSelectDay = ivSelectDay;
    this.ivToday = ivToday;
    this.ivYi = ivYi;
    this.recyclerView = recyclerView;
    this.tvCS = tvCS;
    this.tvCSha = tvCSha;
    this.tvESBXX = tvESBXX;
    this.tvFS = tvFS;
    this.tvGanZhi = tvGanZhi;
    this.tvJCSES = tvJCSES;
    this.tvJRTS = tvJRTS;
    this.tvJSYQ = tvJSYQ;
    this.tvJi = tvJi;
    this.tvLook = tvLook;
    this.tvLunarDate = tvLunarDate;
    this.tvPZBJ = tvPZBJ;
    this.tvTerm = tvTerm;
    this.tvToday = tvToday;
    this.tvWX = tvWX;
    this.tvXS = tvXS;
    this.tvXSYJ = tvXSYJ;
    this.tvYG = tvYG;
    this.tvYi = tvYi;
    this.tvYinG = tvYinG;
    this.tvZS = tvZS;
  }

  @NonNull
  public static FragmentHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent: with attachToRoot false the parent only supplies layout
    // parameters, and with true the inflated root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Names the layout resource; component may be null, and the object returned is the concrete
    // binding that ViewDataBinding creates for this layout.
    return ViewDataBinding.<FragmentHuangliLayoutBinding>inflateInternal(inflater, R.layout.fragment_huangli_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHuangliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached and without layout parameters from a
    // container, so the caller adds it to a parent later.
    return ViewDataBinding.<FragmentHuangliLayoutBinding>inflateInternal(inflater, R.layout.fragment_huangli_layout, null, false, component);
  }

  public static FragmentHuangliLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHuangliLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding keyed to fragment_huangli_layout, and the cast
    // narrows it to this type.
    return (FragmentHuangliLayoutBinding)bind(component, view, R.layout.fragment_huangli_layout);
  }
}
