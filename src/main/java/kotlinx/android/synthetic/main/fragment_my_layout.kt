// Stands in for the Kotlin Android Extensions plugin's synthetic views of fragment_my_layout.xml
// (the plugin is gone from current Kotlin): the names MyFragment uses.
package kotlinx.android.synthetic.main.fragment_my_layout

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.valritor.common.widget.RoundImageView
import cn.valritor.my.R

val Fragment.tvEdit: TextView get() = view!!.findViewById(R.id.tvEdit)
val Fragment.tvLogin: TextView get() = view!!.findViewById(R.id.tvLogin)
val Fragment.tvLook: TextView get() = view!!.findViewById(R.id.tvLook)
val Fragment.rivHead: RoundImageView get() = view!!.findViewById(R.id.rivHead)
val Fragment.cb: CheckBox get() = view!!.findViewById(R.id.cb)
val Fragment.ivSetting: ImageView get() = view!!.findViewById(R.id.ivSetting)
val Fragment.tvTotleCache: TextView get() = view!!.findViewById(R.id.tvTotleCache)
val Fragment.tvSysSetting: TextView get() = view!!.findViewById(R.id.tvSysSetting)
val Fragment.tvAcountManage: TextView get() = view!!.findViewById(R.id.tvAcountManage)
val Fragment.LLCleanCache: LinearLayout get() = view!!.findViewById(R.id.LLCleanCache)
val Fragment.tvGood: TextView get() = view!!.findViewById(R.id.tvGood)
val Fragment.tvShareApp: TextView get() = view!!.findViewById(R.id.tvShareApp)
val Fragment.tv_app_version: TextView get() = view!!.findViewById(R.id.tv_app_version)
val Fragment.LLaboutmy: LinearLayout get() = view!!.findViewById(R.id.LLaboutmy)
val Fragment.recyclerView: RecyclerView get() = view!!.findViewById(R.id.recyclerView)
