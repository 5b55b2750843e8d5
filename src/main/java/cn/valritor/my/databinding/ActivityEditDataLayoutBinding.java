/*
 * Declares typed handles for the data-editing layout: six LinearLayout rows, a RoundImageView,
 * five TextViews and the included toolbar binding. All of them are final and set once by the
 * subclass constructor. The static inflate and bind overloads let callers either build the view
 * tree or wrap one that already exists. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward. The rest hand the fixed id
 * activity_edit_data_layout to ViewDataBinding, which picks the concrete binding.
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

public abstract class ActivityEditDataLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout LLHead;

    @NonNull
    public final android.widget.LinearLayout LLNikeName;

    @NonNull
    public final android.widget.LinearLayout LLSex;

    @NonNull
    public final android.widget.LinearLayout LLaddress;

    @NonNull
    public final android.widget.LinearLayout LLbirthday;

    @NonNull
    public final android.widget.LinearLayout LLrealName;

    @NonNull
    public final cn.valritor.common.widget.RoundImageView rivHead;

    /**
     * A nested binding, not a view. Its own views are reached through it, and the subclass
     * forwards rebinds and the lifecycle owner to it.
     */
    @NonNull
    public final cn.valritor.common.databinding.LayoutCommonToolbarBinding title;

    @NonNull
    public final android.widget.TextView tvNikeName;

    @NonNull
    public final android.widget.TextView tvRealName;

    @NonNull
    public final android.widget.TextView tvSex;

    @NonNull
    public final android.widget.TextView tvaddress;

    @NonNull
    public final android.widget.TextView tvbirthday;

    /**
     * Parameters follow the field declaration order, not where each view sits in the layout, so
     * whoever passes mapped views must match this order exactly.
     */
    protected ActivityEditDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout LLHead
            , android.widget.LinearLayout LLNikeName
            , android.widget.LinearLayout LLSex
            , android.widget.LinearLayout LLaddress
            , android.widget.LinearLayout LLbirthday
            , android.widget.LinearLayout LLrealName
            , cn.valritor.common.widget.RoundImageView rivHead
            , cn.valritor.common.databinding.LayoutCommonToolbarBinding title
            , android.widget.TextView tvNikeName
            , android.widget.TextView tvRealName
            , android.widget.TextView tvSex
            , android.widget.TextView tvaddress
            , android.widget.TextView tvbirthday
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLHead = LLHead;
        this.LLNikeName = LLNikeName;
        this.LLSex = LLSex;
        this.LLaddress = LLaddress;
        this.LLbirthday = LLbirthday;
        this.LLrealName = LLrealName;
        this.rivHead = rivHead;
        this.title = title;
        this.tvNikeName = tvNikeName;
        this.tvRealName = tvRealName;
        this.tvSex = tvSex;
        this.tvaddress = tvaddress;
        this.tvbirthday = tvbirthday;
    }
    // Inflate
    @NonNull
    public static ActivityEditDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload, so that overload is the only one that
        // inflates with a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root supplies the layout params. When attachToRoot is true, root also becomes the parent
        // of the inflated tree.
        return ViewDataBinding.<ActivityEditDataLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_data_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and false, the caller must attach the returned root view itself.
        return ViewDataBinding.<ActivityEditDataLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_data_layout, null, false, component);
    }

    public static ActivityEditDataLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditDataLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view tree inflated from activity_edit_data_layout.
        return (ActivityEditDataLayoutBinding)bind(component, view, R.layout.activity_edit_data_layout);
    }
}
