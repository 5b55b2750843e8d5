/*
 * Concrete binding for the avoided-detail layout. The constructor maps the inflated tree into a
 * 23-slot array, hands slots 1 to 22 to the parent's typed fields and keeps slot 0 as the root
 * ConstraintLayout. There are no variables or observed fields, so the dirty flag only toggles
 * between set and cleared, and executeBindings writes nothing to the views.
 */
package cn.valritor.huangli.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.valritor.huangli.R;

public class ActivityAvoidedDetaiilLayoutBindingImpl extends ActivityAvoidedDetaiilLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's value is its slot in the bindings array. Slot 0 is the root, so numbering starts
    // at 1, and the highest value, 22, gives the array size of 23 used below.
    sViewsWithIds.put(R.id.barView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.CL1, 5);
    sViewsWithIds.put(R.id.tv1, 6);
    sViewsWithIds.put(R.id.LLstart, 7);
    sViewsWithIds.put(R.id.tvStart, 8);
    sViewsWithIds.put(R.id.tvWeek, 9);
    sViewsWithIds.put(R.id.line1, 10);
    sViewsWithIds.put(R.id.cbSwitch, 11);
    sViewsWithIds.put(R.id.line2, 12);
    sViewsWithIds.put(R.id.tv2, 13);
    sViewsWithIds.put(R.id.LLend, 14);
    sViewsWithIds.put(R.id.tvEnd, 15);
    sViewsWithIds.put(R.id.tvEndweek, 16);
    sViewsWithIds.put(R.id.line3, 17);
    sViewsWithIds.put(R.id.LL1, 18);
    sViewsWithIds.put(R.id.tvDesc, 19);
    sViewsWithIds.put(R.id.tvTips, 20);
    sViewsWithIds.put(R.id.tvDayNum, 21);
    sViewsWithIds.put(R.id.recyclerView, 22);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAvoidedDetaiilLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityAvoidedDetaiilLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow sViewsWithIds, not parameter order: CL1 is registered fifth and so reads
    // bindings[5], while the recycler reads bindings[22].
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[7]
        , (View) bindings[1]
        , (CheckBox) bindings[11]
        , (ImageView) bindings[3]
        , (View) bindings[10]
        , (View) bindings[12]
        , (View) bindings[17]
        , (RecyclerView) bindings[22]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[21]
        , (TextView) bindings[19]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[8]
        , (TextView) bindings[20]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        );
    // The root has no id entry, and mapBindings places it at index 0.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root with this binding so that DataBindingUtil.getBinding on the root view finds
    // this instance.
    setRootTag(root);
    // The binding starts dirty so that executeBindings runs once on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables to store, so the argument is ignored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable fields are registered and there
    // is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps hasPendingBindings false until the
      // next invalidation.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
