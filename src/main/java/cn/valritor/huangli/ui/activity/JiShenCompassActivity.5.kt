package cn.valritor.huangli.ui.activity

import android.hardware.SensorEventListener
import android.widget.TextView
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.utils.TextViewDrawableUtils
import cn.valritor.huangli.R
import cn.valritor.huangli.bean.JishenCompassBean
import cn.valritor.huangli.databinding.ActivityJiShenCompassLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/huangli/JiShenCompassActivity")
class JiShenCompassActivity : BaseActivity<ActivityJiShenCompassLayoutBinding>(),
    SensorEventListener {

    /**
     * List order decides placement: index 0 maps to tvNorth1, index 1 to tvNorth2 and index 2 to
     * tvNorth3, except when there is a single entry.
     */
    private val northDatas= ArrayList<JishenCompassBean>()

    /**
     * Picks the drawable for the chosen north-position label and marks its view as selected.
     * With a single entry the middle view (tvNorth2) is used.
     */
    private fun setNorthPostion(name: String) {
        // Only sizes 1, 2 and 3 are handled. An empty list or more than three entries leaves every
        // view unchanged.
        when(northDatas?.size){
            // With one entry, name is never compared against the list, so any name selects
            // tvNorth2.
            1->{
                // A name outside these five labels sets no drawable, but the view below is still
                // marked selected.
                when(name){
                    "喜神"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth2))
                    }
                    "福神"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth2))
                    }
                    "财神"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                    }
                    "阳贵"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth2))
                    }
                    "阴贵"->{
                        TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth2))
                    }
                }
                // In every branch the view is marked selected before isEqualsTextView is given
                // that same view.
                findViewById<TextView>(R.id.tvNorth2).isSelected=true
                isEqualsTextView(findViewById(R.id.tvNorth2))
            }
            // With two entries only tvNorth1 and tvNorth2 are used, and tvNorth3 is never touched.
            2->{
                // Names are checked in list order and the first match wins. If two entries share a
                // name, the lower-index view is chosen and the later one is never selected.
                if(name == northDatas?.get(0)?.name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth1))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth1))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth1))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth1))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth1))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth1).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth1))
                }else if(name == northDatas?.get(1)?.name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth2))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth2))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth2))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth2))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth2).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth2))
                }
            }
            // With three entries each index maps to its own view, for example a name found at
            // index 2 selects tvNorth3.
            3->{
                if(name == northDatas?.get(0)?.name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth1))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth1))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth1))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth1))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth1))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth1).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth1))
                }else if(name == northDatas?.get(1)?.name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth2))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth2))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth2))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth2))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth2))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth2).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth2))
                }else if(name == northDatas?.get(2)?.name){
                    when(name){
                        "喜神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_xi, findViewById(R.id.tvNorth3))
                        }
                        "福神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_fu, findViewById(R.id.tvNorth3))
                        }
                        "财神"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_cai, findViewById(R.id.tvNorth3))
                        }
                        "阳贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yang, findViewById(R.id.tvNorth3))
                        }
                        "阴贵"->{
                            TextViewDrawableUtils.drawableLeft(this, R.drawable.select_s_yin, findViewById(R.id.tvNorth3))
                        }
                    }
                    findViewById<TextView>(R.id.tvNorth3).isSelected=true
                    isEqualsTextView(findViewById(R.id.tvNorth3))
                }
            }
        }
    }
}
