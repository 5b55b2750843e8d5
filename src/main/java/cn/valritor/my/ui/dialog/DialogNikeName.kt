/*
 * Shows a centered popup with a title and one text field, and hands the trimmed, non-empty input
 * to the caller's listener. The hint string passed in also sets the maximum input length. The
 * popup inflates the layout named in getImplLayoutId, and onCreate then wires that layout's views.
 */
package cn.valritor.my.ui.dialog

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import cn.valritor.common.utils.ToastUtil
import cn.valritor.my.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.dialog_nikename_layout.view.*

class DialogNikeName(
    context: Context,
    val title: String,
    val content: String,
    val dialogNikeNameListener: DialogNikeNameListener
):CenterPopupView(context){
    override fun getImplLayoutId(): Int {
       return R.layout.dialog_nikename_layout
    }

    override fun onCreate() {
        tvtitle.text = title
        // Only an exact match of the hint with this prompt allows 20 characters. Any other hint
        // caps input at 4.
        if("请输入昵称" == content){
            editNikeName.filters = arrayOf(InputFilter.LengthFilter(20))
        }else{
            editNikeName.filters = arrayOf(InputFilter.LengthFilter(4))
        }
        editNikeName.hint = content

        tv_cancel.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        tv_define.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                val nikeName = editNikeName.text.toString()
                // Whitespace-only input, such as three spaces, trims to empty. The popup then
                // shows a toast and stays open.
                if(TextUtils.isEmpty(nikeName.trim())){
                    ToastUtil.show("输入内容不能为空")
                    return
                }
                if(dialogNikeNameListener != null){
                    // The text is trimmed again here, so " Tom " reaches the listener as "Tom".
                    dialogNikeNameListener.define(editNikeName.text.toString().trim())
                    dismiss()
                }
            }
        })
        editNikeName.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Tapping the field clears whatever was typed.
                editNikeName.setText("")
            }
        })

    }


    // The caller implements this to receive the confirmed text.
    interface DialogNikeNameListener{
        fun define(content:String)
    }
}
