/*
 * A mutable LiveData of BaseResp values that IStateObserver can observe.
 */
package cn.valritor.common.network.net

import androidx.lifecycle.MutableLiveData

import cn.valritor.common.network.BaseResp

class StateLiveData<T> : MutableLiveData<BaseResp<T>>()
