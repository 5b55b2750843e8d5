/*
 * Exposes the fragment_project_content layout as two typed fields and provides static factories
 * for it. One field is a toolbar held as its own LayoutCommonToolbarBinding from the common
 * module; the other is a RecyclerView. inflate builds the tree from the layout resource, and bind
 * wraps a tree that already exists. Both route through ViewDataBinding, which creates the concrete
 * subclass that fills these fields through the constructor.
 */
package cn.valritor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.valritor.common.databinding.LayoutCommonToolbarBinding;

public abstract class FragmentProjectContentBinding extends ViewDataBinding {


    /**
     * An included layout appears as its own binding object rather than as a plain view, so its
     * views are reached through this field's own fields.
     */
    @NonNull

    public final LayoutCommonToolbarBinding llToolbar;

    @NonNull

    public final RecyclerView rvProjectContent;


    /**
     * Both fields are assigned once, and the subclass must pass the included toolbar binding first
     * and the list view second.
     */
    public FragmentProjectContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LayoutCommonToolbarBinding llToolbar
            , RecyclerView rvProjectContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToolbar = llToolbar;
        this.rvProjectContent = rvProjectContent;
    }


    /**
     * Supplies DataBindingUtil's default component and delegates to the deprecated overload, which
     * performs the inflation with this layout's id.
     */
    @NonNull
    public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectContentBinding>inflateInternal(inflater, cn.valritor.weather.R.layout.fragment_project_content, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static FragmentProjectContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectContentBinding>inflateInternal(inflater, cn.valritor.weather.R.layout.fragment_project_content, null, false, component);
    }

    /**
     * Wraps an already inflated tree of this layout instead of creating one, using the default
     * component.
     */
    public static FragmentProjectContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProjectContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProjectContentBinding) bind(component, view, cn.valritor.weather.R.layout.fragment_project_content);
    }
}
