/*
 * Stateless singleton click listener that opens the choose-day screen through ARouter, passing no
 * extras.
 */
package cn.valritor.home.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object HomeFragmentChooseDayClick: View.OnClickListener {


    override fun onClick(p0: View?) {
        ARouter.getInstance().build("/huangli/ChooseDaySelectActivity").navigation()
    }
}
