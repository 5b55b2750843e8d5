/*
 * Looks up the running Application by reflection on ActivityThread.currentApplication and caches
 * the first result.
 */
package cn.valritor.common.utils

import android.annotation.SuppressLint
import android.app.Application

import java.lang.reflect.InvocationTargetException

object AppUtil {
    private var sApplication: Application? = null

    @SuppressLint("PrivateApi")
    fun getApplication(): Application? {
        if (sApplication == null) {
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val mApplication =
                    clazz.getMethod("currentApplication")
                // currentApplication is static, so it is invoked with a null receiver and an empty
                // argument array.
                sApplication = mApplication.invoke(null, *arrayOfNulls<Any>(0)) as Application
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }
        return sApplication
    }
}
