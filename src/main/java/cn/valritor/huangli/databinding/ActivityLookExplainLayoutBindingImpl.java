/*
 * Takes the views found under a root layout, passes them to the parent binding, and then tracks a
 * single dirty flag. The static table gives each view id a slot in the array that mapBindings
 * fills, with slot 0 kept for the root ConstraintLayout. After construction, invalidateAll sets
 * mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package cn.valritor.huangli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.valritor.huangli.R;

public class ActivityLookExplainLayoutBindingImpl extends ActivityLookExplainLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; each slot must be unique and below the
        // count of 36 given to mapBindings, since slot 0 belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ivRight, 5);
        sViewsWithIds.put(R.id.nestedScrollview, 6);
        sViewsWithIds.put(R.id.ivyiji, 7);
        sViewsWithIds.put(R.id.yirecycleview, 8);
        sViewsWithIds.put(R.id.jirecycleview, 9);
        sViewsWithIds.put(R.id.ivCSha, 10);
        sViewsWithIds.put(R.id.tvCSha, 11);
        sViewsWithIds.put(R.id.tvCShaDesc, 12);
        sViewsWithIds.put(R.id.tvZS, 13);
        sViewsWithIds.put(R.id.tvZStitle, 14);
        sViewsWithIds.put(R.id.tvZSDesc, 15);
        sViewsWithIds.put(R.id.tvwx, 16);
        sViewsWithIds.put(R.id.tvWXtitle, 17);
        sViewsWithIds.put(R.id.tvWuXing, 18);
        sViewsWithIds.put(R.id.tvJSYQ, 19);
        sViewsWithIds.put(R.id.JSYQRecycle, 20);
        sViewsWithIds.put(R.id.tvXSYJ, 21);
        sViewsWithIds.put(R.id.XSYJRecycle, 22);
        sViewsWithIds.put(R.id.tvJRTS, 23);
        sViewsWithIds.put(R.id.tvJRTStitle, 24);
        sViewsWithIds.put(R.id.tvJRTSExplain, 25);
        sViewsWithIds.put(R.id.tvPZBJ, 26);
        sViewsWithIds.put(R.id.pzbjRecycle, 27);
        sViewsWithIds.put(R.id.tvJCSES, 28);
        sViewsWithIds.put(R.id.tvJCSEStitle, 29);
        sViewsWithIds.put(R.id.tvJCSESDesc, 30);
        sViewsWithIds.put(R.id.tvESBXX, 31);
        sViewsWithIds.put(R.id.tvESBXXtitle, 32);
        sViewsWithIds.put(R.id.tvESBXXDesc, 33);
        sViewsWithIds.put(R.id.fl_content, 34);
        sViewsWithIds.put(R.id.barRecycle, 35);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLookExplainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36 is one more than the highest slot, 35 for barRecycle; a new id entry with a
        // higher slot needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityLookExplainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot from the mapped array, in the parent constructor's parameter
        // order rather than slot order. For example, R.id.tvCSha is stored in slot 11 and goes in
        // as the fourteenth view argument. Many arguments share a type, so a swapped slot still
        // compiles but wires the wrong view, while a view of the wrong class fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root; its tag is cleared and this binding is recorded on the root view so
        // that later lookups for that root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which in this class only resets the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In this class the flag is only touched under this lock, so a reset in executeBindings
        // and a new invalidation cannot interleave.
        synchronized(this) {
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
            // Stores nothing and reports true for every variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is registered
        // and a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
