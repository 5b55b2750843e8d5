/*
 * Injects routing extras into a LookExplainActivity: inject casts the target, fetches ARouter's
 * SerializationService, then copies the int extras "year", "month", "day" and "positionClick" into
 * the matching fields. Each field's current value is the default, so a missing extra leaves that
 * field unchanged.
 */
package cn.valritor.huangli.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookExplainActivity$$ARouter$$Autowired` : ISyringe {
  private  var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
        serializationService=ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LookExplainActivity

        substitute.year = substitute.intent.getIntExtra("year", substitute.year)
        substitute.month = substitute.intent.getIntExtra("month", substitute.month)
        substitute.day = substitute.intent.getIntExtra("day", substitute.day)
        substitute.positionClick = substitute.intent.getIntExtra("positionClick", substitute.positionClick)
    }
}
