/*
 * Fills the abstract binding's view fields for fragment_home_layout. A static table maps each view
 * id to a slot number. The public constructor has ViewDataBinding.mapBindings fill a 92-slot array
 * from the inflated tree. The private constructor then casts each slot to its field's type and
 * passes it to the superclass, keeping slot 0, the root, for itself. No variables or observed
 * fields exist here, so setVariable, onFieldChange and executeBindings touch no views. The only
 * mutable state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under this object's lock.
 */
package cn.valritor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.valritor.home.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding {

    /**
     * No included layouts are listed, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to the slot that mapBindings fills with that view. For example,
     * R.id.ClDayQian maps to 35, and the private constructor reads bindings[35] as its first view
     * argument, which becomes the ClDayQian field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 91 each appear exactly once; slot 0 is not listed and is read by the
        // private constructor as the root. Adding a view id needs three changes: a new entry here,
        // a larger count in the mapBindings call, and a new superclass argument in name order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ivTouTiao, 3);
        sViewsWithIds.put(R.id.ivToday, 4);
        sViewsWithIds.put(R.id.ivRedPack, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.calendarLayout, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.tvLunarData, 10);
        sViewsWithIds.put(R.id.tvSolarTimer, 11);
        sViewsWithIds.put(R.id.tvYi, 12);
        sViewsWithIds.put(R.id.tvJi, 13);
        sViewsWithIds.put(R.id.ivSelectDay, 14);
        sViewsWithIds.put(R.id.tvWed, 15);
        sViewsWithIds.put(R.id.tvStar, 16);
        sViewsWithIds.put(R.id.LLocationSuccess, 17);
        sViewsWithIds.put(R.id.tvToday, 18);
        sViewsWithIds.put(R.id.tvStatus, 19);
        sViewsWithIds.put(R.id.tvTemperature, 20);
        sViewsWithIds.put(R.id.tvSmall, 21);
        sViewsWithIds.put(R.id.tvTomorrow, 22);
        sViewsWithIds.put(R.id.tvTomorrowStatus, 23);
        sViewsWithIds.put(R.id.tvTomorrowTemperature, 24);
        sViewsWithIds.put(R.id.tvBig, 25);
        sViewsWithIds.put(R.id.tvLocationFail, 26);
        sViewsWithIds.put(R.id.LLHaveData, 27);
        sViewsWithIds.put(R.id.tvHotTools, 28);
        sViewsWithIds.put(R.id.hotRecycler, 29);
        sViewsWithIds.put(R.id.fl_content3, 30);
        sViewsWithIds.put(R.id.ClHealth_knowledge, 31);
        sViewsWithIds.put(R.id.Health_knowledge, 32);
        sViewsWithIds.put(R.id.tvHealthMore, 33);
        sViewsWithIds.put(R.id.HealthrecyclerView, 34);
        sViewsWithIds.put(R.id.ClDayQian, 35);
        sViewsWithIds.put(R.id.tvDayQian, 36);
        sViewsWithIds.put(R.id.tvDayMore, 37);
        sViewsWithIds.put(R.id.line, 38);
        sViewsWithIds.put(R.id.riv, 39);
        sViewsWithIds.put(R.id.LLMeiriYIqian, 40);
        sViewsWithIds.put(R.id.tv1, 41);
        sViewsWithIds.put(R.id.tv2, 42);
        sViewsWithIds.put(R.id.tv3, 43);
        sViewsWithIds.put(R.id.tv4, 44);
        sViewsWithIds.put(R.id.tv5, 45);
        sViewsWithIds.put(R.id.tv6, 46);
        sViewsWithIds.put(R.id.fl_content4, 47);
        sViewsWithIds.put(R.id.tvXingZuo, 48);
        sViewsWithIds.put(R.id.tvConstellationLookMore, 49);
        sViewsWithIds.put(R.id.rivXingZuo, 50);
        sViewsWithIds.put(R.id.ivChange, 51);
        sViewsWithIds.put(R.id.tvXingZuoTime, 52);
        sViewsWithIds.put(R.id.LL1, 53);
        sViewsWithIds.put(R.id.arb1, 54);
        sViewsWithIds.put(R.id.tvJiankang, 55);
        sViewsWithIds.put(R.id.LL2, 56);
        sViewsWithIds.put(R.id.arb2, 57);
        sViewsWithIds.put(R.id.tvShangTan, 58);
        sViewsWithIds.put(R.id.LL3, 59);
        sViewsWithIds.put(R.id.arb3, 60);
        sViewsWithIds.put(R.id.tvYanShe, 61);
        sViewsWithIds.put(R.id.LL4, 62);
        sViewsWithIds.put(R.id.arb4, 63);
        sViewsWithIds.put(R.id.tvShuzi, 64);
        sViewsWithIds.put(R.id.LL5, 65);
        sViewsWithIds.put(R.id.arb5, 66);
        sViewsWithIds.put(R.id.tvShuPei, 67);
        sViewsWithIds.put(R.id.tvDesc, 68);
        sViewsWithIds.put(R.id.ClZGJM, 69);
        sViewsWithIds.put(R.id.ZGJM, 70);
        sViewsWithIds.put(R.id.tvMore, 71);
        sViewsWithIds.put(R.id.recyclerView, 72);
        sViewsWithIds.put(R.id.fl_content5, 73);
        sViewsWithIds.put(R.id.tvShiChen, 74);
        sViewsWithIds.put(R.id.tvTimeLookMore, 75);
        sViewsWithIds.put(R.id.LLBiankang, 76);
        sViewsWithIds.put(R.id.tvShijx, 77);
        sViewsWithIds.put(R.id.tvShiCS, 78);
        sViewsWithIds.put(R.id.shiChenRecycler, 79);
        sViewsWithIds.put(R.id.tvLookJieqi, 80);
        sViewsWithIds.put(R.id.tvLookMore, 81);
        sViewsWithIds.put(R.id.rivTerm, 82);
        sViewsWithIds.put(R.id.ClText, 83);
        sViewsWithIds.put(R.id.tvTermName, 84);
        sViewsWithIds.put(R.id.tvYinLi, 85);
        sViewsWithIds.put(R.id.tvDays, 86);
        sViewsWithIds.put(R.id.tvTermDesc, 87);
        sViewsWithIds.put(R.id.lookRecyclerView, 88);
        sViewsWithIds.put(R.id.fl_content6, 89);
        sViewsWithIds.put(R.id.tabLayout, 90);
        sViewsWithIds.put(R.id.viewpager, 91);
    }
    /**
     * Slot 0 of the bindings array, the layout's root view, kept here because the superclass has
     * no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 92 is the array length: slot 0 for the root plus slots 1 to 91 from
        // sViewsWithIds. The filled array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. It then passes one cast slot per
        // superclass field, in that class's parameter order. Each cast must match the view type in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[70]
            , (per.wsj.library.AndRatingBar) bindings[54]
            , (per.wsj.library.AndRatingBar) bindings[57]
            , (per.wsj.library.AndRatingBar) bindings[60]
            , (per.wsj.library.AndRatingBar) bindings[63]
            , (per.wsj.library.AndRatingBar) bindings[66]
            , (android.view.View) bindings[1]
            , (cn.valritor.calendarview.CalendarLayout) bindings[7]
            , (cn.valritor.calendarview.CalendarView) bindings[8]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (cn.valritor.common.widget.RoundImageView) bindings[39]
            , (cn.valritor.common.widget.RoundImageView) bindings[82]
            , (cn.valritor.common.widget.RoundImageView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (com.google.android.material.tabs.TabLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[85]
            , (cn.valritor.common.widget.viewpage.MyViewPager) bindings[91]
            );
        // The root comes from slot 0 and is cast to ConstraintLayout, so the layout's root element
        // must be that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, even though executeBindings has
        // nothing to apply for this layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this object's monitor, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Assigns rather than ORs. With no variables, a single bit stands for the whole
                // binding, so 0x1 replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is ViewDataBinding's scheduling call; it sits outside the synchronized
        // block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The value is all ones before invalidateAll, 0x1
            // after it, and 0 only after executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
