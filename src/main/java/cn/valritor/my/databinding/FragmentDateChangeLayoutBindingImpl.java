/*
 * Builds the date-change binding from an inflated tree. sViewsWithIds gives each view id a slot,
 * mapBindings fills a six-slot array, and the private constructor hands the slots to the
 * superclass fields. With no variables or observable fields, mDirtyFlags only marks whether a
 * rebind is pending between invalidateAll and executeBindings.
 */
package cn.valritor.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valritor.my.R;

public class FragmentDateChangeLayoutBindingImpl extends FragmentDateChangeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so ids take 1 to 5 and the array requested from mapBindings has 6
        // slots.
        sViewsWithIds.put(R.id.cv2, 1);
        sViewsWithIds.put(R.id.tvSolar, 2);
        sViewsWithIds.put(R.id.cv1, 3);
        sViewsWithIds.put(R.id.tvLunar, 4);
        sViewsWithIds.put(R.id.fl_content1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDateChangeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDateChangeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: cv1 comes from slot 3 and
        // cv2 from slot 1, matching the ids mapped above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is captured from slot 0, its tag is cleared, and then this binding is attached
        // to it with setRootTag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the whole layout dirty.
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
        // Always false: the constructor registered 0 observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag, since no view values depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
