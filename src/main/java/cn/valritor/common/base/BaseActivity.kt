/*
 * Shared activity base. onCreate injects router arguments, sets the data-binding layout from
 * getLayoutId and only then calls initData, so initData can use mBinding. It also offers toasts,
 * navigation to the web page route, toolbar helpers that look views up by id, logout and a loading
 * overlay.
 */
package cn.valritor.common.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.valritor.common.R
import cn.valritor.common.support.Constants
import cn.valritor.common.utils.SpUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Activity基类: 绑定布局, 注入路由参数, 标题栏
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Set in onCreate before initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    private var loadingView: View? = null

    abstract fun getLayoutId(): Int

    abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // @Autowired 字段
        ARouter.getInstance().inject(this)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // The binding observes LiveData only while this activity's lifecycle is active.
        mBinding.lifecycleOwner = this
        initData(savedInstanceState)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun toWebViewActivity(url: String, title: String) {
        ARouter.getInstance().build(Constants.PATH_WEBVIEW)
            .withString(Constants.KEY_WEBVIEW_PATH, url)
            .withString(Constants.KEY_WEBVIEW_TITLE, title)
            .navigation()
    }

    fun setToolbarTitle(title: String) {
        // The toolbar helpers do nothing when the layout lacks the id, because findViewById then
        // returns null.
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun setToolbarBackFinish() {
        findViewById<View>(R.id.iv_back)?.setOnClickListener { finish() }
    }

    fun setToolbarRightTitle(text: String, onClick: () -> Unit) {
        findViewById<TextView>(R.id.tvRightTitle)?.apply {
            this.text = text
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    /**
     * 退出登录
     */
    fun onLoginOut() {
        // Only the stored JWT is removed; nothing here changes screens.
        SpUtils.remove(Constants.KEY_JWT)
    }

    fun showLoading() {
        if (loadingView == null) {
            val content = findViewById<ViewGroup>(android.R.id.content)
            // The overlay is inflated against content to get layout params, then added by hand.
            // The null check above keeps repeated calls to one overlay.
            loadingView = layoutInflater.inflate(R.layout.base_layout_loading, content, false)
            content.addView(loadingView)
        }
    }

    fun dismissLoading() {
        // Removes the overlay from its parent and clears the field, so the next showLoading
        // inflates a new one. With no overlay showing, it does nothing.
        loadingView?.let { (it.parent as ViewGroup).removeView(it) }
        loadingView = null
    }
}
