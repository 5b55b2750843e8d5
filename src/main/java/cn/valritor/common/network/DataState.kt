/*
 * States that a request or its response can be in, as carried in BaseResp.dataState.
 */
package cn.valritor.common.network

enum class DataState{

    STATE_CREATE,
    STATE_LOADING,
    STATE_SUCCESS,
    STATE_COMPLETED,
    STATE_EMPTY,
    STATE_FAILED,
    STATE_ERROR,
    STATE_UNKNOWN,
    STATE_REFRESH_TOKEN,
    STATE_LOGIN,


}
