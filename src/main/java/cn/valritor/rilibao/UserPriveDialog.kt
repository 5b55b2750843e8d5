/*
 * Shows a centred popup whose text comes from a string resource, with two styled, clickable
 * ranges, and reports the user's choice through UserPriveDialogListener. The cancel button calls
 * onDisAgree, the OK button calls define(1), and the two ranges call define(2) and define(3). The
 * buttons also dismiss the popup, but the ranges do not.
 */
package cn.valritor.rilibao

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

class UserPriveDialog(context: Context, val callBack: UserPriveDialogListener) : CenterPopupView(context) {

    override fun onCreate() {
        // onCreate runs once the layout from getImplLayoutId is in place, so the findViewById
        // lookups here and in Desc find their views.
        var title = context.resources.getString(R.string.text_user_prive)

        Desc(title)
        findViewById<TextView>(R.id.tvContent).movementMethod =
            LinkMovementMethod.getInstance()//不设置 没法滚动

        findViewById<TextView>(R.id.tvCancle).setOnClickListener {
            callBack?.apply {
                onDisAgree()
                dismiss()

            }
        }
        findViewById<TextView>(R.id.tvOk).setOnClickListener {
            callBack?.apply {
                define(1)
                dismiss()
            }
        }
    }

    private fun Desc(desc: String) {
        val spannableString = SpannableString(desc)
        // The offsets are character indices into the resource text with an exclusive end: 51 to 57
        // covers six characters and 58 to 64 the next six, leaving index 57 unstyled. Editing the
        // string resource shifts these ranges, and text shorter than 64 characters makes setSpan
        // throw.
        spannableString.setSpan(TextAppearanceSpan(context,R.style.textStyleCoclor),51,57,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(MyClickableSpan(context,object :View.OnClickListener{
            override fun onClick(v: View?) {
                callBack?.apply {
                    define(2)
                }
            }
        }),51,57,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(TextAppearanceSpan(context,R.style.textStyleCoclor),58,64,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //位置，添加监听器
        spannableString.setSpan(MyClickableSpan1(context,object :View.OnClickListener{
            override fun onClick(v: View?) {
                callBack?.apply {
                    define(3)
                }
            }
        }),58,64,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.tvContent).setText(spannableString,TextView.BufferType.SPANNABLE)
        findViewById<TextView>(R.id.tvContent).movementMethod =
            LinkMovementMethod.getInstance()//不设置 没法滚动
        // A fully transparent highlight hides the background that LinkMovementMethod draws on the
        // touched span.
        findViewById<TextView>(R.id.tvContent).highlightColor = Color.parseColor("#00000000")
    }

    override fun getImplLayoutId(): Int {
       return R.layout.dialog_user_prive_layout
    }

    interface UserPriveDialogListener{
        fun onDisAgree()
        fun define(type:Int)
    }


    /**
     * Also implements View.OnClickListener. Its single onClick(View) satisfies both ClickableSpan
     * and that interface, and forwards the tap to the wrapped listener.
     */
    class MyClickableSpan constructor(var context: Context,var listener:View.OnClickListener):
        ClickableSpan(),View.OnClickListener{
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Sets colour color_CF3F3F and no underline, overriding what super.updateDrawState
            // applied from the paint's link settings.
            ds.color = context.resources?.getColor(R.color.color_CF3F3F)!!
            ds.isUnderlineText = false //取消下划线
            ds.linkColor = context.resources?.getColor(R.color.transparent)!!
        }
    }

    /**
     * Behaves the same as MyClickableSpan, but as an inner class it keeps a reference to the
     * enclosing dialog.
     */
    inner class MyClickableSpan1 constructor(var context: Context, var listener:View.OnClickListener):
        ClickableSpan(),View.OnClickListener{
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources?.getColor(R.color.color_CF3F3F)!!
            ds.isUnderlineText = false //取消下划线
            ds.linkColor = context.resources?.getColor(R.color.transparent)!!
        }
    }
}
