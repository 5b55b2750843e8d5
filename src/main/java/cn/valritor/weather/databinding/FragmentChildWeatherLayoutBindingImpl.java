/*
 * Concrete binding for fragment_child_weather_layout that locates each view once and keeps them.
 * The public constructor asks ViewDataBinding.mapBindings to walk the root and fill a 22-slot
 * array, using the static id table for slots 2 to 21. Slots 0 and 1 hold the two views that get no
 * public field. The private constructor then casts each slot into the parent's fields. mDirtyFlags
 * is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, always under
 * the instance lock; no view value is ever written during a rebind.
 */
package cn.valritor.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FragmentChildWeatherLayoutBindingImpl extends FragmentChildWeatherLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tvTemperature
        // maps to 5, so mapBindings stores that TextView at bindings[5], which the constructor
        // passes on as tvTemperature. Slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.valritor.weather.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(cn.valritor.weather.R.id.nestedScollView, 3);
        sViewsWithIds.put(cn.valritor.weather.R.id.ivBg, 4);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvTemperature, 5);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvDu, 6);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvWearther, 7);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvDesc, 8);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvKongQi, 9);
        sViewsWithIds.put(cn.valritor.weather.R.id.LLocationSuccess, 10);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvToday, 11);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvStatus, 12);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvTodayTemperature, 13);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvSmall, 14);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvTomorrow, 15);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvTomorrowStatus, 16);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvTomorrowTemperature, 17);
        sViewsWithIds.put(cn.valritor.weather.R.id.tvBig, 18);
        sViewsWithIds.put(cn.valritor.weather.R.id.fl_content2, 19);
        sViewsWithIds.put(cn.valritor.weather.R.id.fl_content4, 20);
        sViewsWithIds.put(cn.valritor.weather.R.id.fl_content5, 21);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1;

    public FragmentChildWeatherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // 22 is the array length, covering slots 0 to 21 as used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentChildWeatherLayoutBindingImpl(DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[21]
                , (ImageView) bindings[4]
                , (NestedScrollView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[7]
        );
        // Slot 0 is the root view and slot 1 is a LinearLayout found through its tag rather than
        // an id. Clearing each tag once its slot is filled leaves the view's tag free for other
        // use.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later DataBindingUtil lookup for the same view
        // finds it. invalidateAll then marks the binding dirty and schedules the first rebind.
        setRootTag(root);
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
     * Returns true while mDirtyFlags is nonzero, that is, from construction or any invalidateAll
     * call until executeBindings runs.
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
     * Returns true for every variable id without storing the value, so setting a variable changes
     * no view here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because the local field count passed up is 0, so no observed field exists
     * whose change could mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. Since nothing is bound to any view, a rebind writes nothing to
     * the screen.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
