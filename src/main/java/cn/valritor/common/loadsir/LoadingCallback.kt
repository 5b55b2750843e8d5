/*
 * LoadSir callback for the loading state. It shows the loading layout and returns true from
 * onReloadEvent, so it consumes reload taps itself.
 */
package cn.valritor.common.loadsir

import android.content.Context
import android.view.View

import cn.valritor.common.R

import com.kingja.loadsir.callback.Callback

class LoadingCallback: Callback() {
    override fun onCreateView() = R.layout.base_layout_loading

    override fun onReloadEvent(context: Context, view: View) = true

    /**
     * Keeps the success content visible underneath the loading layout.
     */
    override fun getSuccessVisible() = true

    override fun onAttach(context: Context, view: View) {
        super.onAttach(context, view)
    }

    override fun onDetach() {
        super.onDetach()
    }
}
