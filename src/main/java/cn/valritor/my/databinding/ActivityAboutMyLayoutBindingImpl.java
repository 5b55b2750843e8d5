/*
 * Finds every tracked view of the about-my layout once, at construction, and stores them in the
 * parent's fields. A bit mask of pending work is kept, which the binding library polls and clears.
 * The layout binds no expressions of its own, so the real work is keeping the included toolbar
 * binding in step. Invalidation, pending checks, the lifecycle owner and execution are each passed
 * on to title. Construction ends by marking the binding dirty, so one bind pass is scheduled
 * before anything is shown.
 */
package cn.valritor.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.valritor.my.BR;

public class ActivityAboutMyLayoutBindingImpl extends ActivityAboutMyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The toolbar include lives inside slot 0, the root, and its binding is
        // stored in slot 1 under the tag layout_common_toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_toolbar"},
            new int[] {1},
            new int[] {cn.valritor.common.R.layout.layout_common_toolbar});
        // Maps each view id to its slot in the bindings array, slots 2 to 9, which the private
        // constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.valritor.my.R.id.rivLogo, 2);
        sViewsWithIds.put(cn.valritor.my.R.id.tvName, 3);
        sViewsWithIds.put(cn.valritor.my.R.id.LL1, 4);
        sViewsWithIds.put(cn.valritor.my.R.id.tvVersion, 5);
        sViewsWithIds.put(cn.valritor.my.R.id.line1, 6);
        sViewsWithIds.put(cn.valritor.my.R.id.tv1, 7);
        sViewsWithIds.put(cn.valritor.my.R.id.line2, 8);
        sViewsWithIds.put(cn.valritor.my.R.id.tv2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-element array laid out as
        // sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the title binding, reported to
        // onFieldChange as id 0. Each index must match the slot registered above; for example,
        // rivLogo was put at 2 and is read from bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (cn.valritor.common.widget.RoundImageView) bindings[2]
            , (cn.valritor.common.databinding.LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout left on the root. setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        // Registers title as a child binding, so its changes arrive at onFieldChange with local id
        // 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the general rebind bit, replacing the all-ones initial
                // value. Bit 0 is raised separately by onChangeTitle.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, because a long field is not guaranteed to be
        // read atomically without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar keeps its own mask, so pending work there also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes under the same owner as the page.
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
        // Only a whole-object change (BR._all) marks the toolbar dirty; a single-property change
        // returns false and sets nothing. For example, flags at 0x2 become 0x3 after such a
        // change.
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
            // The mask is cleared before the child runs, so any change raised during
            // executeBindingsOn(title) sets a fresh bit and is not lost.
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
