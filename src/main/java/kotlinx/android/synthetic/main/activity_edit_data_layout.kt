// Stands in for the Kotlin Android Extensions plugin's synthetic views of activity_edit_data_layout.xml
// (the plugin is gone from current Kotlin): the names EditDataActivity uses.
package kotlinx.android.synthetic.main.activity_edit_data_layout

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import cn.valritor.common.widget.RoundImageView
import cn.valritor.my.R

val Activity.tvNikeName: TextView get() = findViewById(R.id.tvNikeName)
val Activity.tvRealName: TextView get() = findViewById(R.id.tvRealName)
val Activity.tvbirthday: TextView get() = findViewById(R.id.tvbirthday)
val Activity.tvSex: TextView get() = findViewById(R.id.tvSex)
val Activity.tvaddress: TextView get() = findViewById(R.id.tvaddress)
val Activity.LLHead: LinearLayout get() = findViewById(R.id.LLHead)
val Activity.LLNikeName: LinearLayout get() = findViewById(R.id.LLNikeName)
val Activity.LLrealName: LinearLayout get() = findViewById(R.id.LLrealName)
val Activity.LLSex: LinearLayout get() = findViewById(R.id.LLSex)
val Activity.LLbirthday: LinearLayout get() = findViewById(R.id.LLbirthday)
val Activity.LLaddress: LinearLayout get() = findViewById(R.id.LLaddress)
val Activity.rivHead: RoundImageView get() = findViewById(R.id.rivHead)
