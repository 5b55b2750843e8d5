/*
 * Declares the Retrofit endpoints the home module calls for calendar gadgets and news, each a
 * suspend function whose reply is wrapped in BaseResp. GET methods take no parameters. POST
 * methods send their arguments as form-encoded fields, so callers pass page numbers and ids as
 * strings. Every path starts with a slash, so Retrofit resolves it against the host of the base
 * URL and drops any path the base URL carries.
 */
package cn.valritor.home.repo

import cn.valritor.common.network.BaseResp
import cn.valritor.home.resp.ChangListBean
import cn.valritor.home.resp.ClassifyInfoData
import cn.valritor.home.resp.HolidayAndSolarTermInfoData
import cn.valritor.home.resp.HomeOliveDreamData
import cn.valritor.home.resp.HomeSmallToolsData
import cn.valritor.home.resp.InfoDetailData
import cn.valritor.home.resp.MeiRiYiQianData
import cn.valritor.home.resp.NewsInfoListData
import cn.valritor.home.resp.RecommendListData
import cn.valritor.home.resp.ShiChenYuZhaoData
import cn.valritor.home.resp.XingZuoYunShiData

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeApi {

    /**
     * 星座运势
     */
    @POST("/calendar/gadget/home/xingZuoYunShi")
    @FormUrlEncoded
    suspend fun xingZuoYunShi(@Field("constellation") constellation: String): BaseResp<XingZuoYunShiData>

    /**
     * 时辰与兆
     */
    @GET("/calendar/gadget/home/shiChenYuZhao")
    suspend fun shiChenYuZhao(): BaseResp<ShiChenYuZhaoData>

    /**
     * 每日一签
     */
    @GET("/calendar/gadget/home/meiRiYiQian")
    suspend fun meiRiYiQian(): BaseResp<MeiRiYiQianData>

    /**
     * 小工具列表
     */
    @POST("/calendar/gadget/list")
    @FormUrlEncoded
    suspend fun smallTools(@Field("gadgetModule") gadgetModule: String): BaseResp<HomeSmallToolsData>

    /**
     * 梦境热词
     */
    @GET("/calendar/gadget/dreams/hotWords/list")
    suspend fun homeOliveDream(): BaseResp<HomeOliveDreamData>

    /**
     * 节假与节气
     */
    @GET("/calendar/gadget/holidays/solarTerm")
    suspend fun holidayAndSolarTermInfo(): BaseResp<HolidayAndSolarTermInfoData>

    /**
     * 变更表
     */
    @GET("/calendar/news/change/list")
    suspend fun getChangList(): BaseResp<ChangListBean?>

    /**
     * 资讯列表频道栏
     */
    @GET("/calendar/news/classify/list")
    suspend fun getClassifyInfo(): BaseResp<ClassifyInfoData>

    /**
     * 资讯列表
     */
    @POST("/calendar/news/info/list")
    @FormUrlEncoded
    suspend fun getNewsInfoListData(@Field("classify") classify: String,@Field("page") page: String): BaseResp<NewsInfoListData>

    /**
     * 资讯详情
     */
    @POST("/calendar/news/info/content")
    @FormUrlEncoded
    suspend fun getInfoDetail(@Field("newsId") newsId: String): BaseResp<InfoDetailData>

    /**
     * 推荐列表
     */
    @POST("/calendar/news/recommend/list")
    @FormUrlEncoded
    suspend fun getRecommendList(@Field("classify") classify: String,@Field("newsId") newsId: String,@Field("page") page: String): BaseResp<RecommendListData>
}
