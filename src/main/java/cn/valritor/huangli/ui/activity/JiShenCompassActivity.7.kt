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
 * ARouter looks this activity up by this path string, so any caller that navigates with the old
 * string stops reaching it if the path changes.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity :
    BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    /**
     * The order of entries decides which west view each one lands in. With two or three entries,
     * index 0 maps to tvWest1, index 1 to tvWest2 and index 2 to tvWest3.
     */
    private val westDatas = ArrayList<JishenCompassBean>()

    /**
     * Selects the west text view that holds the given name and sets its icon.
     * With a single west entry it always goes into the middle view.
     */
    private fun setWestPostion(name: String) {
        // An empty list leaves every west view untouched. The when below also has no branch for
        // four or more entries, so those sizes do nothing either.
        if (westDatas.size > 0) {
            // Only sizes 1 to 3 are handled, matching the three west text views.
            when (westDatas.size) {
                1 -> {
                    // With one entry, name is never compared with westDatas[0]. Any call lands on
                    // tvWest2, including one whose name is not in the list.
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }
                    }
                    // This still runs when name matches none of the five icon cases, so a view can
                    // become selected while its left icon stays as it was.
                    findViewById<TextView>(R.id.tvWest2).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest2))
                }

                // With two entries, tvWest3 is never touched, and the second entry goes to
                // tvWest2. If name equals neither entry's name, nothing is changed.
                2 -> if (name == westDatas[0].name) {
                    // The five names are compared exactly; any other string sets no icon here.
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }
                    }
                    // Selection and the isEqualsTextView call follow the icon step even if no icon
                    // was set.
                    findViewById<TextView>(R.id.tvWest1).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest1))
                } else if (name == westDatas[1].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tvWest2).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest2))
                }

                // Each index maps straight onto its own view. A name that matches no entry changes
                // nothing.
                3 -> if (name == westDatas[0].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest1)
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tvWest1).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest1))
                } else if (name == westDatas[1].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest2)
                            )
                        }
                    }
                    findViewById<TextView>(R.id.tvWest2).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest2))
                } else if (name == westDatas[2].name) {
                    when (name) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this@JiShenCompassActivity,
                                R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvWest3)
                            )
                        }
                    }
                    // As in the other branches, tvWest3 becomes selected and is passed to
                    // isEqualsTextView even when its icon was not changed.
                    findViewById<TextView>(R.id.tvWest3).setSelected(true)
                    isEqualsTextView(findViewById<TextView>(R.id.tvWest3))
                }
            }
        }
    }
}
