package cn.valritor.huangli.ui.activity

import android.hardware.SensorEventListener
import android.widget.TextView
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

// Private helpers that pick the left-side drawable of a direction's text view for a given deity
// name; for the wealth god the view is also marked selected.
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {
    /**
     * Position1 writes to tvEastSouth2, not tvEastSouth1. Across these helpers, suffix 1 targets
     * the view ending in 2, suffix 21 the view ending in 1, and suffix 3 the view ending in 3.
     */
    private fun eastSouthsetPosition1Data(name:String){
        // Matching is by exact string. A name outside these five leaves the view's drawable and
        // selection untouched.
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvEastSouth2))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvEastSouth2))}
            "财神"->{
                // Both lookups use the same id, so the drawable and the selected flag land on one
                // TextView.
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvEastSouth2))
                // Only the wealth god marks the view selected. No branch here sets it back to
                // false, so a selected state from an earlier call stays after a later call with
                // another name.
                findViewById<TextView>(R.id.tvEastSouth2).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvEastSouth2))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvEastSouth2))}
        }
    }
    /**
     * Suffix 3 keeps the same number and targets tvEastNorth3.
     */
    private fun eastNorthsetPosition3Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvEastNorth3))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvEastNorth3))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvEastNorth3))
                findViewById<TextView>(R.id.tvEastNorth3).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvEastNorth3))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvEastNorth3))}
        }
    }
    /**
     * Suffix 21 targets the view ending in 1, here tvEastNorth1.
     */
    private fun eastNorthsetPosition21Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvEastNorth1))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvEastNorth1))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvEastNorth1))
                findViewById<TextView>(R.id.tvEastNorth1).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvEastNorth1))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvEastNorth1))}
        }
    }

    /**
     * Suffix 1 targets the view ending in 2, as in the east-south helper.
     */
    private fun eastNorthsetPosition1Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvEastNorth2))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvEastNorth2))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvEastNorth2))
                findViewById<TextView>(R.id.tvEastNorth2).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvEastNorth2))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvEastNorth2))}
        }
    }


    /**
     * Same deity-to-drawable table as the east helpers, applied to tvNorth3.
     */
    private fun northsetPosition3Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvNorth3))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvNorth3))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvNorth3))
                findViewById<TextView>(R.id.tvNorth3).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvNorth3))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvNorth3))}
        }
    }

    /**
     * Suffix 21 targets tvNorth1.
     */
    private fun northsetPosition21Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvNorth1))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvNorth1))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvNorth1))
                findViewById<TextView>(R.id.tvNorth1).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvNorth1))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvNorth1))}
        }
    }

    /**
     * Suffix 1 targets tvNorth2, not tvNorth1.
     */
    private fun northsetPosition1Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvNorth2))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvNorth2))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                findViewById<TextView>(R.id.tvNorth2).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvNorth2))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvNorth2))}
        }
    }

    /**
     * Same table, applied to tvWest3.
     */
    private fun westsetPosition3Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvWest3))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvWest3))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvWest3))
                findViewById<TextView>(R.id.tvWest3).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvWest3))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvWest3))}
        }
    }

    /**
     * Suffix 21 targets tvWest1. Only suffixes 3 and 21 exist for the west side here.
     */
    private fun westsetPosition21Data(name:String){
        when(name){
            "喜神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi, findViewById(R.id.tvWest1))}
            "福神"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu, findViewById(R.id.tvWest1))}
            "财神"->{
                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai, findViewById(R.id.tvWest1))
                findViewById<TextView>(R.id.tvWest1).isSelected=true
            }
            "阳贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yang, findViewById(R.id.tvWest1))}
            "阴贵"->{TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_yin, findViewById(R.id.tvWest1))}
        }
    }
}
