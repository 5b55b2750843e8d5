/*
 * Builds the activity_main binding by mapping the inflated tree into eight slots and casting them
 * for the parent: slot 0 the root LinearLayout, slot 1 the view pager, slot 2 the radio group,
 * slots 3 to 7 the five buttons. The layout has no variables, no observed fields and no includes.
 * The dirty-flag methods therefore only track whether a rebind was requested, and executing
 * bindings just clears that flag.
 */
package cn.valritor.rilibao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout, so no included-layout table is built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings[] indexes cast in the private constructor.
        sViewsWithIds.put(cn.valritor.rilibao.R.id.view_pager, 1);
        sViewsWithIds.put(cn.valritor.rilibao.R.id.radioGroup, 2);
        sViewsWithIds.put(cn.valritor.rilibao.R.id.rb1, 3);
        sViewsWithIds.put(cn.valritor.rilibao.R.id.rb2, 4);
        sViewsWithIds.put(cn.valritor.rilibao.R.id.rb3, 5);
        sViewsWithIds.put(cn.valritor.rilibao.R.id.rb4, 6);
        sViewsWithIds.put(cn.valritor.rilibao.R.id.rb5, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover the root at 0 plus the seven ids, whose highest slot is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the view pager, is passed last because the parent lists viewPager after the
        // buttons. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (cn.valritor.common.widget.viewpage.MyViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has read it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so the binding can be found from the view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind, replacing the all-ones starting value
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as nothing finer than "rebind requested" is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer depends only on this binding's flag; there are no contained bindings to
            // ask.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no notification can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on data, so executing bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
