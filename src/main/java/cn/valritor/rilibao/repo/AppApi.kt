/*
 * Retrofit service with one suspending GET call that returns the launch data wrapped in BaseResp.
 */
package cn.valritor.rilibao.repo

import cn.valritor.common.network.BaseResp
import cn.valritor.rilibao.resp.LuncherData
import retrofit2.http.GET

interface AppApi {

    /**
     * 启动接口
     */
    @GET("/calendar/startUp/info")
    suspend fun luncherData(): BaseResp<LuncherData>
}
