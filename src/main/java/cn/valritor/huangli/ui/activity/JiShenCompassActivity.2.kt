package cn.valritor.huangli.ui.activity

import android.hardware.SensorEventListener
import android.widget.TextView
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.JishenCompassBean
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Callers open this screen by this route string, so renaming it breaks their navigation.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    private var texts: ArrayList<TextView>? = null

    /**
     * Index order matters: entry i is shown in slot tvWestSouth(i+1), as setWestSouthPostion maps
     * it.
     */
    private val westSouthdatas = ArrayList<JishenCompassBean>()//喜神，福神,方位

    /**
     * Clears isSelected on every view in texts except textview, giving single selection. Throws if
     * texts is still null. A view not held in texts is never cleared here.
     */
    private fun isEqualsTextView(textview: TextView) {
        for (textView in texts!!) {
            if (textview != textView) //如果选中的不是当前这个textView
            {
                textView.isSelected = false
            }
        }
    }

    /**
     * Highlights the slot whose entry in westSouthdatas has the name jishendata. With three
     * entries the slots are tvWestSouth1..3 in list order; with two, tvWestSouth1..2. Any other
     * size, or a name no entry matches (for sizes 2 and 3), changes nothing.
     */
    private fun setWestSouthPostion(jishendata: String) {
        when (westSouthdatas.size) {
            3 -> {
                // Checks run in list order, so if two entries share a name only the first slot is
                // highlighted.
                if (jishendata == westSouthdatas[0].name) {
                    // A name outside these five keeps the view's current drawable, but the view is
                    // still selected below.
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth1))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth1))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth1))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth1))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth1))
                    }
                    findViewById<TextView>(R.id.tvWestSouth1).isSelected = true
                    // isEqualsTextView skips the view passed in, so the selection set just above
                    // stays on while every other view in texts is cleared.
                    isEqualsTextView(findViewById(R.id.tvWestSouth1))
                } else if (jishendata == westSouthdatas[1].name) {
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth2))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth2))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth2))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth2))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth2))
                    }
                    findViewById<TextView>(R.id.tvWestSouth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestSouth2))
                } else if (jishendata == westSouthdatas[2].name) {
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth3))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth3))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth3))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth3))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth3))
                    }
                    findViewById<TextView>(R.id.tvWestSouth3).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestSouth3))
                }
            }
            2 -> {
                if (jishendata == westSouthdatas[0].name) {
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth1))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth1))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth1))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth1))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth1))
                    }
                    findViewById<TextView>(R.id.tvWestSouth1).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestSouth1))
                } else if (jishendata == westSouthdatas[1].name) {
                    when (jishendata) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth2))
                        "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth2))
                        "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth2))
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth2))
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth2))
                    }
                    findViewById<TextView>(R.id.tvWestSouth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestSouth2))
                }
            }
            // With a single entry the middle view tvWestSouth2 is used, and jishendata is not
            // compared with the entry's name, so any value selects it.
            1 -> {
                when (jishendata) {
                    "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvWestSouth2))
                    "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvWestSouth2))
                    "财神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvWestSouth2))
                    "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvWestSouth2))
                    "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvWestSouth2))
                }
                findViewById<TextView>(R.id.tvWestSouth2).isSelected = true
                isEqualsTextView(findViewById(R.id.tvWestSouth2))
            }
        }
    }

}
