/*
 * Concrete binding for fragment_weather_layout that locates its views once and keeps them.
 * mapBindings walks the root into an 11-slot array: slots 2 to 10 come from the static id table,
 * slot 0 is the root, and slot 1 is the view later held as BarBg. The private constructor casts
 * each slot into the parent's fields. mDirtyFlags is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, each under the instance lock.
 */
package cn.valritor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public class FragmentWeatherLayoutBindingImpl extends FragmentWeatherLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // For example, R.id.iv_add_city maps to 5, so bindings[5] is the ImageView the constructor
        // passes on as ivAddCity. Slot 1 has no entry here, so the view that becomes BarBg is
        // found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.valritor.weather.R.id.barView, 2);
        sViewsWithIds.put(cn.valritor.weather.R.id.viewpager, 3);
        sViewsWithIds.put(cn.valritor.weather.R.id.clBg, 4);
        sViewsWithIds.put(cn.valritor.weather.R.id.iv_add_city, 5);
        sViewsWithIds.put(cn.valritor.weather.R.id.tv_location, 6);
        sViewsWithIds.put(cn.valritor.weather.R.id.LLRefresh, 7);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvTime, 8);
        sViewsWithIds.put(cn.valritor.weather.R.id.ivRefresh, 9);
        sViewsWithIds.put(cn.valritor.weather.R.id.ll_round, 10);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentWeatherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 11 is the array length, covering slots 0 to 10 as read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWeatherLayoutBindingImpl(DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (ViewPager) bindings[3]
        );
        // BarBg and the root are the two views located through their tags, so those tags are
        // cleared once mapping is done, leaving them free for other use.
        this.BarBg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Stores this binding on the root so that a later lookup for the view finds it, then marks
        // the binding dirty and schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll call until executeBindings resets the
     * flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing, so no view is affected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because the local field count is 0, so nothing is observed that could mark the
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
