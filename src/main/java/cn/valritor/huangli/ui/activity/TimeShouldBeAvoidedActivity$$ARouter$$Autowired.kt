/*
 * Copies the year, month and day extras from the launching intent into the matching fields of a
 * TimeShouldBeAvoidedActivity. The target must be that activity, or the cast in inject throws.
 */
package cn.valritor.huangli.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TimeShouldBeAvoidedActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TimeShouldBeAvoidedActivity
    // The field's current value is the default, so a missing extra leaves the activity's initial
    // -1 in place.
    substitute.year = substitute.intent.getIntExtra("year", substitute.year)
    substitute.month = substitute.intent.getIntExtra("month", substitute.month)
    substitute.day = substitute.intent.getIntExtra("day", substitute.day)
  }
}
