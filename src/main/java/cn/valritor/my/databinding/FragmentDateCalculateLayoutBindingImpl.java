/*
 * Turns an inflated date-calculation layout into a binding object. A static table maps view ids to
 * slots in the array that mapBindings fills from the view tree. The private constructor then casts
 * those slots into the typed fields of FragmentDateCalculateLayoutBinding. The layout declares no
 * variables or observable fields, so mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package cn.valritor.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valritor.my.R;

public class FragmentDateCalculateLayoutBindingImpl extends FragmentDateCalculateLayoutBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array; slot 0 is the
        // root, so ids use 1 to 20, which is why 21 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.LL1, 1);
        sViewsWithIds.put(R.id.tvBefore, 2);
        sViewsWithIds.put(R.id.tvAfter, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.cv2, 5);
        sViewsWithIds.put(R.id.tvSolar, 6);
        sViewsWithIds.put(R.id.cv1, 7);
        sViewsWithIds.put(R.id.tvLunar, 8);
        sViewsWithIds.put(R.id.clContent, 9);
        sViewsWithIds.put(R.id.tvYearMonth, 10);
        sViewsWithIds.put(R.id.tvDay, 11);
        sViewsWithIds.put(R.id.tvGanzhi, 12);
        sViewsWithIds.put(R.id.tvYinli, 13);
        sViewsWithIds.put(R.id.tvdays, 14);
        sViewsWithIds.put(R.id.tvGanzhiMonth, 15);
        sViewsWithIds.put(R.id.tvGanzhiday, 16);
        sViewsWithIds.put(R.id.tvYi, 17);
        sViewsWithIds.put(R.id.tvJi, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.fl_content1, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDateCalculateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree and returns an array of 21 slots, one more than the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDateCalculateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: bindings[1] (LL1)
        // comes first and bindings[9] (clContent) second. Each cast throws ClassCastException if
        // the view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 always holds the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed while mapping, so it is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Called last, after every field is set, so the first scheduled executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: 0x1 is the only bit this layout uses, so
                // any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; repeated calls before that pass
        // collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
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
        // The constructor registers 0 observable fields, so no field change can ever require a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so executing only clears the pending state that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
