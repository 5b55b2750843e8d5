/*
 * Declares the typed view fields of the explanation screen's layout, with the static inflate and
 * bind entry points for R.layout.activity_look_explain_layout. The subclass maps the slots and
 * calls the constructor, which stores each view once in a final field. No nested binding appears
 * here; title is a plain ConstraintLayout. The content is a NestedScrollView that holds several
 * RecyclerViews and paired title and description TextViews, which callers fill through these
 * fields.
 */
package cn.valritor.huangli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.valritor.huangli.R;

public abstract class ActivityLookExplainLayoutBinding extends ViewDataBinding {
    /**
     * This field and XSYJRecycle, barRecycle, jirecycleview, pzbjRecycle and yirecycleview make
     * six RecyclerView fields. Each needs its own adapter and layout manager set by the caller.
     */
    @NonNull
    public final RecyclerView JSYQRecycle;
    @NonNull
    public final RecyclerView XSYJRecycle;
    @NonNull
    public final RecyclerView barRecycle;
    @NonNull
    public final View barView;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCSha;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivyiji;
    @NonNull
    public final RecyclerView jirecycleview;
    /**
     * The scrolling container of the screen. It is typed as NestedScrollView so that the
     * RecyclerViews can be placed inside it.
     */
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final RecyclerView pzbjRecycle;
    /**
     * A plain ConstraintLayout, not an included binding, so there is no nested binding to
     * invalidate.
     */
    @NonNull
    public final ConstraintLayout title;
    @NonNull
    public final TextView tvCSha;
    @NonNull
    public final TextView tvCShaDesc;
    /**
     * Several sections come as base, Desc and title TextViews, such as tvESBXX, tvESBXXDesc and
     * tvESBXXtitle, and tvZS, tvZSDesc and tvZStitle.
     */
    @NonNull
    public final TextView tvESBXX;
    @NonNull
    public final TextView tvESBXXDesc;
    @NonNull
    public final TextView tvESBXXtitle;
    @NonNull
    public final TextView tvJCSES;
    @NonNull
    public final TextView tvJCSESDesc;
    @NonNull
    public final TextView tvJCSEStitle;
    @NonNull
    public final TextView tvJRTS;
    @NonNull
    public final TextView tvJRTSExplain;
    @NonNull
    public final TextView tvJRTStitle;
    @NonNull
    public final TextView tvJSYQ;
    @NonNull
    public final TextView tvPZBJ;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWXtitle;
    @NonNull
    public final TextView tvWuXing;
    @NonNull
    public final TextView tvXSYJ;
    @NonNull
    public final TextView tvZS;
    @NonNull
    public final TextView tvZSDesc;
    @NonNull
    public final TextView tvZStitle;
    @NonNull
    public final TextView tvwx;
    @NonNull
    public final RecyclerView yirecycleview;
    public ActivityLookExplainLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView JSYQRecycle, RecyclerView XSYJRecycle,
            RecyclerView barRecycle, View barView, FrameLayout flContent, ImageView ivBack,
            ImageView ivCSha, ImageView ivRight, ImageView ivyiji, RecyclerView jirecycleview,
            NestedScrollView nestedScrollview, RecyclerView pzbjRecycle, ConstraintLayout title,
            TextView tvCSha, TextView tvCShaDesc, TextView tvESBXX, TextView tvESBXXDesc,
            TextView tvESBXXtitle, TextView tvJCSES, TextView tvJCSESDesc, TextView tvJCSEStitle,
            TextView tvJRTS, TextView tvJRTSExplain, TextView tvJRTStitle, TextView tvJSYQ,
            TextView tvPZBJ, TextView tvTitle, TextView tvWXtitle, TextView tvWuXing, TextView tvXSYJ,
            TextView tvZS, TextView tvZSDesc, TextView tvZStitle, TextView tvwx,
            RecyclerView yirecycleview) {
        // The count of observable sources is whatever the subclass passes. The fields below never
        // change after this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.JSYQRecycle = JSYQRecycle;
        this.XSYJRecycle = XSYJRecycle;
        this.barRecycle = barRecycle;
        this.barView = barView;
        this.flContent = flContent;
        this.ivBack = ivBack;
        this.ivCSha = ivCSha;
        this.ivRight = ivRight;
        this.ivyiji = ivyiji;
        this.jirecycleview = jirecycleview;
        this.nestedScrollview = nestedScrollview;
        this.pzbjRecycle = pzbjRecycle;
        this.title = title;
        this.tvCSha = tvCSha;
        this.tvCShaDesc = tvCShaDesc;
        this.tvESBXX = tvESBXX;
        this.tvESBXXDesc = tvESBXXDesc;
        this.tvESBXXtitle = tvESBXXtitle;
        this.tvJCSES = tvJCSES;
        this.tvJCSESDesc = tvJCSESDesc;
        this.tvJCSEStitle = tvJCSEStitle;
        this.tvJRTS = tvJRTS;
        this.tvJRTSExplain = tvJRTSExplain;
        this.tvJRTStitle = tvJRTStitle;
        this.tvJSYQ = tvJSYQ;
        this.tvPZBJ = tvPZBJ;
        this.tvTitle = tvTitle;
        this.tvWXtitle = tvWXtitle;
        this.tvWuXing = tvWuXing;
        this.tvXSYJ = tvXSYJ;
        this.tvZS = tvZS;
        this.tvZSDesc = tvZSDesc;
        this.tvZStitle = tvZStitle;
        this.tvwx = tvwx;
        this.yirecycleview = yirecycleview;
    }
    @NonNull
    public static ActivityLookExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLookExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters and the view is returned
        // detached.
        return ViewDataBinding.<ActivityLookExplainLayoutBinding>inflateInternal(inflater, R.layout.activity_look_explain_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLookExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLookExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityLookExplainLayoutBinding>inflateInternal(inflater, R.layout.activity_look_explain_layout, null, false, component);
    }
    public static ActivityLookExplainLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_look_explain_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLookExplainLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The static ViewDataBinding.bind creates the binding for this layout from the existing
        // views, and the cast narrows it to this type.
        return (ActivityLookExplainLayoutBinding)bind(component, view, R.layout.activity_look_explain_layout);
    }
}
