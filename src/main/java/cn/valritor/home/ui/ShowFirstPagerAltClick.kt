/*
 * Asks the pager to move to position 1 by posting CurrentViewPagerBus(1) on the shared position
 * bus key.
 */
package cn.valritor.home.ui

import android.view.View
import cn.valritor.common.support.LiveDataBus
import cn.valritor.home.resp.CurrentViewPagerBus

internal object ShowFirstPagerAltClick : View.OnClickListener{
    override fun onClick(v: View?) {
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_CURRENT_POSITION")
            .postValue(CurrentViewPagerBus(1))
    }
}
