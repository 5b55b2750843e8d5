// Stand-in for LoadSir, not the real library: what register() returns, switching the registered
// view between its state pages and itself.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadService {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    /** The page shown now, or null while the registered view itself shows. */
    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
