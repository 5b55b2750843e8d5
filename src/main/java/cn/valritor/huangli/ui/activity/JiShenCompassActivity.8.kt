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
 * ARouter matches screens by this exact path string. Renaming the class keeps the route working,
 * but changing the path breaks any lookup that still uses the old string.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(),
    SensorEventListener {
    /**
     * setSouthPostion acts only when this holds one to three entries, which it reads in slot
     * order. It must be filled before that method is called, or nothing is marked.
     */
    private val southDatas = arrayListOf<JishenCompassBean>()

    // Marks the south entry matching the given name as selected; a single entry always sits in the middle slot.
    private fun setSouthPostion(name: String) {
        // Only sizes 1 to 3 are handled. An empty list, or one with more than three entries, makes
        // this call do nothing. For sizes 2 and 3, slot i of southDatas maps to view tvSouth(i+1).
        when (southDatas.size) {
            3 -> {
                // Slots are tested in the order 0, 1, 2, and the first match wins. If two entries
                // share a name, only the earlier slot is marked. A name that matches no entry
                // leaves every slot untouched.
                when {
                    name == southDatas[0].name -> {
                        // The icon is chosen from the name itself, not from the slot, so a given
                        // name gets the same icon whichever view it lands in. A name outside these
                        // five keeps the view's current left drawable.
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth1)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth1)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth1)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth1)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth1)
                            )
                        }
                        // The selected state and the isEqualsTextView call run even when no icon
                        // branch matched, so they do not depend on the drawable step above.
                        findViewById<TextView>(R.id.tvSouth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth1))
                    }
                    name == southDatas[1].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth2)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth2)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth2)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth2)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth2)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth2))
                    }
                    // Reached only when neither earlier slot matched, so a name duplicated in slot
                    // 0 or 1 never marks tvSouth3.
                    name == southDatas[2].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth3)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth3)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth3)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth3)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth3)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth3).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth3))
                    }
                }
            }
            // With two entries they fill tvSouth1 and tvSouth2, so tvSouth3 is never marked in
            // this branch.
            2 -> {
                when {
                    name == southDatas[0].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth1)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth1)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth1)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth1)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth1)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth1))
                    }
                    name == southDatas[1].name -> {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById(R.id.tvSouth2)
                            )
                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById(R.id.tvSouth2)
                            )
                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById(R.id.tvSouth2)
                            )
                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById(R.id.tvSouth2)
                            )
                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById(R.id.tvSouth2)
                            )
                        }
                        findViewById<TextView>(R.id.tvSouth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvSouth2))
                    }
                }
            }
            // With one entry the name is never compared against southDatas[0], so any call marks
            // tvSouth2, even for a name that is not in the list.
            1 -> {
                when (name) {
                    "喜神" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_xi,
                        findViewById(R.id.tvSouth2)
                    )
                    "福神" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_fu,
                        findViewById(R.id.tvSouth2)
                    )
                    "财神" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_cai,
                        findViewById(R.id.tvSouth2)
                    )
                    "阳贵" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_yang,
                        findViewById(R.id.tvSouth2)
                    )
                    "阴贵" -> TextViewDrawableUtils.drawableLeft(
                        this@JiShenCompassActivity,
                        R.drawable.select_s_yin,
                        findViewById(R.id.tvSouth2)
                    )
                }
                findViewById<TextView>(R.id.tvSouth2).isSelected = true
                isEqualsTextView(findViewById(R.id.tvSouth2))
            }
        }
    }

}
