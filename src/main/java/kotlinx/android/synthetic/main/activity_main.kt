// Stands in for the Kotlin Android Extensions plugin's synthetic views of activity_main.xml
// (the plugin is gone from current Kotlin): the names MainActivity uses.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import cn.valritor.rilibao.R

val Activity.radioGroup: RadioGroup get() = findViewById(R.id.radioGroup)
val Activity.rb1: RadioButton get() = findViewById(R.id.rb1)
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
