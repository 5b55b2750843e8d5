/*
 * On click, posts CurrentViewPagerBus(1) on the position bus key, the same signal the scroll
 * listener sends at the bottom.
 */
package cn.valritor.home.ui

import android.view.View
import cn.valritor.common.support.LiveDataBus
import cn.valritor.home.resp.CurrentViewPagerBus

internal object ShowFirstPagerClick : View.OnClickListener{
    override fun onClick(v: View?) {
        LiveDataBus.get().with("KEY_LIVEDATA_BUS_CURRENT_POSITION")
            .postValue(CurrentViewPagerBus(1))
    }
}
