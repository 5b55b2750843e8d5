/*
 * Holds typed references to the views of fragment_my_layout and creates its binding through
 * inflate or bind. The inflate overloads that take no component fill in DataBindingUtil's default
 * component and defer to the deprecated overloads. Those call inflateInternal with this layout id.
 * bind(view) follows the same route through ViewDataBinding.bind for a tree that is already
 * inflated. The constructor stores each view once in a final field, in parameter order, so a
 * subclass must pass its mapped views in exactly that sequence.
 */
package cn.valritor.my.databinding;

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

import cn.valritor.common.widget.RoundImageView;
import cn.valritor.my.R;

public abstract class FragmentMyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL1;

  @NonNull
  public final LinearLayout LL1;

  @NonNull
  public final LinearLayout LLCleanCache;

  @NonNull
  public final LinearLayout LLSysSetting;

  @NonNull
  public final LinearLayout LLaboutmy;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the common module's RoundImageView, so the layout must declare that class for this
   * view or the subclass's cast fails.
   */
  @NonNull
  public final RoundImageView rivHead;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAboutMy;

  @NonNull
  public final TextView tvAcountManage;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvSysSetting;

  @NonNull
  public final TextView tvTotleCache;

  @NonNull
  public final TextView tvsetting;

  @NonNull
  public final View viewline;

  /**
   * Parameters mirror the field declarations one for one. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but would bind the wrong views.
   */
  public FragmentMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL1, LinearLayout LL1, LinearLayout LLCleanCache, LinearLayout LLSysSetting,
      LinearLayout LLaboutmy, CheckBox cb, ConstraintLayout clTitle, ImageView ivSetting, View line,
      View line1, View line2, View line3, View line4, RecyclerView recyclerView,
      RoundImageView rivHead, TextView tv, TextView tvAboutMy, TextView tvAcountManage,
      TextView tvAppVersion, TextView tvEdit, TextView tvFeedBack, TextView tvGood,
      TextView tvLogin, TextView tvLook, TextView tvShareApp, TextView tvSysSetting,
      TextView tvTotleCache, TextView tvsetting, View viewline) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.CL1 = CL1;
    this.LL1 = LL1;
    this.LLCleanCache = LLCleanCache;
    this.LLSysSetting = LLSysSetting;
    this.LLaboutmy = LLaboutmy;
    this.cb = cb;
    this.clTitle = clTitle;
    this.ivSetting = ivSetting;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.recyclerView = recyclerView;
    this.rivHead = rivHead;
    this.tv = tv;
    this.tvAboutMy = tvAboutMy;
    this.tvAcountManage = tvAcountManage;
    this.tvAppVersion = tvAppVersion;
    this.tvEdit = tvEdit;
    this.tvFeedBack = tvFeedBack;
    this.tvGood = tvGood;
    this.tvLogin = tvLogin;
    this.tvLook = tvLook;
    this.tvShareApp = tvShareApp;
    this.tvSysSetting = tvSysSetting;
    this.tvTotleCache = tvTotleCache;
    this.tvsetting = tvsetting;
    this.viewline = viewline;
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience form that uses whatever default component was set through DataBindingUtil,
    // possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a tree with no parent, so no container's layout parameters
    // are applied.
    return ViewDataBinding.<FragmentMyLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_layout, null, false, component);
  }

  public static FragmentMyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_my_layout; a binding looked up for
    // another layout would fail here.
    return (FragmentMyLayoutBinding)bind(component, view, R.layout.fragment_my_layout);
  }
}
