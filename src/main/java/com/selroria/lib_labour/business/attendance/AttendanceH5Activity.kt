/*
 * Web activity whose page can ask for the device location through the JavaScript bridge. The
 * request is posted to the UI thread, where location permission is asked for: granting starts the
 * location observer, and denying closes the page. Each fix the observer reports is sent back to
 * the page as JSON through setLocationInfo, carrying longitude, latitude and address.
 */
package com.selroria.lib_labour.business.attendance

import android.webkit.JavascriptInterface

import com.baidu.location.BDLocation
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_basic.ktx.requestLocation
import com.selroria.lib_common.business.map.LocationObserver
import com.selroria.lib_common.databinding.ActivityBaseH5Binding
import com.selroria.lib_common.model.LocationBaseInfo
import com.selroria.lib_common.ui.activity.BusinessWebActivity

class AttendanceH5Activity : BusinessWebActivity() {

    /**
     * Built lazily, so the observer is only created the first time permission is granted.
     */
    private val locationObserver by lazy {
        LocationObserver(this@AttendanceH5Activity, object : LocationObserver.AddressLocationListener {
            override fun address(location: BDLocation?) {
                // A null location is dropped, so the page gets no call for it.
                location?.run {
                    setH5LocationInfo(LocationBaseInfo(longitude, latitude, addrStr))
                }
            }

        })
    }

    override fun initJSInterface() = object : DefaultJSInterface() {
        @JavascriptInterface
        override fun getStatusBarHeight(): String {
            return "0"
        }

        @JavascriptInterface
        fun requestLocationInfo() {
            // JavascriptInterface methods run on a WebView background thread, so the permission
            // request is posted to the UI thread.
            this@AttendanceH5Activity.runOnUiThread {
                this@AttendanceH5Activity.requestLocation(denyListener = {
                    //关闭页面
                    finish()
                }, grantListener = {
                    locationObserver.startLocation()
                })
            }
        }
    }

    private fun setH5LocationInfo(locationInfo: LocationBaseInfo) {
        (binding as ActivityBaseH5Binding).webView.callJSWithJson("setLocationInfo", locationInfo.json())
    }
}
