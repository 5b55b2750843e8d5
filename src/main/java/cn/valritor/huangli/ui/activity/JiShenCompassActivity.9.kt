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
 * ARouter finds this screen by this exact path string, so every caller that navigates here must
 * use the same value. The compiler does not check that match.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {

    /**
     * Each direction list fills up to three slots in the layout. setData and setEastPostion only
     * handle sizes 1 to 3.
     */
    private val eastDatas = ArrayList<JishenCompassBean>()
    private val westDatas = ArrayList<JishenCompassBean>()
    private val southDatas = ArrayList<JishenCompassBean>()
    private val northDatas = ArrayList<JishenCompassBean>()

    /**
     * The four diagonal lists follow the same one-to-three slot rule as the four main directions
     * above.
     */
    private val eastNorthDatas = ArrayList<JishenCompassBean>()
    private val eastSouthdatas = ArrayList<JishenCompassBean>()
    private val westSouthdatas = ArrayList<JishenCompassBean>()
    private val westNorthdatas = ArrayList<JishenCompassBean>()


    /**
     * Marks the east slot that holds the god called [name] as selected and gives it the
     * matching icon. A single entry sits in the middle slot (tvEast2).
     */
    private fun setEastPostion(name: String) {
        // An empty list leaves every east slot as it is.
        if (eastDatas.size > 0) {
            val size = eastDatas.size
            // A list longer than three matches no branch, so nothing is selected at all, not even
            // among the first three slots.
            when (size) {

                // Slot choice here must mirror setData. A lone entry is drawn in the middle slot,
                // so its selection has to land on tvEast2 and not on tvEast1.
                1 -> {
                    // A name outside these five leaves the icon unchanged, but the slot below is
                    // still marked selected.
                    when (name) {
                        "喜神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_xi,
                            findViewById<TextView>(R.id.tvEast2)
                        )

                        "福神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_fu,
                            findViewById<TextView>(R.id.tvEast2)
                        )

                        "财神" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_cai,
                            findViewById<TextView>(R.id.tvEast2)
                        )

                        "阳贵" -> TextViewDrawableUtils.drawableLeft(
                            this,
                            R.drawable.select_s_yang,
                            findViewById<TextView>(R.id.tvEast2)
                        )

                        "阴贵" -> TextViewDrawableUtils.drawableLeft(
                            this, R.drawable.select_s_yin,
                            findViewById<TextView>(R.id.tvEast2)
                        )
                    }

                    findViewById<TextView>(R.id.tvEast2).isSelected = true

                    isEqualsTextView(findViewById<TextView>(R.id.tvEast2))
                }

                // With two entries, index 0 maps to tvEast1 and index 1 to tvEast2. setData also
                // puts the second of two entries in the middle slot. tvEast3 is not touched here.
                2 -> {

                    // Lookup is by name and the first matching index wins. If two entries share a
                    // name, only the earlier slot is selected. A name found in neither entry
                    // selects nothing.
                    if (name == eastDatas[0].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast1)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast1).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast1))
                    } else if (name == eastDatas[1].name) {

                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast2)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast2).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast2))
                    }
                }

                // Three entries map to tvEast1, tvEast2 and tvEast3 in list order, index 0 to 2.
                // The same first-match rule applies to duplicate names.
                3 -> {
                    if (name == eastDatas[0].name) {
                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast1)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast1)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast1).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast1))
                    } else if (name == eastDatas[1].name) {

                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast2)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast2)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast2).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast2))
                    } else if (name == eastDatas[2].name) {

                        when (name) {
                            "喜神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_xi,
                                findViewById<TextView>(R.id.tvEast3)
                            )

                            "福神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_fu,
                                findViewById<TextView>(R.id.tvEast3)
                            )

                            "财神" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_cai,
                                findViewById<TextView>(R.id.tvEast3)
                            )

                            "阳贵" -> TextViewDrawableUtils.drawableLeft(
                                this,
                                R.drawable.select_s_yang,
                                findViewById<TextView>(R.id.tvEast3)
                            )

                            "阴贵" -> TextViewDrawableUtils.drawableLeft(
                                this, R.drawable.select_s_yin,
                                findViewById<TextView>(R.id.tvEast3)
                            )
                        }

                        findViewById<TextView>(R.id.tvEast3).isSelected = true

                        isEqualsTextView(findViewById<TextView>(R.id.tvEast3))
                    }

                }
            }
        }
    }

    /**
     * Fills the slots of every direction from its list: one entry goes to the middle slot,
     * two entries to the first and middle slots, three entries to all three.
     */
    private fun setData() {
        // The order inside each list decides placement. For two entries, index 0 goes through the
        // Position21 setter and index 1 through Position1. Example: [A, B] shows A via Position21
        // and B via Position1, so swapping the list order swaps the slots.
        if (eastDatas.size > 0) {
            val size = eastDatas.size
            // A list longer than three matches no branch. That direction is then left unfilled
            // instead of showing its first three entries.
            when (size) {
                1 -> {
                    // A single entry uses the same Position1 setter as the second of two entries.
                    // Both cases end up in the middle slot that setEastPostion selects.
                    eastsetPosition1Data(eastDatas.get(0).name)
                }

                2 -> {
                    eastsetPosition21Data(eastDatas.get(0).name)
                    eastsetPosition1Data(eastDatas.get(1).name)
                }

                3 -> {
                    eastsetPosition21Data(eastDatas.get(0).name)
                    eastsetPosition1Data(eastDatas.get(1).name)
                    // Only a three-entry list reaches the Position3 setter. This method never
                    // writes that slot for shorter lists.
                    eastsetPosition3Data(eastDatas.get(2).name)
                }
            }
        }

        // South, west and north repeat the east rule exactly. A change to the slot mapping has to
        // be made in all eight blocks of this method and in setEastPostion, or the selected slot
        // will no longer match the filled one.
        if (southDatas.size > 0) {
            val size = southDatas.size
            when (size) {
                1 -> {
                    southsetPosition1Data(southDatas.get(0).name)
                }

                2 -> {
                    southsetPosition21Data(southDatas.get(0).name)
                    southsetPosition1Data(southDatas.get(1).name)
                }

                3 -> {
                    southsetPosition21Data(southDatas.get(0).name)
                    southsetPosition1Data(southDatas.get(1).name)
                    southsetPosition3Data(southDatas.get(2).name)
                }
            }
        }

        if (westDatas.size > 0) {
            val size = westDatas.size
            when (size) {
                1 -> {
                    westsetPosition1Data(westDatas.get(0).name)
                }

                2 -> {
                    westsetPosition21Data(westDatas.get(0).name)
                    westsetPosition1Data(westDatas.get(1).name)
                }

                3 -> {
                    westsetPosition21Data(westDatas.get(0).name)
                    westsetPosition1Data(westDatas.get(1).name)
                    westsetPosition3Data(westDatas.get(2).name)
                }
            }
        }

        if (northDatas.size > 0) {
            val size = northDatas.size
            when (size) {
                1 -> {
                    northsetPosition1Data(northDatas.get(0).name)
                }

                2 -> {
                    northsetPosition21Data(northDatas.get(0).name)
                    northsetPosition1Data(northDatas.get(1).name)
                }

                3 -> {
                    northsetPosition21Data(northDatas.get(0).name)
                    northsetPosition1Data(northDatas.get(1).name)
                    northsetPosition3Data(northDatas.get(2).name)
                }
            }
        }

        // The diagonal blocks use the same index-to-setter order as the main directions: index 0
        // goes to Position21, index 1 to Position1 and index 2 to Position3.
        if (eastNorthDatas.size > 0) {
            val size = eastNorthDatas.size
            when (size) {
                1 -> {
                    eastNorthsetPosition1Data(eastNorthDatas.get(0).name)
                }

                2 -> {
                    eastNorthsetPosition21Data(eastNorthDatas.get(0).name)
                    eastNorthsetPosition1Data(eastNorthDatas.get(1).name)
                }

                3 -> {
                    eastNorthsetPosition21Data(eastNorthDatas.get(0).name)
                    eastNorthsetPosition1Data(eastNorthDatas.get(1).name)
                    eastNorthsetPosition3Data(eastNorthDatas.get(2).name)
                }
            }
        }

        if (eastSouthdatas.size > 0) {
            val size = eastSouthdatas.size
            when (size) {
                1 -> {
                    eastSouthsetPosition1Data(eastSouthdatas.get(0).name)
                }

                2 -> {
                    eastSouthsetPosition21Data(eastSouthdatas.get(0).name)
                    eastSouthsetPosition1Data(eastSouthdatas.get(1).name)
                }

                3 -> {
                    eastSouthsetPosition21Data(eastSouthdatas.get(0).name)
                    eastSouthsetPosition1Data(eastSouthdatas.get(1).name)
                    eastSouthsetPosition3Data(eastSouthdatas.get(2).name)
                }
            }
        }

        if (westSouthdatas.size > 0) {
            val size = westSouthdatas.size
            when (size) {
                1 -> {
                    westSouthsetPosition1Data(westSouthdatas.get(0).name)
                }

                2 -> {
                    westSouthsetPosition21Data(westSouthdatas.get(0).name)
                    westSouthsetPosition1Data(westSouthdatas.get(1).name)
                }

                3 -> {
                    westSouthsetPosition21Data(westSouthdatas.get(0).name)
                    westSouthsetPosition1Data(westSouthdatas.get(1).name)
                    westSouthsetPosition3Data(westSouthdatas.get(2).name)
                }
            }
        }

        // This is the last block. Each direction is handled on its own, so an empty or oversized
        // list here does not affect the directions already filled above.
        if (westNorthdatas.size > 0) {
            val size = westNorthdatas.size
            when (size) {
                1 -> {
                    westNorthsetPosition1Data(westNorthdatas.get(0).name)
                }

                2 -> {
                    westNorthsetPosition21Data(westNorthdatas.get(0).name)
                    westNorthsetPosition1Data(westNorthdatas.get(1).name)
                }

                3 -> {
                    westNorthsetPosition21Data(westNorthdatas.get(0).name)
                    westNorthsetPosition1Data(westNorthdatas.get(1).name)
                    westNorthsetPosition3Data(westNorthdatas.get(2).name)
                }
            }
        }
    }
}
