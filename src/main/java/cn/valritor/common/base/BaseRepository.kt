/*
 * Runs one request and always posts exactly one BaseResp, tagged with a DataState, to the given
 * StateLiveData.
 */
package cn.valritor.common.base

import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.DataState
import cn.valritor.common.network.net.StateLiveData

open class BaseRepository {

    /**
     * 请求接口, 把结果和状态发给stateLiveData
     */
    suspend fun <T> executeResp(block: suspend () -> BaseResp<T>, stateLiveData: StateLiveData<T>) {
        var baseResp = BaseResp<T>()
        try {
            baseResp = block.invoke()
            baseResp.dataState = when {
                // Order matters: a non-200 code is a failure even when data is present. Code 200
                // with null data gives STATE_EMPTY.
                baseResp.code != 200 -> DataState.STATE_FAILED
                baseResp.data == null -> DataState.STATE_EMPTY
                else -> DataState.STATE_SUCCESS
            }
        } catch (e: Exception) {
            // If block threw, this is the fresh BaseResp created above, carrying only the state
            // and the exception.
            baseResp.dataState = DataState.STATE_ERROR
            baseResp.error = e
        } finally {
            stateLiveData.postValue(baseResp)
        }
    }
}
