/*
 * Routed screen that inflates its layout by id and sets a toolbar title with a back button that
 * finishes it.
 */
package cn.valritor.find.ui.activity

import android.os.Bundle
import cn.valritor.common.base.BaseActivity
import cn.valritor.find.R
import cn.valritor.find.databinding.ActivityOliveDreamSearchLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Callers must pass this exact path to ARouter to open the screen.
 */
@Route(path = "/find/OliveDreamSearchActivity")
class OliveDreamSearchActivity : BaseActivity<ActivityOliveDreamSearchLayoutBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        setToolbarTitle("周公解梦")
        setToolbarBackFinish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_olive_dream_search_layout
    }
}
