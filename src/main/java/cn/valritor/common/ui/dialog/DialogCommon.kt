/*
 * Asks the user to confirm: it fills in the title and content text, closes on cancel, and on
 * confirm calls define on the listener before closing.
 */
package cn.valritor.common.ui.dialog

import android.content.Context
import android.widget.TextView
import cn.valritor.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Dialog/通用弹窗
 */
class DialogCommon(
    context: Context,
    val title: String,
    val content: String,
    val dialogCommonListener: DialogCommonListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_common_layout


    override fun onCreate() {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {

            dismiss()
        }

        // define is called before dismiss is requested.
        findViewById<TextView>(R.id.tv_define).setOnClickListener {
            dialogCommonListener.let {
                it.define()
                dismiss()
            }
        }
    }


    /**
     * 事件回调监听
     */
    interface DialogCommonListener {
        fun define()
    }
}
