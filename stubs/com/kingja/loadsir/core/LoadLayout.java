// Stand-in for LoadSir, not the real library: the container put in the registered view's place;
// it holds that view and lays the current state page over it.
package com.kingja.loadsir.core;

import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {

    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    /** This layout's own copy of each page, since a page keeps its view. */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Callback current;

    LoadLayout(View successView, List<Class<? extends Callback>> callbackClasses,
               Callback.OnReloadListener onReloadListener) {
        super(successView.getContext());
        this.successView = successView;
        this.onReloadListener = onReloadListener;
        try {
            for (Class<? extends Callback> c : callbackClasses) {
                callbacks.put(c, c.getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        // An unregistered class gives null here, which returns quietly while no page shows,
        // whereas LoadSir throws IllegalArgumentException for a callback that was never added.
        Callback callback = callbacks.get(callbackClass);
        if (callback == current) {
            return;
        }
        detachCurrent();
        View page = callback.getRootView(getContext(), onReloadListener);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        successView.setVisibility(callback.getSuccessVisible() ? VISIBLE : INVISIBLE);
        current = callback;
        callback.onAttach(getContext(), page);
    }

    public void showSuccess() {
        detachCurrent();
        successView.setVisibility(VISIBLE);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current == null ? null : current.getClass();
    }

    private void detachCurrent() {
        if (current != null) {
            removeView(current.getRootView(getContext(), onReloadListener));
            current.onDetach();
            current = null;
        }
    }
}
