// Stands in for the Kotlin Android Extensions plugin's synthetic views of dialog_nikename_layout.xml
// (the plugin is gone from current Kotlin): the names DialogNikeName uses.
package kotlinx.android.synthetic.main.dialog_nikename_layout.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.valritor.my.R

val View.tvtitle: TextView get() = findViewById(R.id.tvtitle)
val View.editNikeName: EditText get() = findViewById(R.id.editNikeName)
val View.tv_cancel: TextView get() = findViewById(R.id.tv_cancel)
val View.tv_define: TextView get() = findViewById(R.id.tv_define)
