/*
 * Fills the routed activity's fields from its launch intent. It first looks up a
 * SerializationService through ARouter, then casts the target to AvoidedDetaiilActivity and reads
 * the "type" int extra and the "title" string extra.
 */
package cn.valritor.huangli.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AvoidedDetaiilActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AvoidedDetaiilActivity
        // A missing "type" extra keeps the field's current value, which starts at 0 (宜), while a
        // missing "title" extra sets the field to null.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
