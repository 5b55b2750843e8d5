// Stand-in for LoadSir, not the real library: holds the app's state pages (set up once through
// beginBuilder()...commit()) and wraps views with them through register().
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {

    private static final LoadSir DEFAULT = new LoadSir();

    private List<Class<? extends Callback>> callbacks = new ArrayList<>();
    private Class<? extends Callback> defaultCallback;

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * Puts a LoadLayout in target's place in its parent, with target inside it, and shows the
     * default page over it.
     */
    public LoadService register(View target, Callback.OnReloadListener onReloadListener) {
        // Only a View target is taken here, whereas LoadSir also accepts an Activity and wraps its
        // content view.
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(target);
            parent.removeView(target);
        }
        LoadLayout layout = new LoadLayout(target, callbacks, onReloadListener);
        if (parent != null) {
            parent.addView(layout, index, lp);
        }
        LoadService service = new LoadService(layout);
        if (defaultCallback != null) {
            service.showCallback(defaultCallback);
        }
        return service;
    }

    public static class Builder {
        private final List<Class<? extends Callback>> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback.getClass());
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            DEFAULT.callbacks = new ArrayList<>(callbacks);
            DEFAULT.defaultCallback = defaultCallback;
        }
    }
}
