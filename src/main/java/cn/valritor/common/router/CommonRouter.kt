/*
 * Posts a page bean on the bus key "/app/MainActivity". The bus isn't sticky, so only an observer
 * already registered receives it.
 */
package cn.valritor.common.router

import cn.valritor.common.bean.ActivityPageStartBean
import cn.valritor.common.support.LiveDataBus

object CommonRouter {
    /**
     * Asks MainActivity to show the weather tab (page 2).
     */
    fun pushWeatherDataRouter() {
        LiveDataBus.get().with("/app/MainActivity")
            .postValue(ActivityPageStartBean(2))
    }
}
