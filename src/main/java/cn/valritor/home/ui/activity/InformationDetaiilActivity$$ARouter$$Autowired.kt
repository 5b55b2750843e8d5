/*
 * Copies six string extras from the starting Intent into same-named fields of an
 * InformationDetaiilActivity when inject is called with that activity.
 */
package cn.valritor.home.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 按类名查找本类，把 Intent 中的参数写入 @Autowired 字段
 */
class `InformationDetaiilActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Each field is read from the extra whose key equals its name. These keys must match those
     * passed with withString when navigating.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be this activity, or the cast throws.
        val substitute = target as InformationDetaiilActivity
        // getStringExtra returns null when the extra is missing, and the elvis operator then
        // assigns the field its own value, so a default set in the activity survives. Example:
        // with no infoFrom extra, infoFrom keeps the value the activity already holds.
        substitute.classifyName = substitute.intent.getStringExtra("classifyName") ?: substitute.classifyName
        substitute.classifyCode = substitute.intent.getStringExtra("classifyCode") ?: substitute.classifyCode
        substitute.infoId = substitute.intent.getStringExtra("infoId") ?: substitute.infoId
        substitute.infoTitle = substitute.intent.getStringExtra("infoTitle") ?: substitute.infoTitle
        substitute.infoFrom = substitute.intent.getStringExtra("infoFrom") ?: substitute.infoFrom
        substitute.infoReleaseDate = substitute.intent.getStringExtra("infoReleaseDate") ?: substitute.infoReleaseDate
    }
}
