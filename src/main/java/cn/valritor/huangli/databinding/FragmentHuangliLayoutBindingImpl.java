/*
 * Binds one layout's views to typed fields. The public constructor has mapBindings walk the
 * inflated tree and fill a 47-slot array. Each view whose resource ID appears in sViewsWithIds
 * goes into its listed slot, and the root goes into slot 0. The private constructor hands the cast
 * views to the superclass and keeps the root itself. The layout declares no variables and observes
 * no fields, so mDirtyFlags only records whether a rebind is pending. invalidateAll sets that flag
 * and executeBindings clears it.
 */
package cn.valritor.huangli.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.valritor.huangli.R;

public class FragmentHuangliLayoutBindingImpl extends FragmentHuangliLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource ID to its index in the bindings array. A view missing from this table
     * does not get a typed field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 46 and slot 0 is kept for the root, which is why the array passed
        // to mapBindings has 47 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.ivToday, 3);
        sViewsWithIds.put(R.id.CL1, 4);
        sViewsWithIds.put(R.id.tvToday, 5);
        sViewsWithIds.put(R.id.calendarView, 6);
        sViewsWithIds.put(R.id.tvLunarDate, 7);
        sViewsWithIds.put(R.id.ivLeft, 8);
        sViewsWithIds.put(R.id.ivRight, 9);
        sViewsWithIds.put(R.id.tvTerm, 10);
        sViewsWithIds.put(R.id.tvGanZhi, 11);
        sViewsWithIds.put(R.id.ivYi, 12);
        sViewsWithIds.put(R.id.tvYi, 13);
        sViewsWithIds.put(R.id.ivSelectDay, 14);
        sViewsWithIds.put(R.id.tvJi, 15);
        sViewsWithIds.put(R.id.LL1, 16);
        sViewsWithIds.put(R.id.tvCS, 17);
        sViewsWithIds.put(R.id.tvXS, 18);
        sViewsWithIds.put(R.id.tvFS, 19);
        sViewsWithIds.put(R.id.tvYG, 20);
        sViewsWithIds.put(R.id.LLJsCompass, 21);
        sViewsWithIds.put(R.id.tvYinG, 22);
        sViewsWithIds.put(R.id.LL2, 23);
        sViewsWithIds.put(R.id.LLWX, 24);
        sViewsWithIds.put(R.id.tvWX, 25);
        sViewsWithIds.put(R.id.LLCSha, 26);
        sViewsWithIds.put(R.id.tvCSha, 27);
        sViewsWithIds.put(R.id.LLZS, 28);
        sViewsWithIds.put(R.id.tvZS, 29);
        sViewsWithIds.put(R.id.LL3, 30);
        sViewsWithIds.put(R.id.tvJCSES, 31);
        sViewsWithIds.put(R.id.LL5, 32);
        sViewsWithIds.put(R.id.LLJSYQ, 33);
        sViewsWithIds.put(R.id.tvJSYQ, 34);
        sViewsWithIds.put(R.id.LLJRTS, 35);
        sViewsWithIds.put(R.id.tvJRTS, 36);
        sViewsWithIds.put(R.id.LLXSYJ, 37);
        sViewsWithIds.put(R.id.tvXSYJ, 38);
        sViewsWithIds.put(R.id.LL6, 39);
        sViewsWithIds.put(R.id.tvPZBJ, 40);
        sViewsWithIds.put(R.id.LL4, 41);
        sViewsWithIds.put(R.id.tvESBXX, 42);
        sViewsWithIds.put(R.id.LL7, 43);
        sViewsWithIds.put(R.id.recyclerView, 44);
        sViewsWithIds.put(R.id.tvLook, 45);
        sViewsWithIds.put(R.id.fl_group, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills an Object[47] by matching the IDs in sViewsWithIds while walking the tree
     * from root; the result goes to the private constructor.
     */
    public FragmentHuangliLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentHuangliLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Each cast must match the real class of the view
        // stored at that index, or it throws ClassCastException; changing the layout means
        // renumbering both the table and these indices.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[1]
            , (cn.valritor.calendarview.CalendarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 is the root view itself. It is not in sViewsWithIds, so it has no superclass
        // field and is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag held the layout key the mapper checked before building this binding; it
        // is cleared here, and setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. This overwrites the all-ones start
                // value with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that invalidateAll and executeBindings hold when
        // they write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and the value is ignored, because the layout has no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
