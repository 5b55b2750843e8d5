/*
 * Shows a centered popup with a non-cyclic wheel over the given strings and passes the chosen one
 * to a listener on confirm. The wheel's selection callback stores the picked item in content, and
 * the confirm click reads it. If the wheel is never scrolled, content stays null and the first
 * item is sent instead. So datas needs at least one item for confirm to work.
 */
package cn.valritor.my.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.valritor.my.R
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.dialog_sex_layout.view.*

class DialogSex(
    context: Context,
    val datas: ArrayList<String>,
    val dialogSexListener: DialogSexListener
):CenterPopupView(context) {
    // Holds the last item the wheel reported. It stays null until the user scrolls.
    var content:String? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sex_layout
    }

    override fun onCreate() {
        tv_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        wheelview.setCyclic(false)
        // The adapter reads datas live, so the wheel shows the list's current contents.
        wheelview.setAdapter(object:WheelAdapter<String>{
            override fun getItemsCount(): Int {
                return datas.size
            }

            override fun getItem(index: Int): String {
                return datas.get(index)
            }

            override fun indexOf(o: String?): Int {
               return datas.indexOf(o)
            }

        })
        //切换监听
        wheelview.setOnItemSelectedListener(object:OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                // The wheel supplies the index, which lies in the range 0 until datas.size.
                content = datas[index]
            }
        })
        tv_define.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if(dialogSexListener != null){
                    // isEmpty treats null and "" alike, so an untouched wheel, or a selected
                    // empty-string item, falls back to datas[0]. For example, with ["A", "B"] and
                    // no scroll, "A" is sent.
                    if(TextUtils.isEmpty(content)){
                        dialogSexListener.define(datas[0])
                    }else{
                        dialogSexListener.define(content!!)
                    }
                    dismiss()
                }
            }
        })
    }


    // The caller implements this to receive the chosen item.
    interface DialogSexListener{
        fun define(content:String)
    }
}
