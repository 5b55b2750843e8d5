/*
 * Shows a centered popup that only fills in its title and content text; it wires no buttons and
 * reports nothing back.
 */
package cn.valritor.common.ui.dialog

import android.content.Context
import android.widget.TextView
import cn.valritor.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Dialog/通用弹窗
 */
class DialogDescCommon(
    context: Context,
    val title: String,
    val content: String,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_desc_common_layout


    override fun onCreate() {
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
    }



}
