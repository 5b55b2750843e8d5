/*
 * Gives typed access to R.layout.activity_olive_dream_search_layout, whose only exposed member is
 * the binding of its included common toolbar, held in title. Callers get an instance from inflate,
 * which builds a new view tree from the layout, or from bind, which wraps a tree already inflated
 * from it. ActivityOliveDreamSearchLayoutBindingImpl extends this class and supplies title through
 * the protected constructor.
 */
package cn.valritor.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.valritor.find.R;

public abstract class ActivityOliveDreamSearchLayoutBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, so the toolbar's own views are reached as fields of
     * title rather than looked up by id.
     */
    @NonNull
    public final cn.valritor.common.databinding.LayoutCommonToolbarBinding title;

    protected ActivityOliveDreamSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , cn.valritor.common.databinding.LayoutCommonToolbarBinding title
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    // Inflate
    @NonNull
    public static ActivityOliveDreamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, the one set through DataBindingUtil, so callers
        // need not pass a component themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOliveDreamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOliveDreamSearchLayoutBinding>inflateInternal(inflater, R.layout.activity_olive_dream_search_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOliveDreamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOliveDreamSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityOliveDreamSearchLayoutBinding>inflateInternal(inflater, R.layout.activity_olive_dream_search_layout, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from activity_olive_dream_search_layout instead
     * of building a new one.
     */
    public static ActivityOliveDreamSearchLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOliveDreamSearchLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityOliveDreamSearchLayoutBinding)bind(component, view, R.layout.activity_olive_dream_search_layout);
    }
}
