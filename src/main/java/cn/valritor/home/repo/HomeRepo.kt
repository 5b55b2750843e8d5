/*
 * Forwards each home-screen request to the injected HomeApi through BaseRepository's executeResp.
 * Every method wraps one service call in a suspend lambda and hands it, together with the caller's
 * StateLiveData, to executeResp. Results reach callers through that holder rather than as return
 * values, since each method returns Unit. The repository keeps no state of its own beyond the
 * service reference.
 */
package cn.valritor.home.repo

import cn.valritor.common.base.BaseRepository
import cn.valritor.common.network.net.StateLiveData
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

public class HomeRepo(private val service: HomeApi) : BaseRepository() {

    /**
     * 首页推荐数据
     */
    public suspend fun getRecommendList(
        classify: String,
        newsId: String,
        page: String,
        stateLiveData: StateLiveData<RecommendListData>
    ) {
        // The call is passed as a lambda, so executeResp decides when it runs; classify, newsId
        // and page go through unchanged as strings, with no checks here.
        executeResp(
            { service.getRecommendList(classify, newsId, page) }, stateLiveData
        )
    }

    /**
     * 资讯详情
     */
    public suspend fun getInfoDetail(newsId:String,stateLiveData: StateLiveData<InfoDetailData>) {
        executeResp(
            {  service.getInfoDetail(newsId) }, stateLiveData
        )
    }

    /**
     * 资讯列表
     */
    public suspend fun getNewsInfoListData(
        classify: String,
        page: String,
        stateLiveData: StateLiveData<NewsInfoListData>
    ) {
        executeResp(
            { service.getNewsInfoListData(classify, page) }, stateLiveData
        )
    }

    /**
     * 资讯分类
     */
    public suspend fun getClassifyInfo(stateLiveData: StateLiveData<ClassifyInfoData>) {
        executeResp(
            { service.getClassifyInfo() }, stateLiveData
        )
    }


    /**
     * 首页老黄历（长的）
     */
    public suspend fun getChangList(stateLiveData: StateLiveData<ChangListBean?>) {
        // Unlike the other methods, this holder is typed ChangListBean?, so anything observing it
        // must accept a null value.
        executeResp(
            { service.getChangList() }, stateLiveData
        )
    }

    /**
     * 时辰预兆
     */
    public suspend fun shiChenYuZhao(stateLiveData: StateLiveData<ShiChenYuZhaoData>) {
        executeResp(
            { service.shiChenYuZhao() }, stateLiveData
        )
    }

    /**
     * 每日一签
     */
    public suspend fun meiRiYiQian(stateLiveData: StateLiveData<MeiRiYiQianData>) {
        executeResp(
            { service.meiRiYiQian() }, stateLiveData
        )
    }

    /**
     * 星座运势
     */
    public suspend fun xingZuoYunShi(
        constellation: String,
        stateLiveData: StateLiveData<XingZuoYunShiData>
    ) {
        // The constellation string is forwarded as given; any validation of it is left to the
        // service.
        executeResp(
            { service.xingZuoYunShi(constellation) }, stateLiveData
        )
    }

    /**
     * 周公解梦
     */
    public suspend fun homeOliveDream(stateLiveData: StateLiveData<HomeOliveDreamData>) {
        executeResp(
            { service.homeOliveDream() }, stateLiveData
        )
    }

    /**
     * 首页列表（小工具）
     */
    public suspend fun smallTools(stateLiveData: StateLiveData<HomeSmallToolsData>) {
        // The argument is fixed to "index" on every call, so callers cannot ask the service for
        // another tool list through this method.
        executeResp(
            { service.smallTools("index") }, stateLiveData
        )
    }

    /**
     * 首页节假日与节气信息
     */
    public suspend fun holidayAndSolarTermInfo(stateLiveData: StateLiveData<HolidayAndSolarTermInfoData>) {
        // Takes no request parameters; only the holder decides where the outcome goes.
        executeResp(
            { service.holidayAndSolarTermInfo() }, stateLiveData
        )
    }

}
