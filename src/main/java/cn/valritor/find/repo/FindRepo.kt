/*
 * Requests the gadget list from FindApi by passing the call and the caller's StateLiveData to
 * BaseRepository's executeResp.
 */
package cn.valritor.find.repo

import cn.valritor.common.base.BaseRepository
import cn.valritor.common.network.net.StateLiveData
import cn.valritor.find.resp.FindSamllToolsData

class FindRepo(private val service: FindApi) : BaseRepository() {

    suspend fun smallTools(stateLiveData: StateLiveData<FindSamllToolsData>) {
        // The module name sent is always "find" here.
        executeResp({ service.smallTools("find") }, stateLiveData)
    }

}
