/*
 * Exposes one observable state holder for each kind of home-screen data and fills each one on
 * request by delegating to the repository. Every public method starts a coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared. It passes the repo the field
 * that matches the call and returns nothing, so UI code gets results only by observing that field.
 * The fields share no state with each other, and the calls need no particular order.
 */
package cn.valritor.home.viewModel

import androidx.lifecycle.viewModelScope

import cn.valritor.common.base.BaseViewModel
import cn.valritor.common.network.net.StateLiveData
import cn.valritor.home.repo.HomeRepo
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

import kotlinx.coroutines.launch

/**
 * The repo comes in through the constructor, so whatever creates this ViewModel must supply a
 * HomeRepo instance.
 */
class HomeViewModel(private val repo: HomeRepo) : BaseViewModel() {
    val holidayAndSolarTermInfoLiveData = StateLiveData<HolidayAndSolarTermInfoData>()

    val smallToolsDataLiveData = StateLiveData<HomeSmallToolsData>()

    val homeOliveDreamDataLiveData = StateLiveData<HomeOliveDreamData>()

    val xingZuoYunShiDataLiveData = StateLiveData<XingZuoYunShiData>()

    val meiRiYiQianDataLiveData = StateLiveData<MeiRiYiQianData>()

    val shiChenYuZhaoDataLiveData = StateLiveData<ShiChenYuZhaoData>()

    /**
     * Unlike the other fields, its type argument is nullable, so observers of this field must
     * handle a null value.
     */
    val changListBeanDataLiveData = StateLiveData<ChangListBean?>()

    val classifyInfoDataLiveData = StateLiveData<ClassifyInfoData>()

    val newsInfoListDataLiveData = StateLiveData<NewsInfoListData>()

    val infoDetailDataLiveData = StateLiveData<InfoDetailData>()

    val recommendListDataLiveData = StateLiveData<RecommendListData>()

    /**
     * Classify, id and page are plain strings passed on unchanged, with no parsing or range check
     * here.
     */
    fun getRecommendList(classify: String, newsId: String, page: String) {
        viewModelScope.launch {
            // Each call launches a new coroutine and does not cancel or merge earlier requests, so
            // overlapping calls may all write to the same field.
            repo.getRecommendList(classify, newsId, page, recommendListDataLiveData)
        }
    }

    fun getInfoDetail(newsId: String) {
        viewModelScope.launch {
            repo.getInfoDetail(newsId, infoDetailDataLiveData)
        }
    }

    fun getNewsInfoListData(classify: String, page: String) {
        viewModelScope.launch {
            repo.getNewsInfoListData(classify, page, newsInfoListDataLiveData)
        }
    }

    fun getClassifyInfo() {
        viewModelScope.launch {
            repo.getClassifyInfo(classifyInfoDataLiveData)
        }
    }

    fun getChangList() {
        viewModelScope.launch {
            repo.getChangList(changListBeanDataLiveData)
        }
    }

    fun shiChenYuZhao() {
        viewModelScope.launch {
            repo.shiChenYuZhao(shiChenYuZhaoDataLiveData)
        }
    }

    fun meiRiYiQian() {
        viewModelScope.launch {
            repo.meiRiYiQian(meiRiYiQianDataLiveData)
        }
    }

    /**
     * The constellation string goes to the repo as given, with no check here.
     */
    fun xingZuoYunShi(constellation: String) {
        viewModelScope.launch {
            repo.xingZuoYunShi(constellation, xingZuoYunShiDataLiveData)
        }
    }

    fun homeOliveDream() {
        viewModelScope.launch {
            repo.homeOliveDream(homeOliveDreamDataLiveData)
        }
    }

    fun smallTools() {
        viewModelScope.launch {
            repo.smallTools(smallToolsDataLiveData)
        }
    }

    fun holidayAndSolarTermInfo() {
        viewModelScope.launch {
            repo.holidayAndSolarTermInfo(holidayAndSolarTermInfoLiveData)
        }
    }
}
