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
 * Reached through ARouter by this path, so the string must match every caller that navigates here.
 */
@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(), SensorEventListener {
    // 东南方位的吉神数据
    private val eastSouthdatas = ArrayList<JishenCompassBean>()
    /**
     * 方位
     * 选择指南针数据中东南方位与name匹配的吉神，根据name 设置对应TextView的drawableLeft并选中
     * @param name 吉神名称
     */
    private fun setEastSouthPostion(name:String){
        // An empty list leaves every east-south view untouched.
        if (eastSouthdatas.size > 0){
            // Only sizes 1 to 3 are handled, since only tvEastSouth1 to tvEastSouth3 are
            // addressed. A list of four or more entries changes nothing.
            when(eastSouthdatas.size){
                // A single entry is shown in the middle view, tvEastSouth2, not in tvEastSouth1.
                // Here the name is not compared with the list entry.
                1 ->{
                    //只有一条数据
                    when(name){
                        "阳贵" ->{
                            // The drawable depends only on the name, so the same five-way mapping
                            // repeats for every view. A name outside these five leaves the view's
                            // drawable as it was.
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth2))
                        }
                        "阴贵" ->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth2))
                        }
                        "喜神" ->{
                            TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth2))
                        }
                        "财神" ->{
                            TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth2))
                        }
                        "福神" ->{
                            TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth2))
                        }
                    }

                    // The view is selected and passed on even when no name case above matched.
                    findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                    isEqualsTextView(findViewById(R.id.tvEastSouth2))
                }
                // With two entries, list index i maps to tvEastSouth(i+1), so tvEastSouth3 is
                // never touched. A name matching neither entry changes nothing.
                2 ->{
                    // If both entries carry the same name, index 0 wins, because the checks run in
                    // index order.
                    if (name == eastSouthdatas[0].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth1))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth1))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth1))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth1))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth1))
                            }
                        }
                        findViewById<TextView>(R.id.tvEastSouth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth1))

                    }else if (name == eastSouthdatas[1].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth2))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth2))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth2))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth2))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth2))
                            }
                        }

                        findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth2))
                    }
                }
                // Three entries fill tvEastSouth1 to tvEastSouth3 in list order. Only the view for
                // the earliest matching index is updated. For example, a name held at index 1 and
                // index 2 selects tvEastSouth2 only.
                3 ->{
                    if (name == eastSouthdatas[0].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth1))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth1))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth1))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth1))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth1))
                            }
                        }
                        findViewById<TextView>(R.id.tvEastSouth1).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth1))

                    }else if (name == eastSouthdatas[1].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth2))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth2))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth2))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth2))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth2))
                            }
                        }
                        findViewById<TextView>(R.id.tvEastSouth2).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth2))
                    }else if (name == eastSouthdatas[2].name){
                        when(name){
                            "阳贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang,findViewById(R.id.tvEastSouth3))
                            }
                            "阴贵" ->{
                                TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin,findViewById(R.id.tvEastSouth3))
                            }
                            "喜神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_xi,findViewById(R.id.tvEastSouth3))
                            }
                            "财神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_cai,findViewById(R.id.tvEastSouth3))
                            }
                            "福神" ->{
                                TextViewDrawableUtils.drawableLeft(this,R.drawable.select_s_fu,findViewById(R.id.tvEastSouth3))
                            }
                        }

                        findViewById<TextView>(R.id.tvEastSouth3).isSelected = true
                        isEqualsTextView(findViewById(R.id.tvEastSouth3))
                    }
                }
            }

        }

    }
}
