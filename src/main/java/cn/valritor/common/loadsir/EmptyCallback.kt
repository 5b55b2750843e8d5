/*
 * LoadSir callback that shows the empty-state layout and does not consume reload taps itself.
 */
package cn.valritor.common.loadsir

import android.content.Context
import android.view.View

import cn.valritor.common.R

import com.kingja.loadsir.callback.Callback

class EmptyCallback:Callback(){
    override fun onCreateView() = R.layout.base_layout_empty

    override fun onReloadEvent(context: Context, view: View) = false


}
