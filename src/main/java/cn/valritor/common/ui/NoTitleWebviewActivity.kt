/*
 * Opened through ARouter at Constants.PATH_NO_TITLE_WEBVIEW, it loads the
 * Constants.KEY_WEBVIEW_PATH extra into the WebView, or an empty string when the extra is absent.
 * JavaScript is enabled before loading, so the first page can already run scripts. Back goes
 * through the page history before it leaves the screen.
 */
package cn.valritor.common.ui

import android.os.Bundle
import cn.valritor.common.R
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.databinding.ActivityNoTitleWebviewBinding
import cn.valritor.common.support.Constants
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 网页, 无标题栏
 */
@Route(path = Constants.PATH_NO_TITLE_WEBVIEW)
class NoTitleWebviewActivity : BaseActivity<ActivityNoTitleWebviewBinding>() {

    override fun getLayoutId() = R.layout.activity_no_title_webview

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.loadUrl(intent.getStringExtra(Constants.KEY_WEBVIEW_PATH) ?: "")
    }

    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else super.onBackPressed()
    }
}
