/*
 * Binds the toolbar layout's views to typed fields and has no data variables to bind. A static
 * table assigns seven view ids to slots 1–7 of the array that mapBindings fills, and slot 0 holds
 * the root LinearLayout. The constructor casts those slots to their widget types and passes them
 * to the parent constructor, then marks the binding dirty and asks for a rebind. Dirty state is
 * one long guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package cn.valritor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valritor.common.R;

public class LayoutCommonToolbarBindingImpl extends LayoutCommonToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each number is a position in the bindings array. The positions must stay unique and
        // below the 8 passed to mapBindings, or one view would overwrite another or fall outside
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tvRightTitle, 6);
        sViewsWithIds.put(R.id.toolbar_line, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCommonToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: root slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCommonToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange always returning
        // false. The casts follow the parent constructor's parameter order, not slot order: for
        // example, slot 4 (iv_back) goes second, as a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (cn.valritor.common.widget.StatusView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding against root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this call narrows it to 0x1. Either value is
        // non-zero, so one executeBindings pass is still owed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before requestRebind schedules the pass, so
        // hasPendingBindings reports true until executeBindings runs.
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
            // Clearing the flag is the whole pass because there are no expressions to evaluate.
            // After this, hasPendingBindings stays false until invalidateAll runs again.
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
