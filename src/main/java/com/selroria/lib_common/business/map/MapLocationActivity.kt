/*
 * Lets the user pick a place on a Baidu map and returns its coordinates and address to the caller
 * through MapLocation. Once location permission is granted, the map is set up and a single fix is
 * requested. The first fix centers the map, reverse-geocodes that position and starts watching map
 * movements. Each finished movement reverse-geocodes the new map center. The latest geocode result
 * is what the back, cancel and confirm actions put into the result intent.
 */
package com.selroria.lib_common.business.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.selroria.lib_basic.base.activity.BaseDBActivity
import com.selroria.lib_basic.ktx.requestLocation
import com.selroria.lib_common.R
import com.selroria.lib_common.databinding.ActivityMapLocationBinding
import com.selroria.lib_common.model.LocationBaseInfo

class MapLocationActivity : BaseDBActivity<ActivityMapLocationBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_map_location
    }

    /**
     * The back key finishes with RESULT_CANCELED, so MapLocation.parseResult returns null.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            done(Activity.RESULT_CANCELED)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面被系统重建时直接退出
        if (savedInstanceState != null) {
            finish()
            return
        }
        initTopBar()
        // The map and the location request are set up only after permission is granted, and a
        // denial closes the page.
        requestLocation(denyListener = {
            finish()
        }) {
            initMapView()
        }
    }

    /**
     * The first fix drives the whole map setup, while later fixes, which come from the locate
     * button's restart, only replace currentLocation.
     */
    private val locationObserver: LocationObserver by lazy {
        LocationObserver(this, object : LocationObserver.AddressLocationListener {
            override fun address(location: BDLocation?) {
                // A null first fix leaves currentLocation null, so the geocode uses 0.0, 0.0 and
                // the next callback is again treated as the first.
                if (currentLocation == null) {
                    currentLocation = location
                    geoCoder.reverseGeoCode(
                        ReverseGeoCodeOption().location(
                            LatLng(
                                location?.latitude ?: 0.0,
                                location?.longitude ?: 0.0
                            )
                        )
                    )
                    // Registered only after the first fix, so map movements before then trigger no
                    // geocoding.
                    binding.mapViewMapLocation.map.setOnMapStatusChangeListener(object :
                        BaiduMap.OnMapStatusChangeListener {
                        override fun onMapStatusChangeStart(mapStatus: MapStatus) {
                        }

                        override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {
                            // Clears the stored geocode result and shows the locating text until
                            // the movement finishes.
                            updateCurrentLocation(isLocating = true)
                        }

                        override fun onMapStatusChange(mapStatus: MapStatus) {
                        }

                        override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
                            // The map center after a movement becomes the candidate location.
                            geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(mapStatus.target))
                        }
                    })
                    doLocation()
                } else {
                    currentLocation = location
                }

            }
        })
    }
    private var reverseGeoCodeResult: ReverseGeoCodeResult? = null
    /**
     * Every reverse-geocode answer, including null, replaces the stored result through
     * updateCurrentLocation.
     */
    private val geoCoder: GeoCoder by lazy {
        GeoCoder.newInstance().apply {
            setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) = Unit

                override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                    updateCurrentLocation(reverseGeoCodeResult, isLocating = false)
                }
            })
        }
    }

    /**
     * The MapView is told about the activity's resume and pause so it follows the page lifecycle.
     */
    override fun onResume() {
        binding.mapViewMapLocation.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding.mapViewMapLocation.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.mapViewMapLocation.map.setMyLocationData(null)
        // geoCoder is lazy and is first touched only after currentLocation is set, so this check
        // avoids creating a coder just to destroy it.
        if (currentLocation != null) {
            geoCoder.destroy()
        }
        binding.mapViewMapLocation.onDestroy()
        super.onDestroy()
    }

    private fun initTopBar() {
        binding.topBarMapLocation.titleTv.text = "巡检定位"
        binding.topBarMapLocation.backBtn.setOnClickListener {
            done(Activity.RESULT_CANCELED)
        }
        binding.topBarMapLocation.setMoreText("确定") {
            done(Activity.RESULT_OK)
        }
    }

    private fun initMapView() {
        binding.ivLocation.setOnClickListener {
            doLocation()
            // doLocation at once recenters on the last known fix, and restart asks for a new one,
            // which the callback stores so a later tap centers on it.
            locationObserver.restart()
        }
        // Shows the locating text before the first fix arrives.
        updateCurrentLocation(isLocating = true)
        binding.mapViewMapLocation.apply {
            showZoomControls(false)
            map.uiSettings.apply {
                isOverlookingGesturesEnabled = false //禁止使用俯视手势
                isRotateGesturesEnabled = false //禁止使用旋转手势
            }
        }
        locationObserver.startLocation()
    }

    private fun updateCurrentLocation(
        reverseGeoCodeResult: ReverseGeoCodeResult? = null,
        isLocating: Boolean = false
    ) {
        // Calls with isLocating true pass no result, so the stored result is cleared, and
        // confirming at that moment returns null coordinates and an empty address.
        this.reverseGeoCodeResult = reverseGeoCodeResult
        // When getLocationAddress returns an empty string, the no-location text is shown instead.
        binding.tvCurrentLocation.text = (if (isLocating) "获取位置中···" else {
            getLocationAddress().takeIf { it.isNotBlank() }
        } ?: "暂无位置信息")
    }

    private var currentLocation: BDLocation? = null

    private fun doLocation() {
        // There is nothing to show until a first fix exists.
        currentLocation ?: return
        currentLocation?.run {

            binding.mapViewMapLocation.map.setMyLocationData(
                MyLocationData.Builder()
                    .accuracy(radius)
                    .direction(direction)
                    .longitude(longitude)
                    .latitude(latitude)
                    .build()
            )
            // Centers the map on the fix at zoom level 15.
            binding.mapViewMapLocation.map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(
                    MapStatus.Builder().target(
                        LatLng(
                            latitude,
                            longitude
                        )
                    ).zoom(15f).build()
                )
            )
        }
    }

    private fun getLocationAddress(): String {
        return when {
            // Returns empty when there is no address or no coordinates. Otherwise it joins the
            // address and the semantic description with a full-width comma, so address A and
            // description B give "A，B", or just A when the description is blank.
            reverseGeoCodeResult?.address.isNullOrBlank() ||
                    reverseGeoCodeResult?.location == null -> ""

            reverseGeoCodeResult?.sematicDescription.isNullOrBlank() -> reverseGeoCodeResult?.address

            else -> "${reverseGeoCodeResult?.address}，${reverseGeoCodeResult?.sematicDescription}"
        } ?: ""
    }

    /**
     * Both cancel and confirm put the current geocode result into the intent, but only RESULT_OK
     * makes MapLocation read it.
     */
    private fun done(resultCode: Int) {
        setResult(
            resultCode,
            Intent().apply {
                putExtra(
                    "locationInfo",
                    LocationBaseInfo(
                        reverseGeoCodeResult?.location?.longitude,
                        reverseGeoCodeResult?.location?.latitude,
                        getLocationAddress()
                    )
                )
            })
        finish()
    }
}
