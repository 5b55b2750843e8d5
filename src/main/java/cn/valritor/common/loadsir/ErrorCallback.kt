/*
 * LoadSir callback that shows the error layout with the default reload behavior.
 */
package cn.valritor.common.loadsir

import cn.valritor.common.R

import com.kingja.loadsir.callback.Callback

class ErrorCallback :Callback(){
    override fun onCreateView() = R.layout.base_layout_error
}
