// Stand-in for XPopup, not the real library: a small replacement whose Builder configures a custom
// popup (how it may be dismissed) and hands it back to be shown.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView != null) {
                popupView.setDismissRules(dismissOnTouchOutside, dismissOnBackPressed);
            }
            return popupView;
        }
    }
}
