/*
 * Turns an inflated date-change layout into the typed fields of ActivityDateChangeLayoutBinding
 * and keeps its included toolbar binding in step. Construction has two steps. First, mapBindings
 * fills a six-slot array from the view tree. Then the private constructor casts the slots,
 * attaches the toolbar as a contained binding and invalidates. No variables or expressions are
 * bound here, so a rebind only clears mDirtyFlags and runs the toolbar's pending work. The flag
 * word is read and written under the instance lock.
 */
package cn.valritor.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDateChangeLayoutBindingImpl extends ActivityDateChangeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the toolbar at 1, tv1 to tv3 at 2 to 4, and fl_content at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {cn.valritor.common.R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.valritor.my.R.id.tv1, 2);
        sViewsWithIds.put(cn.valritor.my.R.id.tv2, 3);
        sViewsWithIds.put(cn.valritor.my.R.id.tv3, 4);
        sViewsWithIds.put(cn.valritor.my.R.id.fl_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDateChangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDateChangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flContent is the first superclass argument but comes from the last slot, 5, because the
        // casts follow parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (cn.valritor.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding, so its changes reach onFieldChange under local field
        // id 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a pending toolbar rebind counts even when this binding's
        // own flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the only tracked field, the one reserved by the count 1 passed to super.
                // Any other id reports no change.
                return onChangeTitle((cn.valritor.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.valritor.common.databinding.LayoutCommonToolbarBinding title, int fieldId) {
        // Only a whole-object change, BR._all, dirties this binding. Every other field id from the
        // toolbar returns false and causes no rebind.
        if (fieldId == cn.valritor.my.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the toolbar's pending bindings here keeps it current whenever this binding
        // rebinds.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
