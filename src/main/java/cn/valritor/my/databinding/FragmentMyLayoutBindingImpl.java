/*
 * Binds the "my" fragment layout, which has no binding expressions. The constructor maps the
 * inflated tree into a 30-slot array in one pass, with slot 0 the root LinearLayout and slots 1 to
 * 29 the views whose ids appear in sViewsWithIds. It then casts each slot to the type the parent
 * constructor expects. With no variables and no observed fields, the dirty-flag cycle only records
 * that a rebind was asked for and clears that record when it runs; nothing is written to any view.
 */
package cn.valritor.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyLayoutBindingImpl extends FragmentMyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included-layout table is needed.
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array, and the constructor reads the same slot
        // numbers, so a change here needs the matching cast changed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.valritor.my.R.id.clTitle, 1);
        sViewsWithIds.put(cn.valritor.my.R.id.tv, 2);
        sViewsWithIds.put(cn.valritor.my.R.id.ivSetting, 3);
        sViewsWithIds.put(cn.valritor.my.R.id.CL1, 4);
        sViewsWithIds.put(cn.valritor.my.R.id.rivHead, 5);
        sViewsWithIds.put(cn.valritor.my.R.id.tvLogin, 6);
        sViewsWithIds.put(cn.valritor.my.R.id.tvLook, 7);
        sViewsWithIds.put(cn.valritor.my.R.id.tvEdit, 8);
        sViewsWithIds.put(cn.valritor.my.R.id.viewline, 9);
        sViewsWithIds.put(cn.valritor.my.R.id.LL1, 10);
        sViewsWithIds.put(cn.valritor.my.R.id.cb, 11);
        sViewsWithIds.put(cn.valritor.my.R.id.line, 12);
        sViewsWithIds.put(cn.valritor.my.R.id.recyclerView, 13);
        sViewsWithIds.put(cn.valritor.my.R.id.tvsetting, 14);
        sViewsWithIds.put(cn.valritor.my.R.id.LLSysSetting, 15);
        sViewsWithIds.put(cn.valritor.my.R.id.tvSysSetting, 16);
        sViewsWithIds.put(cn.valritor.my.R.id.line1, 17);
        sViewsWithIds.put(cn.valritor.my.R.id.tvAcountManage, 18);
        sViewsWithIds.put(cn.valritor.my.R.id.line2, 19);
        sViewsWithIds.put(cn.valritor.my.R.id.LLCleanCache, 20);
        sViewsWithIds.put(cn.valritor.my.R.id.tvTotleCache, 21);
        sViewsWithIds.put(cn.valritor.my.R.id.line3, 22);
        sViewsWithIds.put(cn.valritor.my.R.id.tvFeedBack, 23);
        sViewsWithIds.put(cn.valritor.my.R.id.tvGood, 24);
        sViewsWithIds.put(cn.valritor.my.R.id.tvShareApp, 25);
        sViewsWithIds.put(cn.valritor.my.R.id.line4, 26);
        sViewsWithIds.put(cn.valritor.my.R.id.LLaboutmy, 27);
        sViewsWithIds.put(cn.valritor.my.R.id.tvAboutMy, 28);
        // Slot 29 is the highest, which is why mapBindings is asked for 30 slots.
        sViewsWithIds.put(cn.valritor.my.R.id.tv_app_version, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 4 (CL1)
        // and the second slot 10 (LL1), so each cast index must match its parameter's type. A
        // local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (cn.valritor.common.widget.RoundImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first, effectively empty, bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing finer to track than "rebind
                // requested".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts; there are no included bindings to ask.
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
        // With no observed fields, no change notification can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing bindings only resets the flag, since no view value depends on data.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
