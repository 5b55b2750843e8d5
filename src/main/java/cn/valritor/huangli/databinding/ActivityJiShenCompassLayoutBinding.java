/*
 * Declares the typed view fields of the compass screen's layout, along with the static entry
 * points that inflate or bind that layout. Both inflate paths reach inflateInternal with
 * R.layout.activity_ji_shen_compass_layout, and bind wraps a view that is already inflated. The
 * subclass builds the slot array and calls this constructor with the views in parameter order. A
 * single nested binding, title, is held for the included toolbar layout, while every other field
 * is a plain view. The fields are final and set once in the constructor, so callers read views
 * here and never look them up by id.
 */
package cn.valritor.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.common.databinding.LayoutCommonToolbarBinding;
import cn.valritor.huangli.R;

public abstract class ActivityJiShenCompassLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout ClCompass;
    /**
     * The ImageView is named only iv. It sits in the layout next to ClCompass and the view field.
     */
    @NonNull
    public final ImageView iv;
    /**
     * rb1 to rb5 are the five RadioButtons whose group is rg below.
     */
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioButton rb3;
    @NonNull
    public final RadioButton rb4;
    @NonNull
    public final RadioButton rb5;
    @NonNull
    public final RadioGroup rg;
    /**
     * The included toolbar's own binding object rather than a view. Its views are reached through
     * its fields, and the subclass forwards invalidation and lifecycle calls to it.
     */
    @NonNull
    public final LayoutCommonToolbarBinding title;
    @NonNull
    public final TextView tvDesc;
    /**
     * The direction labels come in three numbered TextViews per direction, from tvEast1 to
     * tvWestSouth3, which gives twenty-four fields in eight sets of three.
     */
    @NonNull
    public final TextView tvEast1;
    @NonNull
    public final TextView tvEast2;
    @NonNull
    public final TextView tvEast3;
    @NonNull
    public final TextView tvEastNorth1;
    @NonNull
    public final TextView tvEastNorth2;
    @NonNull
    public final TextView tvEastNorth3;
    @NonNull
    public final TextView tvEastSouth1;
    @NonNull
    public final TextView tvEastSouth2;
    @NonNull
    public final TextView tvEastSouth3;
    /**
     * A plain TextView like the others; this class attaches no click handling to it.
     */
    @NonNull
    public final TextView tvJumpH5;
    @NonNull
    public final TextView tvNorth1;
    @NonNull
    public final TextView tvNorth2;
    @NonNull
    public final TextView tvNorth3;
    @NonNull
    public final TextView tvSouth1;
    @NonNull
    public final TextView tvSouth2;
    @NonNull
    public final TextView tvSouth3;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWest1;
    @NonNull
    public final TextView tvWest2;
    @NonNull
    public final TextView tvWest3;
    @NonNull
    public final TextView tvWestNorth1;
    @NonNull
    public final TextView tvWestNorth2;
    @NonNull
    public final TextView tvWestNorth3;
    @NonNull
    public final TextView tvWestSouth1;
    @NonNull
    public final TextView tvWestSouth2;
    @NonNull
    public final TextView tvWestSouth3;
    /**
     * A bare View field named view, taken from the layout's view with id view.
     */
    @NonNull
    public final View view;
    public ActivityJiShenCompassLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout ClCompass, ImageView iv, RadioButton rb1,
            RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioGroup rg,
            LayoutCommonToolbarBinding title, TextView tvDesc, TextView tvEast1, TextView tvEast2,
            TextView tvEast3, TextView tvEastNorth1, TextView tvEastNorth2, TextView tvEastNorth3,
            TextView tvEastSouth1, TextView tvEastSouth2, TextView tvEastSouth3, TextView tvJumpH5,
            TextView tvNorth1, TextView tvNorth2, TextView tvNorth3, TextView tvSouth1,
            TextView tvSouth2, TextView tvSouth3, TextView tvTitle, TextView tvWest1,
            TextView tvWest2, TextView tvWest3, TextView tvWestNorth1, TextView tvWestNorth2,
            TextView tvWestNorth3, TextView tvWestSouth1, TextView tvWestSouth2,
            TextView tvWestSouth3, View view) {
        // _localFieldCount tells the base class how many observable sources to track. The subclass
        // passes 1, for the included title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ClCompass = ClCompass;
        this.iv = iv;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rg = rg;
        this.title = title;
        this.tvDesc = tvDesc;
        this.tvEast1 = tvEast1;
        this.tvEast2 = tvEast2;
        this.tvEast3 = tvEast3;
        this.tvEastNorth1 = tvEastNorth1;
        this.tvEastNorth2 = tvEastNorth2;
        this.tvEastNorth3 = tvEastNorth3;
        this.tvEastSouth1 = tvEastSouth1;
        this.tvEastSouth2 = tvEastSouth2;
        this.tvEastSouth3 = tvEastSouth3;
        this.tvJumpH5 = tvJumpH5;
        this.tvNorth1 = tvNorth1;
        this.tvNorth2 = tvNorth2;
        this.tvNorth3 = tvNorth3;
        this.tvSouth1 = tvSouth1;
        this.tvSouth2 = tvSouth2;
        this.tvSouth3 = tvSouth3;
        this.tvTitle = tvTitle;
        this.tvWest1 = tvWest1;
        this.tvWest2 = tvWest2;
        this.tvWest3 = tvWest3;
        this.tvWestNorth1 = tvWestNorth1;
        this.tvWestNorth2 = tvWestNorth2;
        this.tvWestNorth3 = tvWestNorth3;
        this.tvWestSouth1 = tvWestSouth1;
        this.tvWestSouth2 = tvWestSouth2;
        this.tvWestSouth3 = tvWestSouth3;
        this.view = view;
    }
    @NonNull
    public static ActivityJiShenCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJiShenCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityJiShenCompassLayoutBinding>inflateInternal(inflater, R.layout.activity_ji_shen_compass_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJiShenCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The parentless overload; it inflates with no root and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJiShenCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the returned root view has no parent until the caller adds
        // it.
        return ViewDataBinding.<ActivityJiShenCompassLayoutBinding>inflateInternal(inflater, R.layout.activity_ji_shen_compass_layout, null, false, component);
    }
    public static ActivityJiShenCompassLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_ji_shen_compass_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJiShenCompassLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static ViewDataBinding.bind creates the binding for this layout id from the existing
        // view tree, and the cast narrows its result to this type.
        return (ActivityJiShenCompassLayoutBinding)bind(component, view, R.layout.activity_ji_shen_compass_layout);
    }
}
