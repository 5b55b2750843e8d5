/*
 * Maps the compass layout into 38 slots and hands them to the abstract binding's constructor. The
 * root is slot 0, the included toolbar's binding is slot 1, and views with ids take slots 2 to 37.
 * No variables or expressions exist, so the work left is keeping the nested title binding in step.
 * Invalidation, pending checks, lifecycle owner and execution are all forwarded to title, and a
 * change reported by title is tracked as local field 0. Two dirty bits are kept under a lock on
 * this: 0x1 for a title change and 0x2 for a full invalidation.
 */
package cn.valritor.huangli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valritor.huangli.BR;

public class ActivityJiShenCompassLayoutBindingImpl extends ActivityJiShenCompassLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 38 slots that mapBindings fills below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The include at index 0, the root, is tagged layout_common_toolbar and gets slot 1. Its
        // binding, not a plain view, is what lands in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {cn.valritor.common.R.layout.layout_common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots continue after the include, from tvTitle at 2 through tvDesc at 37.
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvTitle, 2);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvJumpH5, 3);
        sViewsWithIds.put(cn.valritor.huangli.R.id.ClCompass, 4);
        sViewsWithIds.put(cn.valritor.huangli.R.id.iv, 5);
        sViewsWithIds.put(cn.valritor.huangli.R.id.view, 6);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEastNorth1, 7);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEastNorth2, 8);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEastNorth3, 9);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEastSouth1, 10);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEastSouth2, 11);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEastSouth3, 12);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWestSouth1, 13);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWestSouth2, 14);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWestSouth3, 15);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWestNorth1, 16);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWestNorth2, 17);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWestNorth3, 18);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvNorth1, 19);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvNorth2, 20);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvNorth3, 21);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEast1, 22);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEast2, 23);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvEast3, 24);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvSouth1, 25);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvSouth2, 26);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvSouth3, 27);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWest1, 28);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWest2, 29);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvWest3, 30);
        sViewsWithIds.put(cn.valritor.huangli.R.id.rg, 31);
        sViewsWithIds.put(cn.valritor.huangli.R.id.rb1, 32);
        sViewsWithIds.put(cn.valritor.huangli.R.id.rb2, 33);
        sViewsWithIds.put(cn.valritor.huangli.R.id.rb3, 34);
        sViewsWithIds.put(cn.valritor.huangli.R.id.rb4, 35);
        sViewsWithIds.put(cn.valritor.huangli.R.id.rb5, 36);
        sViewsWithIds.put(cn.valritor.huangli.R.id.tvDesc, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityJiShenCompassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root, fills the 38-slot array from the two tables, and creates the
        // nested toolbar binding for slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityJiShenCompassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the title binding. The casts follow the parameter order, not
        // the slot order; for example ClCompass comes first from bindings[4], and tvTitle comes
        // from bindings[2].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[31]
            , (cn.valritor.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as local field 0, so that its changes reach onFieldChange and it is
        // tracked as a child of this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2. A title bit still pending is dropped, because a full
                // pass is requested anyway.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own expressions are rerun, not just this
        // binding's.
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // bits are clear.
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
        // Passes the same owner to the included layout so that it observes on the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field, which setContainedBinding registered as title.
                return onChangeTitle((cn.valritor.common.databinding.LayoutCommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(cn.valritor.common.databinding.LayoutCommonToolbarBinding Title, int fieldId) {
        // Only a change to the whole object (BR._all) sets bit 0x1. A change to any other field id
        // is ignored and returns false, so no rebind is scheduled.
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
            // The flags are cleared under the lock before the child runs, so a change reported
            // during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
