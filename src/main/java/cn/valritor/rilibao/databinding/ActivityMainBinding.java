/*
 * Declares the binding type for activity_main, with a RadioGroup, five RadioButtons and a
 * MyViewPager as public final fields. ActivityMainBindingImpl supplies those views through the
 * protected constructor. Callers get an instance from the static inflate or bind methods, which
 * pass R.layout.activity_main to ViewDataBinding. The module's mapper then builds the Impl after
 * checking the root view's tag.
 */
package cn.valritor.rilibao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.rilibao.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    /**
     * rb1 to rb5 are separate fields, so code addresses each button directly instead of searching
     * radioGroup's children.
     */
    @NonNull
    public final android.widget.RadioButton rb1;

    @NonNull
    public final android.widget.RadioButton rb2;

    @NonNull
    public final android.widget.RadioButton rb3;

    @NonNull
    public final android.widget.RadioButton rb4;

    @NonNull
    public final android.widget.RadioButton rb5;

    /**
     * Typed as the common module's MyViewPager, so that class's own methods are callable without a
     * cast.
     */
    @NonNull
    public final cn.valritor.common.widget.viewpage.MyViewPager viewPager;

    /**
     * Parameter order is radioGroup, rb1 to rb5, then viewPager; the subclass passes slots 2 to 7
     * and then slot 1 to match it.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton rb1
            , android.widget.RadioButton rb2
            , android.widget.RadioButton rb3
            , android.widget.RadioButton rb4
            , android.widget.RadioButton rb5
            , cn.valritor.common.widget.viewpage.MyViewPager viewPager
            ) {
        // The view fields are set only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.viewPager = viewPager;
    }
    // Inflate
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id makes the mapper build an ActivityMainBindingImpl, provided the root's tag
        // matches.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller typically hands the returned root to
        // setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false produces a detached tree.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only if the view's tag identifies activity_main; a mismatched tag
        // makes the mapper throw.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
