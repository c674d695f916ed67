/*
 * Wraps the Baidu location client so an activity can request a single high-accuracy fix with
 * address data, which is handed unchanged, possibly null, to an optional callback. Init agrees to
 * the privacy terms and attaches the observer to the activity lifecycle, and the destroy event
 * stops the client and removes its listener.
 */
package com.selroria.lib_common.business.map

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

class LocationObserver(
    private val context: AppCompatActivity,
    private val callback: AddressLocationListener? = null
) : DefaultLifecycleObserver {

    interface AddressLocationListener {
        fun address(location: BDLocation?)
    }

    /**
     * Lazy, so the client is created after init has agreed to privacy and after locationListener
     * has been assigned.
     */
    private val locationClient: LocationClient by lazy {
        LocationClient(context).apply {
            locOption = LocationClientOption().apply {
                locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                coorType = "bd09ll"
                isOnceLocation = true //设置只获取定位一次
                setIsNeedAddress(true) //需要地址信息
                openGps = true
            }
            registerLocationListener(locationListener)
        }
    }

    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            callback?.address(location)
        }
    }

    init {
        LocationClient.setAgreePrivacy(true)
        context.lifecycle.addObserver(this)
    }

    fun startLocation() {
        locationClient.start()
    }

    /**
     * Because the client takes one fix per start, restart is how callers get a fresh position.
     */
    fun restart() {
        locationClient.restart()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        locationClient.stop()
        locationClient.unRegisterLocationListener(locationListener)
    }
}
