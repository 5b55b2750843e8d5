/*
 * Declares the binding type for fragment_date_calculate_layout and exposes twenty of its views as
 * public final fields, so fragment code uses them directly without lookups by id. A concrete
 * subclass maps the inflated tree and passes each view into the protected constructor in a fixed
 * parameter order. The static inflate and bind helpers resolve that subclass through
 * ViewDataBinding using this layout's resource id. No binding variables are declared, only view
 * references.
 */
package cn.valritor.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.my.R;

public abstract class FragmentDateCalculateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout LL1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;

    /**
     * cv1 and cv2 are CardView containers, so card elevation and corner settings are changed
     * through these references.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cv1;

    @NonNull
    public final androidx.cardview.widget.CardView cv2;

    @NonNull
    public final android.widget.FrameLayout flContent1;

    /**
     * Declared as a plain View, so only View methods apply here without a cast.
     */
    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.widget.TextView tvAfter;

    @NonNull
    public final android.widget.TextView tvBefore;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvGanzhi;

    @NonNull
    public final android.widget.TextView tvGanzhiMonth;

    @NonNull
    public final android.widget.TextView tvGanzhiday;

    /**
     * tvJi, tvLunar and the other tv fields are TextViews that only display text, with tvSolar the
     * one exception.
     */
    @NonNull
    public final android.widget.TextView tvJi;

    @NonNull
    public final android.widget.TextView tvLunar;

    /**
     * tvSolar is an EditText, not a TextView like its neighbours, so it takes user input and
     * getText returns an Editable.
     */
    @NonNull
    public final android.widget.EditText tvSolar;

    @NonNull
    public final android.widget.TextView tvYearMonth;

    @NonNull
    public final android.widget.TextView tvYi;

    @NonNull
    public final android.widget.TextView tvYinli;

    /**
     * tvdays comes last because the fields follow character-code order, in which uppercase sorts
     * before lowercase, so tvYinli precedes tvdays.
     */
    @NonNull
    public final android.widget.TextView tvdays;

    /**
     * Parameters come in the same character-code order as the fields, and the subclass's casts
     * must follow it, or construction fails with a ClassCastException.
     */
    protected FragmentDateCalculateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout LL1
            , androidx.constraintlayout.widget.ConstraintLayout clContent
            , androidx.cardview.widget.CardView cv1
            , androidx.cardview.widget.CardView cv2
            , android.widget.FrameLayout flContent1
            , android.view.View line1
            , android.widget.TextView tvAfter
            , android.widget.TextView tvBefore
            , android.widget.TextView tvDate
            , android.widget.TextView tvDay
            , android.widget.TextView tvGanzhi
            , android.widget.TextView tvGanzhiMonth
            , android.widget.TextView tvGanzhiday
            , android.widget.TextView tvJi
            , android.widget.TextView tvLunar
            , android.widget.EditText tvSolar
            , android.widget.TextView tvYearMonth
            , android.widget.TextView tvYi
            , android.widget.TextView tvYinli
            , android.widget.TextView tvdays
            ) {
        // The base constructor receives the observed-field count before any view field is set, so
        // no view is set yet while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.LL1 = LL1;
        this.clContent = clContent;
        this.cv1 = cv1;
        this.cv2 = cv2;
        this.flContent1 = flContent1;
        this.line1 = line1;
        this.tvAfter = tvAfter;
        this.tvBefore = tvBefore;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvGanzhi = tvGanzhi;
        this.tvGanzhiMonth = tvGanzhiMonth;
        this.tvGanzhiday = tvGanzhiday;
        this.tvJi = tvJi;
        this.tvLunar = tvLunar;
        this.tvSolar = tvSolar;
        this.tvYearMonth = tvYearMonth;
        this.tvYi = tvYi;
        this.tvYinli = tvYinli;
        this.tvdays = tvdays;
    }
    // Inflate
    @NonNull
    public static FragmentDateCalculateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain overload fills in the default binding component and delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDateCalculateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id alone decides which concrete binding inflateInternal returns.
        return ViewDataBinding.<FragmentDateCalculateLayoutBinding>inflateInternal(inflater, R.layout.fragment_date_calculate_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDateCalculateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDateCalculateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached tree with no parent layout
        // parameters.
        return ViewDataBinding.<FragmentDateCalculateLayoutBinding>inflateInternal(inflater, R.layout.fragment_date_calculate_layout, null, false, component);
    }

    public static FragmentDateCalculateLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDateCalculateLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only when the view's tag identifies this layout.
        return (FragmentDateCalculateLayoutBinding)bind(component, view, R.layout.fragment_date_calculate_layout);
    }
}
