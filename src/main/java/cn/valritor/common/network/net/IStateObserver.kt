/*
 * Turns each BaseResp emitted by LiveData into a LoadSir page over the given view and forwards its
 * payload or error to overridable hooks. The LoadService is registered once, at construction, and
 * its retry tap calls onReload.
 */
package cn.valritor.common.network.net

import android.view.View
import androidx.lifecycle.Observer
import cn.valritor.common.loadsir.EmptyCallback
import cn.valritor.common.loadsir.ErrorCallback
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.DataState
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

private const val TAG = "IStateObserver"

/**
 * 把BaseResp的状态换成LoadSir页面(加载中/错误/空), view为null时只回调数据
 */
abstract class IStateObserver<T>(view: View?) : Observer<BaseResp<T>> {

    /**
     * Registered in the constructor, so the view must already exist; onReload runs only when a
     * retry is tapped, not during construction.
     */
    private val loadService: LoadService? = view?.let { LoadSir.getDefault().register(it) { v -> onReload(v) } }

    override fun onChanged(t: BaseResp<T>) {
        // States not named below change neither the page nor the hooks.
        when (t.dataState) {
            DataState.STATE_SUCCESS -> {
                loadService?.showSuccess()
                onDataChange(t.data)
            }
            DataState.STATE_EMPTY -> {
                loadService?.showCallback(EmptyCallback::class.java)
                // An empty result still reaches onDataChange, and its data may be null.
                onDataChange(t.data)
            }
            DataState.STATE_FAILED, DataState.STATE_ERROR -> {
                // Failed and error are treated alike; t.error may be null.
                android.util.Log.e(TAG, "${t.code} ${t.msg}", t.error)
                loadService?.showCallback(ErrorCallback::class.java)
                onError(t.error)
            }
            else -> {}
        }
    }

    open fun onDataChange(data: T?) {}

    open fun onError(e: Throwable?) {}

    abstract fun onReload(v: View?)
}
