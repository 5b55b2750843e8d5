/*
 * Fragment base that inflates its data-binding layout in onCreateView and calls initData once the
 * view exists. It also offers toasts, web page navigation and a login check that sends logged-out
 * users to the login route.
 */
package cn.valritor.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cn.valritor.common.support.Constants
import cn.valritor.common.utils.AppHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fragment基类
 */
abstract class BaseFragment<VB : ViewDataBinding?> : Fragment() {

    private var binding: VB? = null

    @Suppress("UNCHECKED_CAST")
    val mBinding: VB
        get() = binding as VB

    abstract fun getLayoutId(): Int

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The binding is tied to the view's lifecycle rather than the fragment's, so it stops
        // observing when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun showToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun toWebViewActivity(url: String, title: String) {
        ARouter.getInstance().build(Constants.PATH_WEBVIEW)
            .withString(Constants.KEY_WEBVIEW_PATH, url)
            .withString(Constants.KEY_WEBVIEW_TITLE, title)
            .navigation()
    }

    /**
     * 已登录返回true, 未登录去登录页
     */
    fun isLogin(): Boolean {
        // An empty JWT counts as logged out.
        if (AppHelper.getJwt().isEmpty()) {
            ARouter.getInstance().build(Constants.PATH_LOGINACTIVITY).navigation()
            return false
        }
        return true
    }
}
