// Stand-in for XPopup, not the real library: a popup showing the subclass's layout in the middle
// of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/**
 * This layout only adds the inflated view, centred, to itself, which keeps a layout whose width is
 * wrap_content at its own size.
 */
public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected void initPopupContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        // taps on the content must not reach the background's dismiss listener
        content.setClickable(true);
        addView(content, lp);
    }
}
