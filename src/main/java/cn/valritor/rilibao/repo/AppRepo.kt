/*
 * Fetches launch data from AppApi and reports it through a StateLiveData that the caller supplies.
 */
package cn.valritor.rilibao.repo

import cn.valritor.common.base.BaseRepository
import cn.valritor.common.network.net.StateLiveData
import cn.valritor.rilibao.resp.LuncherData

class AppRepo(
    private val service: AppApi
) : BaseRepository() {

    /**
     * 启动数据
     */
    suspend fun luncherData(
        stateLiveData: StateLiveData<LuncherData>
    ) {
        // The request is passed as a lambda, so it runs only when executeResp invokes it.
        executeResp(
            {
                service.luncherData()
            },
            stateLiveData
        )
    }
}
