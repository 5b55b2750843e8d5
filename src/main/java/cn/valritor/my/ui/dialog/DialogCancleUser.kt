/*
 * Shows a centred confirmation popup: confirming calls the listener's define() and then closes.
 */
package cn.valritor.my.ui.dialog

import android.content.Context
import android.widget.TextView
import cn.valritor.my.R
import com.lxj.xpopup.core.CenterPopupView

class DialogCancleUser(
    context: Context,
    val dialogCancleUserListener: DialogCancleUserListener
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_cancle_user_layout

    override fun onCreate() {
        // The callback fires from tv_define. tv_cancel only closes the dialog.
        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            if (null != dialogCancleUserListener) {
                dialogCancleUserListener.define()
                // dismiss runs only after define() returns, so an exception from define() leaves
                // the popup open.
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    /**
     * define() takes no arguments and is the only callback this popup makes.
     */
    interface DialogCancleUserListener {
        fun define()
    }
}
