/*
 * Holds a StateLiveData that FindRepo fills with small-tools data when smallTools is called.
 */
package cn.valritor.find.viewmodel

import androidx.lifecycle.viewModelScope
import cn.valritor.common.base.BaseViewModel
import cn.valritor.common.network.net.StateLiveData
import cn.valritor.find.repo.FindRepo
import cn.valritor.find.resp.FindSamllToolsData
import kotlinx.coroutines.launch

class FindViewModel(private val repo: FindRepo) : BaseViewModel() {
    val smallToolsDataLiveData = StateLiveData<FindSamllToolsData>()

    fun smallTools() {
        // viewModelScope cancels the request once the ViewModel is cleared; repeated calls start
        // parallel requests.
        viewModelScope.launch {
            repo.smallTools(smallToolsDataLiveData)
        }
    }
}
