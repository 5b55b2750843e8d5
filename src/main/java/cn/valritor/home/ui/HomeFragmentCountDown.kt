package cn.valritor.home.ui

import android.view.View
import android.widget.ImageView
import cn.valritor.common.utils.FlowCountdownUtils
import cn.valritor.home.R
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.reduce

// Five-minute countdown; the red pack icon appears once it completes.
internal suspend fun HomeFragment.runCountDown(){
    // 300000 ms in 1000 ms steps gives 300 ticks; reduce only drives collection, suspending until
    // the flow ends.
    FlowCountdownUtils.countdown(300000L, 1000L) {

    }
        .onStart { }
        .onCompletion {
            // A countdown cancelled with the screen (onDestroy) leaves the icon alone.
            if (it == null) {
                requireView().findViewById<ImageView>(R.id.ivRedPack).visibility = View.VISIBLE
                animScaleIn(requireView().findViewById<ImageView>(R.id.ivRedPack))
            }
        }.reduce { _, _ -> }
}
