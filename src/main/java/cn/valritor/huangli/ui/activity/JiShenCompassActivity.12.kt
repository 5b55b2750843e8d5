package cn.valritor.huangli.ui.activity

import android.hardware.SensorEventListener
import android.widget.TextView
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Compass of the gods' directions. Sets the left-side drawable and selected
 * state of the direction labels depending on the god name passed in, and
 * supplies the layout id.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {
    /**
     * 西 2
     */
    private fun westsetPosition1Data(name: String) {
        // Targets tvWest2. Any name other than the five listed leaves the label unchanged,
        // including an empty string.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvWest2))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvWest2))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvWest2))
                // Only the 财神 branch marks the label selected, and this method never clears it, so
                // a label once selected stays selected even if called again with another name.
                this.findViewById<TextView>(R.id.tvWest2).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvWest2))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvWest2))
            else -> {}
        }
    }

    /**
     * 南 3
     */
    private fun southsetPosition3Data(name: String) {
        // Targets tvSouth3. Names outside the five listed leave the label as it was.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvSouth3))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvSouth3))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvSouth3))
                // Selection is set only for 财神 and is never reset here.
                this.findViewById<TextView>(R.id.tvSouth3).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvSouth3))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvSouth3))
            else -> {}
        }
    }

    /**
     * 南 1
     */
    private fun southsetPosition21Data(name: String) {
        // Targets tvSouth1, not tvSouth2, despite the method name. Unlisted names leave it
        // unchanged.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvSouth1))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvSouth1))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvSouth1))
                // Selection is set only for 财神 and is never reset here.
                this.findViewById<TextView>(R.id.tvSouth1).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvSouth1))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvSouth1))
            else -> {}
        }
    }

    /**
     * 南 2
     */
    private fun southsetPosition1Data(name: String) {
        // Targets tvSouth2. Unlisted names leave it unchanged.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvSouth2))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvSouth2))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvSouth2))
                // Selection is set only for 财神 and is never reset here.
                this.findViewById<TextView>(R.id.tvSouth2).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvSouth2))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvSouth2))
            else -> {}
        }
    }

    /**
     * 东 3
     */
    private fun eastsetPosition3Data(name: String) {
        // Targets tvEast3. Unlisted names leave it unchanged.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvEast3))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvEast3))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvEast3))
                // Selection is set only for 财神 and is never reset here.
                this.findViewById<TextView>(R.id.tvEast3).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvEast3))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvEast3))
            else -> {}
        }
    }

    /**
     * 东 1
     */
    private fun eastsetPosition21Data(name: String) {
        // Targets tvEast1, not tvEast2, despite the method name. Unlisted names leave it
        // unchanged.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvEast1))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvEast1))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvEast1))
                // Selection is set only for 财神 and is never reset here.
                this.findViewById<TextView>(R.id.tvEast1).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvEast1))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvEast1))
            else -> {}
        }
    }

    /**
     * 东 2
     */
    private fun eastsetPosition1Data(name: String) {
        // Targets tvEast2. Unlisted names leave it unchanged.
        when (name) {
            "喜神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, this.findViewById(R.id.tvEast2))
            "福神" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, this.findViewById(R.id.tvEast2))
            "财神" -> {
                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, this.findViewById(R.id.tvEast2))
                // Selection is set only for 财神 and is never reset here.
                this.findViewById<TextView>(R.id.tvEast2).setSelected(true)
            }
            "阳贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, this.findViewById(R.id.tvEast2))
            "阴贵" -> TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, this.findViewById(R.id.tvEast2))
            else -> {}
        }
    }

    /**
     * The tvWest2, tvSouth1-3 and tvEast1-3 ids looked up above must exist in this layout.
     */
    override fun getLayoutId() = R.layout.activity_ji_shen_compass_layout
}
