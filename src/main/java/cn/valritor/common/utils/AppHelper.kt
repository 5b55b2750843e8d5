/*
 * Keeps process-wide references to a context and the latest activity, set by init and
 * initActivity, and reads the stored jwt from SpUtils.
 */
package cn.valritor.common.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object AppHelper {

    fun init(context: Context){
        mContext = context
    }
    fun initActivity(activity: Activity){
        activityRef = WeakReference(activity)
    }
    lateinit var mContext: Context
    // The last started activity, held weakly so that a destroyed one is not kept alive.
    private lateinit var activityRef: WeakReference<Activity>
    /**
     * Throws if initActivity was never called or the activity has been collected.
     */
    val mActivity: Activity get() = activityRef.get()!!

    /**
     * The JvmName keeps this getter from clashing with getJwt on the JVM.
     */
    val jwt: String @JvmName("jwt") get() = getJwt()

    fun getJwt(): String {
        // Yields an empty string when no token is stored.
        return SpUtils.getString("KEY_JWT", "").toString()
    }

}
