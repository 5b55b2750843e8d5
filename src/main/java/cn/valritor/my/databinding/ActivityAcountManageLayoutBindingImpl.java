/*
 * Finds the views of the account-manage layout once, at construction, and hands them to the
 * parent's fields. It tracks pending rebinds in a bit mask guarded by synchronized blocks. The
 * layout has no bound expressions, so each lifecycle step is mostly passed on to the included
 * toolbar binding. Those steps are invalidation, the pending check, the lifecycle owner and
 * execution. The constructor ends with invalidateAll, so one bind pass is requested right away.
 */
package cn.valritor.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.valritor.my.BR;

public class ActivityAcountManageLayoutBindingImpl extends ActivityAcountManageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Slot 0 is the root, slot 1 holds the toolbar binding included inside it,
        // and slots 2 to 11 hold views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {cn.valritor.common.R.layout.layout_common_toolbar});
        // Each id gets a fixed slot. For example, tvCancleUser is slot 10 and tvLoginOut is slot
        // 11, and those exact indices are read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.valritor.my.R.id.LL1, 2);
        sViewsWithIds.put(cn.valritor.my.R.id.tvPhone, 3);
        sViewsWithIds.put(cn.valritor.my.R.id.line1, 4);
        sViewsWithIds.put(cn.valritor.my.R.id.LL2, 5);
        sViewsWithIds.put(cn.valritor.my.R.id.tvWechat, 6);
        sViewsWithIds.put(cn.valritor.my.R.id.line2, 7);
        sViewsWithIds.put(cn.valritor.my.R.id.LL3, 8);
        sViewsWithIds.put(cn.valritor.my.R.id.tvQQ, 9);
        sViewsWithIds.put(cn.valritor.my.R.id.tvCancleUser, 10);
        sViewsWithIds.put(cn.valritor.my.R.id.tvLoginOut, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAcountManageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 passed here must equal the number of slots, or indices 2 to 11 used below would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAcountManageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding, observed as local field 0. Each cast
        // index matches sViewsWithIds; for example, LL3 was registered at 8 and is read from
        // bindings[8].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (cn.valritor.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout's marker tag from the root. setRootTag then records this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        // Makes title a child binding, so its whole-object changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the general rebind bit, and assigning it drops the all-ones starting
                // value. Toolbar changes later add 0x1.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matters because mDirtyFlags is a long written from several methods, and
            // unsynchronized long reads may tear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar binding also keeps this binding pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout's observers tied to the same owner as this screen.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((cn.valritor.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.valritor.common.databinding.LayoutCommonToolbarBinding TitleObj, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0; any narrower field id returns false and
        // leaves the mask untouched. For example, 0x2 becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared first so changes raised while the toolbar executes set new bits instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
