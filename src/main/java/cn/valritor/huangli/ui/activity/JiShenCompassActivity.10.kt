package cn.valritor.huangli.ui.activity

import android.hardware.SensorEventListener
import android.widget.TextView
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * ARouter resolves this screen by the path string, so callers navigating by the old path stop
 * reaching it if it changes.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(),SensorEventListener {

    /**
     * Sets the left drawable of tvWestNorth3 from the name. Names must match one of the five
     * literals exactly; any other string, including an empty one, leaves the view unchanged
     * because the when has no else branch.
     */
    private fun westNorthsetPosition3Data(name: String) {
        // Only the 财神 branch sets isSelected, and no branch clears it, so a view keeps the
        // selected state from an earlier 财神 call even after another name is shown.
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestNorth3))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestNorth3))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestNorth3)).apply {  findViewById<TextView>(R.id.tvWestNorth3).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestNorth3))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestNorth3))
        }
    }

    /**
     * Despite the 21 suffix, this one writes tvWestNorth1. The same rules apply as for
     * tvWestNorth3.
     */
    private fun westNorthsetPosition21Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestNorth1))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestNorth1))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestNorth1)).apply {  findViewById<TextView>(R.id.tvWestNorth1).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestNorth1))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestNorth1))
        }
    }

    /**
     * The 1 suffix maps to tvWestNorth2, not tvWestNorth1, so keep this pairing when renaming or
     * adding positions.
     */
    private fun westNorthsetPosition1Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestNorth2))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestNorth2))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestNorth2)).apply {  findViewById<TextView>(R.id.tvWestNorth2).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestNorth2))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestNorth2))
        }
    }

    /**
     * Same mapping as the west-north group, applied to tvWestSouth3. Each call looks the view up
     * again with findViewById rather than through the binding.
     */
    private fun westSouthsetPosition3Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestSouth3))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestSouth3))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestSouth3)).apply {  findViewById<TextView>(R.id.tvWestSouth3).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestSouth3))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestSouth3))
        }
    }

    /**
     * Position21 targets tvWestSouth1, following the same suffix-to-id pairing as the west-north
     * methods.
     */
    private fun westSouthsetPosition21Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestSouth1))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestSouth1))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestSouth1)).apply {  findViewById<TextView>(R.id.tvWestSouth1).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestSouth1))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestSouth1))
        }
    }

    /**
     * Position1 targets tvWestSouth2.
     */
    private fun westSouthsetPosition1Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvWestSouth2))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvWestSouth2))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvWestSouth2)).apply {  findViewById<TextView>(R.id.tvWestSouth2).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvWestSouth2))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvWestSouth2))
        }
    }

    /**
     * East-south counterpart for tvEastSouth3. An unmatched name leaves both the drawable and
     * isSelected untouched.
     */
    private fun eastSouthsetPosition3Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvEastSouth3))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvEastSouth3))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvEastSouth3)).apply {  findViewById<TextView>(R.id.tvEastSouth3).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvEastSouth3))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvEastSouth3))
        }
    }

    /**
     * Position21 targets tvEastSouth1, matching the other groups.
     */
    private fun eastSouthsetPosition21Data(name: String) {
        when(name){
            "喜神"->    TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi,findViewById<TextView>(R.id.tvEastSouth1))
            "福神"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu,findViewById<TextView>(R.id.tvEastSouth1))
            "财神"->  {TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai,findViewById<TextView>(R.id.tvEastSouth1)).apply {  findViewById<TextView>(R.id.tvEastSouth1).isSelected = true} }
            "阳贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById<TextView>(R.id.tvEastSouth1))
            "阴贵"->  TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById<TextView>(R.id.tvEastSouth1))
        }
    }
}
