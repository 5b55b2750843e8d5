// Stand-in for XPopup, not the real library: a popup is a full-window view with a dimmed
// background, added over the activity's window on show() and removed on dismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        // a tap on the dimmed background, outside the popup's content, lands here
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    public void setDismissRules(boolean touchOutside, boolean backPressed) {
        dismissOnTouchOutside = touchOutside;
        dismissOnBackPressed = backPressed;
    }

    /** Adds the popup's content (the first time only). */
    protected abstract void initPopupContent();

    /** Called once, the first time the popup is shown, after its content is in place. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!created) {
            initPopupContent();
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        // The popup is removed at once here, whereas XPopup plays its dismiss animation first.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** Back press while the popup (or a view inside it) has focus. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
