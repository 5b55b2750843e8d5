// Stand-in for LoadSir, not the real library: one state page (loading, error, empty...) that a
// LoadLayout shows over the registered view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;

    public Callback() {
    }

    protected abstract int onCreateView();

    /** Return true to handle a tap on the page here instead of passing it to the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Whether the registered view stays visible under this page. */
    public boolean getSuccessVisible() {
        return false;
    }

    public void onAttach(Context context, View view) {
    }

    public void onDetach() {
    }

    /** The page's view, inflated from onCreateView() the first time. */
    public View getRootView(Context context, OnReloadListener onReloadListener) {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
        }
        return rootView;
    }
}
