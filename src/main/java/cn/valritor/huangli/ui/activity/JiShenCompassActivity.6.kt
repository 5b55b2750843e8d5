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
 * Registered with ARouter under this path, so callers that navigate by this string break if it
 * changes.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    // 吉神的名字 如：喜神…
    private val eastNorthDatas = ArrayList<JishenCompassBean>()

    //设置东北方位指向哪个神
    private fun setEastNorthPostion(name: String) {
        // On an empty list nothing changes, even for a known name.
        if (eastNorthDatas.size > 0) {
            // Only lists of one to three entries are handled. With four or more entries, no view
            // is touched.
            when (eastNorthDatas.size) {
                // With a single entry, the name is not compared with eastNorthDatas[0].name. Any
                // name lands on the middle slot, tvEastNorth2, not on tvEastNorth1.
                1 -> {
                    // A name outside these five leaves the view's left drawable as it was, but the
                    // view is still selected below.
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_xi,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                        "福神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_fu,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                        "财神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_cai,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                        "阳贵" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_yang,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                        "阴贵" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_yin,
                            findViewById<TextView>(R.id.tvEastNorth2)
                        )
                    }
                    // Runs after the drawable is set, whether or not the name matched one of the
                    // five.
                    findViewById<TextView>(R.id.tvEastNorth2).isSelected = true

                    // The same view that was just given the drawable and selection is passed on.
                    // Keep both ids in step when editing.
                    isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                }
                2 -> {
                    // Branches are tried in list order and the first match wins. If two entries
                    // share a name, only the earlier slot is marked. A name not found in the list
                    // changes nothing.
                    when (name) {
                        // With two or three entries, entry i goes to tvEastNorth(i+1), so the list
                        // order decides the slot.
                        eastNorthDatas[0].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                            }
                            // Runs even when the inner match found no drawable.
                            findViewById<TextView>(R.id.tvEastNorth1).isSelected = true

                            // Same view as above; the id must match the one just updated.
                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth1))
                        }
                        // For example, with [福神, 财神] and name 财神, tvEastNorth2 gets select_s_cai
                        // and is selected.
                        eastNorthDatas[1].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                            }
                            // Runs even when the inner match found no drawable.
                            findViewById<TextView>(R.id.tvEastNorth2).isSelected = true

                            // Same view as above; the id must match the one just updated.
                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                        }
                    }
                }
                // With three entries, each one has its own slot, tvEastNorth1 to tvEastNorth3, in
                // list order.
                3 -> {
                    when (name) {
                        // Checked first, so a name shared with a later entry marks only
                        // tvEastNorth1.
                        eastNorthDatas[0].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth1)
                                )
                            }
                            // Runs even when the inner match found no drawable.
                            findViewById<TextView>(R.id.tvEastNorth1).isSelected = true

                            // Same view as above; the id must match the one just updated.
                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth1))
                        }
                        // Reached only when the name differs from the first entry.
                        eastNorthDatas[1].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth2)
                                )
                            }
                            // Runs even when the inner match found no drawable.
                            findViewById<TextView>(R.id.tvEastNorth2).isSelected = true

                            // Same view as above; the id must match the one just updated.
                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth2))
                        }
                        // Reached only when the name differs from both earlier entries. For
                        // example, with [喜神, 福神, 阴贵] and name 阴贵, tvEastNorth3 gets select_s_yin.
                        eastNorthDatas[2].name -> {
                            when (name) {
                                "喜神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_xi,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                                "福神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_fu,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                                "财神" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_cai,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                                "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yang,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                                "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                    this,
                                    R.drawable.select_s_yin,
                                    findViewById<TextView>(R.id.tvEastNorth3)
                                )
                            }
                            // Runs even when the inner match found no drawable.
                            findViewById<TextView>(R.id.tvEastNorth3).isSelected = true

                            // Same view as above; the id must match the one just updated.
                            isEqualsTextView(findViewById<TextView>(R.id.tvEastNorth3))
                        }
                    }
                }
            }
        }
    }
}
