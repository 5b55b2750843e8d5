/*
 * Retrofit service that posts a form-encoded module name to fetch the gadget list wrapped in
 * BaseResp.
 */
package cn.valritor.find.repo

import cn.valritor.common.network.BaseResp
import cn.valritor.find.resp.FindSamllToolsData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FindApi {

    /**
     * gadgetModule travels as a form field in the request body.
     */
    @FormUrlEncoded
    @POST("/calendar/gadget/list")
    suspend fun smallTools(@Field("gadgetModule")gadgetModule:String):BaseResp<FindSamllToolsData>

}
