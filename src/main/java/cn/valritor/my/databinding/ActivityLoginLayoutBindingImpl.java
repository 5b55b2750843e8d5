/*
 * Turns an inflated login layout into the typed fields of ActivityLoginLayoutBinding. The public
 * constructor has mapBindings collect the root and eleven views with ids into a twelve-slot array.
 * The private constructor casts those slots into the superclass fields, tags the root and
 * invalidates once. With no included binding and no observed fields, the remaining overrides only
 * manage the single mDirtyFlags word under the instance lock. A rebind does nothing but mark the
 * binding clean.
 */
package cn.valritor.my.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings receives null and relies on the id map alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.valritor.my.R.id.iv_back, 1);
        sViewsWithIds.put(cn.valritor.my.R.id.rivLogo, 2);
        sViewsWithIds.put(cn.valritor.my.R.id.etPhone, 3);
        sViewsWithIds.put(cn.valritor.my.R.id.etPwd, 4);
        sViewsWithIds.put(cn.valritor.my.R.id.tvCode, 5);
        sViewsWithIds.put(cn.valritor.my.R.id.tvLogin, 6);
        sViewsWithIds.put(cn.valritor.my.R.id.cbUser, 7);
        sViewsWithIds.put(cn.valritor.my.R.id.tvprotocol, 8);
        sViewsWithIds.put(cn.valritor.my.R.id.tvPrive, 9);
        sViewsWithIds.put(cn.valritor.my.R.id.tvWechat, 10);
        sViewsWithIds.put(cn.valritor.my.R.id.tvQQ, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false and no
        // field change ever requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (cn.valritor.common.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit here is 0x1, because there is no toolbar change to track
                // separately.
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
        // With no contained binding, pending work depends only on the flag word.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
