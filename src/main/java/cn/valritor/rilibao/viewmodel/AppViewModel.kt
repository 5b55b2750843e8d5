/*
 * Loads launch data for the UI: luncherData starts a coroutine in viewModelScope, which is
 * cancelled when the ViewModel is cleared, and in it repo fills luncherDataLiveData for observers.
 */
package cn.valritor.rilibao.viewmodel

import androidx.lifecycle.viewModelScope
import cn.valritor.common.base.BaseViewModel
import cn.valritor.common.network.net.StateLiveData
import cn.valritor.rilibao.repo.AppRepo
import cn.valritor.rilibao.resp.LuncherData
import kotlinx.coroutines.launch

class AppViewModel(private val repo: AppRepo) : BaseViewModel() {
    val luncherDataLiveData = StateLiveData<LuncherData>()

    /**
     * 启动数据
     */
    fun luncherData() {
        viewModelScope.launch {
            repo.luncherData(luncherDataLiveData)
        }
    }
}
