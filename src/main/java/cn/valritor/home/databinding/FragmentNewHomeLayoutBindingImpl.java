/*
 * Concrete binding for the new home fragment layout. The constructor maps the inflated tree into a
 * two-slot array, keeps the root ConstraintLayout and the pager, then marks itself dirty. There
 * are no variables or observed fields, so executeBindings only clears the dirty flag and never
 * touches the views.
 */
package cn.valritor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.widget.viewpage.VerticalViewPager;
import cn.valritor.home.R;

public class FragmentNewHomeLayoutBindingImpl extends FragmentNewHomeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root, so the pager with this id lands in bindings[1]; the 2
    // passed to mapBindings below is the array size.
    sViewsWithIds.put(R.id.verticalViewPager, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentNewHomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentNewHomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VerticalViewPager) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's plain tag after mapping, then calling setRootTag, replaces the layout
    // marker with a reference to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 keeps hasPendingBindings true until executeBindings resets the flags to
        // zero.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
