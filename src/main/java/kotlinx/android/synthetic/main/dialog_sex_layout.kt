// Stands in for the Kotlin Android Extensions plugin's synthetic views of dialog_sex_layout.xml
// (the plugin is gone from current Kotlin): the names DialogSex uses.
package kotlinx.android.synthetic.main.dialog_sex_layout.view

import android.view.View
import android.widget.TextView
import cn.valritor.my.R
import com.contrarywind.view.WheelView

val View.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
val View.wheelview: WheelView get() = findViewById(R.id.wheelview)
val View.tv_define: TextView get() = findViewById(R.id.tv_define)
