/*
 * Gives typed, final references to the views of the fragment_home_layout layout, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. The
 * constructor stores one view per field and is called by a subclass such as
 * FragmentHomeLayoutBindingImpl, which finds the views and passes them in. Every inflate and bind
 * overload ends in a ViewDataBinding helper keyed by R.layout.fragment_home_layout. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it. Fields are assigned once and never reassigned, so a binding keeps
 * pointing at the same view tree.
 */
package cn.valritor.home.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.valritor.calendarview.CalendarLayout;
import cn.valritor.calendarview.CalendarView;
import cn.valritor.common.widget.RoundImageView;
import cn.valritor.common.widget.viewpage.MyViewPager;
import cn.valritor.home.R;

import com.google.android.material.tabs.TabLayout;

import per.wsj.library.AndRatingBar;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ClDayQian;

  /**
   * Holds the view with id ClHealth_knowledge. The underscore in the id is dropped and the letter
   * after it upper-cased, so Health_knowledge becomes the HealthKnowledge field below and
   * fl_content3 becomes flContent3.
   */
  @NonNull
  public final ConstraintLayout ClHealthKnowledge;

  @NonNull
  public final ConstraintLayout ClText;

  @NonNull
  public final ConstraintLayout ClZGJM;

  @NonNull
  public final TextView HealthKnowledge;

  @NonNull
  public final RecyclerView HealthrecyclerView;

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
  public final LinearLayout LLBiankang;

  @NonNull
  public final LinearLayout LLHaveData;

  @NonNull
  public final LinearLayout LLMeiriYIqian;

  @NonNull
  public final LinearLayout LLocationSuccess;

  @NonNull
  public final TextView ZGJM;

  @NonNull
  public final AndRatingBar arb1;

  @NonNull
  public final AndRatingBar arb2;

  @NonNull
  public final AndRatingBar arb3;

  @NonNull
  public final AndRatingBar arb4;

  @NonNull
  public final AndRatingBar arb5;

  /**
   * A plain View rather than a widget, so only View methods are reachable through it; the subclass
   * fills it from slot 1 of its id table.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flContent3;

  @NonNull
  public final FrameLayout flContent4;

  @NonNull
  public final FrameLayout flContent5;

  @NonNull
  public final FrameLayout flContent6;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivRedPack;

  @NonNull
  public final ImageView ivSelectDay;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTouTiao;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView lookRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final RoundImageView rivTerm;

  @NonNull
  public final RoundImageView rivXingZuo;

  @NonNull
  public final RecyclerView shiChenRecycler;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Despite its name this is the ConstraintLayout with id title, not a String or a TextView.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvConstellationLookMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayMore;

  @NonNull
  public final TextView tvDayQian;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHealthMore;

  @NonNull
  public final TextView tvHotTools;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiankang;

  @NonNull
  public final TextView tvLocationFail;

  @NonNull
  public final TextView tvLookJieqi;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvLunarData;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvShangTan;

  @NonNull
  public final TextView tvShiCS;

  @NonNull
  public final TextView tvShiChen;

  @NonNull
  public final TextView tvShijx;

  @NonNull
  public final TextView tvShuPei;

  @NonNull
  public final TextView tvShuzi;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvSolarTimer;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTermDesc;

  @NonNull
  public final TextView tvTermName;

  @NonNull
  public final TextView tvTimeLookMore;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvTomorrowStatus;

  @NonNull
  public final TextView tvTomorrowTemperature;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final TextView tvXingZuo;

  @NonNull
  public final TextView tvXingZuoTime;

  @NonNull
  public final TextView tvYanShe;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYinLi;

  /**
   * Declared with the project type MyViewPager, so code reading this field gets that type's API
   * without a cast.
   */
  @NonNull
  public final MyViewPager viewpager;

  /**
   * The parameters after _localFieldCount are the views, in the same order as the fields, which is
   * the ASCII order of their names (upper-case names before lower-case ones, so LLocationSuccess
   * precedes ZGJM and ZGJM precedes arb1). Many parameters share a type, so two swapped TextView
   * arguments would still compile yet wire the wrong views. Any caller must keep this order
   * exactly.
   */
  public FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ClDayQian, ConstraintLayout ClHealthKnowledge, ConstraintLayout ClText,
      ConstraintLayout ClZGJM, TextView HealthKnowledge, RecyclerView HealthrecyclerView,
      LinearLayout LL1, LinearLayout LL2, LinearLayout LL3, LinearLayout LL4, LinearLayout LL5,
      LinearLayout LLBiankang, LinearLayout LLHaveData, LinearLayout LLMeiriYIqian,
      LinearLayout LLocationSuccess, TextView ZGJM, AndRatingBar arb1, AndRatingBar arb2,
      AndRatingBar arb3, AndRatingBar arb4, AndRatingBar arb5, View barView,
      CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout flContent3,
      FrameLayout flContent4, FrameLayout flContent5, FrameLayout flContent6,
      RecyclerView hotRecycler, ImageView ivChange, ImageView ivRedPack, ImageView ivSelectDay,
      ImageView ivToday, ImageView ivTouTiao, View line, RecyclerView lookRecyclerView,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, RoundImageView riv,
      RoundImageView rivTerm, RoundImageView rivXingZuo, RecyclerView shiChenRecycler,
      TabLayout tabLayout, ConstraintLayout title, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4, TextView tv5, TextView tv6, TextView tvBig, TextView tvConstellationLookMore,
      TextView tvDate, TextView tvDayMore, TextView tvDayQian, TextView tvDays, TextView tvDesc,
      TextView tvHealthMore, TextView tvHotTools, TextView tvJi, TextView tvJiankang,
      TextView tvLocationFail, TextView tvLookJieqi, TextView tvLookMore, TextView tvLunarData,
      TextView tvMore, TextView tvShangTan, TextView tvShiCS, TextView tvShiChen, TextView tvShijx,
      TextView tvShuPei, TextView tvShuzi, TextView tvSmall, TextView tvSolarTimer, TextView tvStar,
      TextView tvStatus, TextView tvTemperature, TextView tvTermDesc, TextView tvTermName,
      TextView tvTimeLookMore, TextView tvToday, TextView tvTomorrow, TextView tvTomorrowStatus,
      TextView tvTomorrowTemperature, TextView tvWed, TextView tvXingZuo, TextView tvXingZuoTime,
      TextView tvYanShe, TextView tvYi, TextView tvYinLi, MyViewPager viewpager) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
    // FragmentHomeLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only store references; no view is looked up or configured here.
    this.ClDayQian = ClDayQian;
    this.ClHealthKnowledge = ClHealthKnowledge;
    this.ClText = ClText;
    this.ClZGJM = ClZGJM;
    this.HealthKnowledge = HealthKnowledge;
    this.HealthrecyclerView = HealthrecyclerView;
    this.LL1 = LL1;
    this.LL2 = LL2;
    this.LL3 = LL3;
    this.LL4 = LL4;
    this.LL5 = LL5;
    this.LLBiankang = LLBiankang;
    this.LLHaveData = LLHaveData;
    this.LLMeiriYIqian = LLMeiriYIqian;
    this.LLocationSuccess = LLocationSuccess;
    this.ZGJM = ZGJM;
    this.arb1 = arb1;
    this.arb2 = arb2;
    this.arb3 = arb3;
    this.arb4 = arb4;
    this.arb5 = arb5;
    this.barView = barView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flContent3 = flContent3;
    this.flContent4 = flContent4;
    this.flContent5 = flContent5;
    this.flContent6 = flContent6;
    this.hotRecycler = hotRecycler;
    this.ivChange = ivChange;
    this.ivRedPack = ivRedPack;
    this.ivSelectDay = ivSelectDay;
    this.ivToday = ivToday;
    this.ivTouTiao = ivTouTiao;
    this.line = line;
    this.lookRecyclerView = lookRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.riv = riv;
    this.rivTerm = rivTerm;
    this.rivXingZuo = rivXingZuo;
    this.shiChenRecycler = shiChenRecycler;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvBig = tvBig;
    this.tvConstellationLookMore = tvConstellationLookMore;
    this.tvDate = tvDate;
    this.tvDayMore = tvDayMore;
    this.tvDayQian = tvDayQian;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvHealthMore = tvHealthMore;
    this.tvHotTools = tvHotTools;
    this.tvJi = tvJi;
    this.tvJiankang = tvJiankang;
    this.tvLocationFail = tvLocationFail;
    this.tvLookJieqi = tvLookJieqi;
    this.tvLookMore = tvLookMore;
    this.tvLunarData = tvLunarData;
    this.tvMore = tvMore;
    this.tvShangTan = tvShangTan;
    this.tvShiCS = tvShiCS;
    this.tvShiChen = tvShiChen;
    this.tvShijx = tvShijx;
    this.tvShuPei = tvShuPei;
    this.tvShuzi = tvShuzi;
    this.tvSmall = tvSmall;
    this.tvSolarTimer = tvSolarTimer;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvTermDesc = tvTermDesc;
    this.tvTermName = tvTermName;
    this.tvTimeLookMore = tvTimeLookMore;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvTomorrowStatus = tvTomorrowStatus;
    this.tvTomorrowTemperature = tvTomorrowTemperature;
    this.tvWed = tvWed;
    this.tvXingZuo = tvXingZuo;
    this.tvXingZuoTime = tvXingZuoTime;
    this.tvYanShe = tvYanShe;
    this.tvYi = tvYi;
    this.tvYinLi = tvYinLi;
    this.viewpager = viewpager;
  }

  /**
   * Inflates a new view tree from fragment_home_layout with the default component. By
   * LayoutInflater rules, root supplies layout parameters for the new root view. When attachToRoot
   * is true and root is non-null, root also receives the inflated tree as a child.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, as are the other component-taking overloads; the overload without component
   * reaches this one by passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a FragmentHomeLayoutBinding, so no
    // cast is written here.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root takes no layout parameters from a container and is
   * attached nowhere. The caller must add binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, matching the four-argument path called with no parent.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_layout instead of inflating a new one; view
   * is expected to be the root of that layout.
   */
  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view came from. Its untyped result
    // is cast to this class.
    return (FragmentHomeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_layout);
  }
}
