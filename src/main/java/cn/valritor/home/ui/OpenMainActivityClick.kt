/*
 * Posts ActivityPageStartBean(2) under the main activity route key, and observers of that key act
 * on it.
 */
package cn.valritor.home.ui

import android.view.View
import cn.valritor.common.bean.ActivityPageStartBean
import cn.valritor.common.support.LiveDataBus

internal object OpenMainActivityClick : View.OnClickListener{
    override fun onClick(view: View?) {
        LiveDataBus.get().with("/app/MainActivity")
            .postValue(ActivityPageStartBean(2))

    }
}
