/*
 * Gets one location from LocationManager and reports it to a LocationCallBack. If a cached fix
 * exists it is reported at once, on the caller's thread. Otherwise a single live update is
 * requested and arrives later on the main looper.
 */
package cn.valritor.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

object LocationUtils {

    interface LocationCallBack {
        fun onSuccess(location: Location?)
        fun onFail(msg: String?)
    }

    /**
     * The newest last known location of the GPS and network providers; when neither has one, a
     * single fresh fix (network first). Fails when both providers are off or permission is missing.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(callBack: LocationCallBack) {
        val locationManager = AppHelper.mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // getProviders(true) lists only enabled providers. The filter leaves at most network and
        // GPS, and an empty list fails before any location call is made.
        val providers = locationManager.getProviders(true)
            .filter { it == LocationManager.NETWORK_PROVIDER || it == LocationManager.GPS_PROVIDER }
        if (providers.isEmpty()) {
            callBack.onFail("请打开手机定位服务")
            return
        }
        try {
            val lastLocation = providers.mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (lastLocation != null) {
                callBack.onSuccess(lastLocation)
                return
            }
            // Network is used whenever it is enabled, and GPS only when it is the sole enabled
            // provider.
            val provider = if (LocationManager.NETWORK_PROVIDER in providers) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
            locationManager.requestSingleUpdate(provider, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    callBack.onSuccess(location)
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Without location permission, getLastKnownLocation or requestSingleUpdate throws
            // SecurityException, which becomes onFail.
            callBack.onFail("没有定位权限")
        }
    }
}
