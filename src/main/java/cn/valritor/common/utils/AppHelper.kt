package cn.valritor.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppHelper {

    fun init(context: Context){
        mContext = context
    }
    fun initActivity(activity: Activity){
        mActivity = activity
    }
    lateinit var mContext: Context
    lateinit var mActivity: Activity

    val jwt: String @JvmName("jwt") get() = getJwt()

    fun getJwt(): String {
        return SpUtils.getString("KEY_JWT", "").toString()
    }

}
