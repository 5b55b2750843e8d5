/*
 * Concrete binding for activity_new_information_detail_layout. The constructor resolves a 12-slot
 * array from the inflated tree in one pass and passes the typed views up to the parent class. The
 * layout declares no variables or expressions, so the included toolbar binding is its only
 * observed state and every rebind just forwards to it. mDirtyFlags is touched only inside
 * synchronized(this) blocks.
 */
package cn.valritor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityNewInformationDetailLayoutBindingImpl extends ActivityNewInformationDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root ConstraintLayout, 1 is the included toolbar, and 2 to 11 are the
    // views with ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The toolbar is included inside slot 0, the root, and its binding lands in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {cn.valritor.common.R.layout.layout_common_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(cn.valritor.home.R.id.nestedScrollView, 2);
    sViewsWithIds.put(cn.valritor.home.R.id.tvTitle, 3);
    sViewsWithIds.put(cn.valritor.home.R.id.tvDate, 4);
    sViewsWithIds.put(cn.valritor.home.R.id.toprecycler, 5);
    sViewsWithIds.put(cn.valritor.home.R.id.tvExpand, 6);
    sViewsWithIds.put(cn.valritor.home.R.id.fl_contentAd, 7);
    sViewsWithIds.put(cn.valritor.home.R.id.fl_recomend, 8);
    sViewsWithIds.put(cn.valritor.home.R.id.refreshLayout, 9);
    sViewsWithIds.put(cn.valritor.home.R.id.recyclerView, 10);
    sViewsWithIds.put(cn.valritor.home.R.id.ivTop, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNewInformationDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills every slot in one walk of the tree, guided by the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityNewInformationDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the title binding, as local field 0.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.ImageView) bindings[11]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
      , (cn.valritor.common.databinding.LayoutCommonToolbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag used during mapping; setRootTag below then identifies the root.
    this.mboundView0.setTag(null);
    // Makes title a child binding, observed and executed along with this one.
    setContainedBinding(this.title);
    setRootTag(root);
    // Overwrites the field's all-ones starting value with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, discarding any pending title flag, since title.invalidateAll
        // below handles the include itself.
        mDirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if these flags or the include are dirty; only the flags read is under the lock.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, since there are no variables.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title binding, is watched. A BR._all change sets flag 0x1; other
    // field ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((cn.valritor.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(cn.valritor.common.databinding.LayoutCommonToolbarBinding Title, int fieldId) {
    if (fieldId == cn.valritor.home.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are reset before the pass, so a change arriving mid-pass remains recorded for the next
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Rebinding the include is all the work; this layout has no expressions of its own.
    executeBindingsOn(title);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
    flag mapping end*/
}
