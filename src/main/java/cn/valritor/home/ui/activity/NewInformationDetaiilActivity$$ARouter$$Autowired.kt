/*
 * Copies string extras from the launching Intent into NewInformationDetaiilActivity's fields, one
 * extra per field under the field's own name. An extra that is absent from the Intent sets its
 * field to null rather than leaving the field's default.
 */
package cn.valritor.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewInformationDetaiilActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if target is not a NewInformationDetaiilActivity.
        val substitute = target as NewInformationDetaiilActivity

        substitute.classifyName = substitute.intent.getStringExtra("classifyName")
        substitute.classifyCode = substitute.intent.getStringExtra("classifyCode")

        substitute.infoId = substitute.intent.getStringExtra("infoId")
        substitute.infoTitle = substitute.intent.getStringExtra("infoTitle")

        substitute.infoFrom = substitute.intent.getStringExtra("infoFrom")
        substitute.infoReleaseDate = substitute.intent.getStringExtra("infoReleaseDate")
    }
}
