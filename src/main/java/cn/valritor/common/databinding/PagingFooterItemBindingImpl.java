/*
 * Binds the paging footer layout, with no data variables: progress_bar is mapped to slot 1,
 * bt_retry to slot 2, and the root ConstraintLayout takes slot 0 of the array that mapBindings
 * fills. The constructor passes the two widgets to PagingFooterItemBinding and then schedules a
 * first rebind. A single lock-guarded long records whether a rebind is owed: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it.
 */
package cn.valritor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valritor.common.R;

public class PagingFooterItemBindingImpl extends PagingFooterItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must be unique and smaller than the 3 given to mapBindings.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.bt_retry, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PagingFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers root slot 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PagingFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes from slot 2 and goes first, and the progress bar comes from slot 1 and
        // goes second, matching the parent constructor rather than slot order. A swapped cast
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Any non-zero flag means a pass is owed. This call sets it to 0x1 and queues that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock before the rebind is requested, so a caller checking
        // hasPendingBindings sees true until the pass completes.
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
            // With no expressions to evaluate, the pass only resets the flag, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
