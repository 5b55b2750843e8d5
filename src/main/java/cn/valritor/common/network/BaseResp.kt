/*
 * Response envelope whose code starts at -1 and whose data can only be assigned inside this class.
 */
package cn.valritor.common.network

class BaseResp<T> {
    var code = -1
    var data:T?=null
        private set
    var msg:String? =null
    var dataState:DataState?=null
    var error:Throwable?=null
}
