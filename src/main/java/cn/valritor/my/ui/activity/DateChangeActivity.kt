/*
 * Shows one of three date tools in the fl_content container and switches between them with the
 * tv1, tv2 and tv3 tabs. Each tab click marks only its own TextView as selected and passes a new
 * fragment instance to switchFragment. switchFragment builds the transaction and the caller
 * commits it. currentFragment is the state the two share: switchFragment reads it to find the page
 * to hide, then points it at the new page.
 */
package cn.valritor.my.ui.activity

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import cn.valritor.common.base.BaseActivity
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivityDateChangeLayoutBinding
import cn.valritor.my.ui.fragment.DateCalculateFragment
import cn.valritor.my.ui.fragment.DateChangeFragment
import cn.valritor.my.ui.fragment.DateIntervalFragment

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/my/DateChangeActivity")
class DateChangeActivity : BaseActivity<ActivityDateChangeLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_date_change_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarTitle("日期换算")
        setToolbarBackFinish()
        // The opening state is the same as tapping tv1: first tab selected and DateChangeFragment
        // shown. A recreated screen gets its pages back instead: the last one added is the one
        // shown, so it stays current with its tab selected.
        currentFragment = supportFragmentManager.findFragmentById(R.id.fl_content)
        findViewById<TextView>(R.id.tv1).isSelected = currentFragment == null || currentFragment is DateChangeFragment
        findViewById<TextView>(R.id.tv2).isSelected = currentFragment is DateIntervalFragment
        findViewById<TextView>(R.id.tv3).isSelected = currentFragment is DateCalculateFragment
        if (currentFragment == null) switchFragment(DateChangeFragment()).commit()

        findViewById<TextView>(R.id.tv1).setOnClickListener {
            findViewById<TextView>(R.id.tv1).isSelected = true
            findViewById<TextView>(R.id.tv2).isSelected = false
            findViewById<TextView>(R.id.tv3).isSelected = false
            switchFragment(DateChangeFragment()).commit()
        }

        findViewById<TextView>(R.id.tv2).setOnClickListener {
            findViewById<TextView>(R.id.tv1).isSelected = false
            findViewById<TextView>(R.id.tv2).isSelected = true
            findViewById<TextView>(R.id.tv3).isSelected = false
            switchFragment(DateIntervalFragment()).commit()
        }

        findViewById<TextView>(R.id.tv3).setOnClickListener {
            findViewById<TextView>(R.id.tv1).isSelected = false
            findViewById<TextView>(R.id.tv2).isSelected = false
            findViewById<TextView>(R.id.tv3).isSelected = true
            switchFragment(DateCalculateFragment()).commit()
        }
    }

    /**
     * The page currently visible in fl_content; it is null only on a fresh start, before the first
     * page is added.
     */
    var currentFragment: Fragment? = null;

    /**
     * Returns an uncommitted transaction, so every caller must call commit(). currentFragment
     * already points at targetFragment when this returns.
     */
    fun switchFragment(targetFragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        // A freshly created instance is not yet added, so each tab click takes this branch. The
        // old page is hidden, not removed, and the new one is added on top, tagged with its class
        // name.
        if (!targetFragment.isAdded) {
            if (null != currentFragment) {
                transaction.hide(currentFragment!!)
            }
            transaction.add(R.id.fl_content, targetFragment, targetFragment.javaClass.name)
        } else {
            transaction.hide(currentFragment!!).show(targetFragment)
        }
        currentFragment = targetFragment
        return transaction
    }
}
