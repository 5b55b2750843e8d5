package cn.valritor.huangli.ui.activity

import android.hardware.SensorEventListener
import android.widget.TextView
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.JishenCompassBean
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.ArrayList

/**
 * ARouter finds this screen by this path string, so renaming it breaks any navigation that still
 * uses the old path.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {
    /**
     * List order decides the slot: index 0 goes to tvWestNorth1, index 1 to tvWestNorth2, index 2
     * to tvWestNorth3. The one exception is a single entry, which is shown in tvWestNorth2.
     * setWestNorthPostion handles only sizes 1 to 3.
     */
    private val westNorthdatas: ArrayList<JishenCompassBean> = ArrayList()

    // Selects the west-north text view whose entry matches the given name and sets its icon.
    private fun setWestNorthPostion(text: String?) {
        // An empty list does nothing. A list of more than three entries also does nothing, because
        // the when below has no branch or else for that size.
        if (westNorthdatas.size > 0) {
            when(westNorthdatas.size){
                // A single entry is shown in tvWestNorth2, not tvWestNorth1. This branch never
                // compares text with the entry's name, so tvWestNorth2 is selected for any text,
                // including null.
                1->{
                    // Names are matched by exact string equality. Text outside these five names
                    // leaves the current drawable as it is, but the view below is still selected.
                    when (text) {
                        "喜神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth2)
                            )
                        }

                        "福神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth2)
                            )

                        }

                        "财神" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth2)
                            )

                        }

                        "阳贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvWestNorth2)
                            )

                        }

                        "阴贵" -> {
                            TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth2)
                            )
                        }
                    }
                    // This runs after the icon step whether or not any name matched. The method
                    // only ever sets isSelected to true and never sets it back to false on any
                    // view.
                    findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvWestNorth2))
                }
                2->{
                    // Text that matches neither entry leaves both views untouched. If both entries
                    // have the same name, only tvWestNorth1 is chosen, because index 0 is tested
                    // first.
                    if (text == westNorthdatas[0].name) {
                        // This uses the same name-to-drawable mapping as the single-entry case,
                        // applied to tvWestNorth1.
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth1)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth1)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvWestNorth1))
                    }else if(text == westNorthdatas[1].name){
                        // This uses the same mapping, applied to tvWestNorth2, the second slot
                        // when there are two or three entries.
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth2)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth2)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth2))
                    }
                }
                3->{
                    // The checks run from index 0 to index 2 and stop at the first match. A
                    // duplicated name therefore highlights only the earliest slot, and text that
                    // matches none of the three names changes nothing.
                    if (text == westNorthdatas[0].name) {
                        // If the name matches an entry but is not one of the five known names, the
                        // view is selected without a new icon.
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth1)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth1)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth1)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth1).isSelected = true
                        isEqualsTextView(findViewById<TextView>(R.id.tvWestNorth1))
                    }else if(text == westNorthdatas[1].name){
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth2)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth2)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth2)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth2))
                    }else if(text == westNorthdatas[2].name){
                        when (text) {
                            "喜神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_xi, findViewById<TextView>(R.id.tvWestNorth3)
                                )
                            }

                            "福神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_fu, findViewById<TextView>(R.id.tvWestNorth3)
                                )

                            }

                            "财神" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_cai, findViewById<TextView>(R.id.tvWestNorth3)
                                )

                            }

                            "阳贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvWestNorth3)
                                )

                            }

                            "阴贵" -> {
                                TextViewDrawableUtils.drawableLeft(
                                    this, R.drawable.select_s_yin, findViewById<TextView>(R.id.tvWestNorth3)
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tvWestNorth3).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvWestNorth3))
                    }
                }
            }
        }
    }

}
