/*
 * Hosts an H5 business page in a WebView and connects it to native features. onCreate registers
 * with EventBus, exposes SphereH5JSInterface to the page, and loads businessUrl. After each page
 * load, native code pushes watermark, network and location data into the page through callJS and
 * callJSWithJson. Slow JS requests, such as the update check and the project lookup, start
 * busy-indicator jobs, and their results come back as EventBus events handled on the main thread.
 * The component bind and locate flows keep componentOperateType and bindComponentInfoByLocate
 * between the JS call and the matching result event, so the event handler depends on that state
 * being set first.
 */
package com.selroria.lib_security_quality.business.h5

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lbcommon.application.SharedData
import com.selroria.lbcommon.business.login.AccountSetEvent
import com.selroria.lbcommon.business.rest.ServerResponse
import com.selroria.lbcommon.business.rest.Token
import com.selroria.lbcommon.business.update.CheckAppUpdateJob
import com.selroria.lbcommon.network.UnifiedAuth.CasAuthMgr
import com.selroria.lbcommon.ui.webview.LubanWebView
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_basic.ktx.requestLocation
import com.selroria.lib_basic.ktx.toArrayList
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_common.business.map.LocationObserver
import com.selroria.lib_common.business.map.MapLocation
import com.selroria.lib_common.databinding.ActivityBusinessWebBinding
import com.selroria.lib_common.model.LocationBaseInfo
import com.selroria.lib_common.router.goPhotoPreview
import com.selroria.lib_common.widget.JSInterface
import com.selroria.lib_security_quality.api.DownloadQRCodeApi
import com.selroria.libmodulebridge.tools.GetModuleServiceTool
import com.selroria.lubanmobile.utilities.MD5
import com.selroria.mylubancommon.cache.BimBindCache
import com.selroria.mylubancommon.events.GetProjectInfoByPpidEvent
import com.selroria.mylubancommon.graph.GraphDefine
import com.selroria.mylubancommon.tools.MylubanTool
import com.selroria.mylubancommon.tools.SharedPreferencesHelper
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class IWorksSphereH5Activity : Hilt_IWorksSphereH5Activity<ActivityBusinessWebBinding>() {

    /**
     * Must be assigned before onCreate runs, because onCreate loads it and reading a lateinit
     * property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var businessUrl: String

    inner class SphereH5JSInterface : JSInterface(binding.wvBusinessWeb) {
        /**
         * H5发生异常向原生发起异常上报
         */
        @JavascriptInterface
        override fun handleException(responseJson: String) {
            try {
                // 解析回调的JSON字符串为数据类
                val exception = try {
                    // If the JSON is malformed, the result is null, and handleExceptionReport is
                    // still called, with null.
                    Gson().fromJson(responseJson, ServerResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                // The report runs on the IO dispatcher inside lifecycleScope, so it is cancelled
                // if the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    handleExceptionReport(exception)
                }
            } catch (cause: Exception) {
                // H5 回调不能抛异常
            }
        }

        /**
         * 检查APP是否需要更新
         */
        @JavascriptInterface
        fun checkAppUpdate() {
            // The result arrives later as a CheckAppUpdateResV2 event, and onEventMainThread
            // dismisses the busy indicator there.
            startJobWithBusyIndicator(CheckAppUpdateJob(MylubanTool.makeCheckUpdateArg()), "正在检查版本更新")
        }

        /**
         * 请求获取手机地址信息
         */
        @JavascriptInterface
        fun requestLocationInfo() {
            runOnUiThread {
                // locationObserver is one lazy instance, so repeated requests add the same
                // observer object. Its listener then pushes the address into the page.
                this@IWorksSphereH5Activity.requestLocation(false) {
                    lifecycle.addObserver(locationObserver)
                }
            }
        }

        /**
         * 打开地图页面
         */
        @JavascriptInterface
        fun openMapLocationPage() {
            runOnUiThread {
                // The picked location comes back through the mapLocationLauncher callback, which
                // forwards only non-null results.
                mapLocationLauncher.launch(null)

            }
        }

        /**
         * 关联构件
         * ppid: 项目pid
         */
        @JavascriptInterface
        fun bindComponents(ppid: Int) {
            // The mode is set before the job starts because the GetProjectInfoByPpidResult handler
            // reads it when the result arrives. If the page calls bind and locate quickly in a
            // row, whichever mode was set last decides how the result is handled.
            componentOperateType = ComponentOperateType.BIND
            startJobWithBusyIndicator(
                GetModuleServiceTool.getBimService().getProjectInfoByPpid(ppid),
                "请稍候..."
            )
        }

        /**
         * 定位到图谱的某个构件
         * BindComponentInfo数据类转换的JSON字符串
         */
        @JavascriptInterface
        fun locateComponents(json: String?) {
            val info = try {
                json?.let { Gson().fromJson(it, BindComponentInfo::class.java) }
            } catch (e: JsonSyntaxException) {
                null
            }
            // Both ppid and at least one component are required. For example,
            // {"ppid":5,"components":[]} shows a toast and starts no job.
            if (info?.ppid == null || info.components.isNullOrEmpty()) {
                showToast("关联信息有误")
                return
            }
            componentOperateType = ComponentOperateType.LOCATE
            // Kept so that the result handler can build the graph path and the component handles
            // from it.
            bindComponentInfoByLocate = info
            startJobWithBusyIndicator(
                GetModuleServiceTool.getBimService().getProjectInfoByPpid(info.ppid),
                "请稍候..."
            )
        }

        /**
         * 原生预览照片
         */
        @JavascriptInterface
        fun previewPhoto(photoJson: String) {
            val info = try {
                Gson().fromJson(photoJson, PreviewPhotoInfo::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            // A missing index defaults to 0. The index is checked against the list after null
            // entries are dropped, so 3 photos with index 3 shows the "no photo" toast.
            val selectIndex = info?.index ?: 0
            val photos =
                info?.photoList?.filterNotNull()?.map { PreviewBean(uuid = it.uuid) } ?: emptyList()
            if (photos.isNotEmpty() && selectIndex >= 0 && selectIndex < photos.size) {
                this@IWorksSphereH5Activity.goPhotoPreview(photos, selectIndex)
            } else {
                ToastUtils.showShort("没有图片信息")
            }
        }

        /**
         * 保存二维码图片
         */
        @JavascriptInterface
        fun saveQRCode(qrCodeInfoJson: String) {
            val qrCodeInfo = try {
                Gson().fromJson(qrCodeInfoJson, QRCodeInfo::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            qrCodeInfo?.let {
                // The file name depends on type. For example, type 1 with id 7 gives "patrol_7".
                // Type 3 uses the name unless it is blank, and otherwise an MD5 of the id. Any
                // other type uses the id as a string.
                val imageName = when (it.type) {
                    1 -> "patrol_${it.id}"
                    2 -> "device_${it.id}"
                    3 ->
                        if (!it.name.isNullOrBlank()) it.name else "exam_${MD5.stringMD5(it.id)}"
                    4 -> "electric_box_${it.id}"
                    else -> it.id.toString()
                }
                // Nothing happens if the JSON fails to parse, because qrCodeInfo is then null and
                // the let block is skipped.
                lifecycleScope.launch(Dispatchers.IO) {
                    saveQRCodeFile(imageName, qrCodeInfo, this@IWorksSphereH5Activity)
                }
            }
        }

    }

    internal val locationObserver by lazy {
        LocationObserver(this, object : LocationObserver.AddressLocationListener {
            override fun address(location: BDLocation?) {
                // A null BDLocation still produces a call, with longitude, latitude and address
                // all null.
                setH5LocationInfo(LocationBaseInfo(location?.longitude, location?.latitude, location?.addrStr))
            }
        })
    }

    @Inject
    lateinit var downloadQRCodeApi: DownloadQRCodeApi
    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val mapLocationLauncher = registerForActivityResult(MapLocation()) {
        it?.let { setH5LocationInfo(it) }
    }

    /**
     * Defaults to BIND. It is overwritten by every bindComponents or locateComponents call.
     */
    private var componentOperateType = ComponentOperateType.BIND
    private var bindComponentInfoByLocate: BindComponentInfo? = null

    override fun needFlagTranslucentStatus(): Boolean = false

    override fun getViewBinding(): ActivityBusinessWebBinding {
        return ActivityBusinessWebBinding.inflate(layoutInflater)
    }

    override fun shouldRegisterEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes the onEventMainThread handlers. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        with(binding) {
            val wv = wvBusinessWeb
            // Page scripts reach these methods through the global name "NativeMethod".
            wv.addJavascriptInterface(SphereH5JSInterface(), "NativeMethod")
            wv.webViewClient = object : LubanWebView.LubanWebViewClient() {
                // Runs after every finished load in this WebView, so the watermark, the network
                // callback and the subclass hook run again on each navigation.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    topBarBusinessWeb.gone()
                    setH5SupportWatermark()
                    registerNetworkStateChange { setH5NetworkStatus(it) }
                    this@IWorksSphereH5Activity.onPageFinished()
                }
            }
            wv.loadWrappedUrl(businessUrl)
        }
    }

    /**
     * Subclass hook, called after the native setup in onPageFinished.
     */
    open fun onPageFinished() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Back is always consumed and passed to the page's callbackPage. This handler never
            // finishes the activity itself.
            KeyEvent.KEYCODE_BACK -> {
                callH5BackPage()
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    fun onEventMainThread(result: AccountSetEvent.CheckAppUpdateResV2) {
        dismissBusyIndicator()
        if (result.success) {
            // The upgrade flag is true only when an update payload is present. A null payload
            // falls through to the "already latest version" toast.
            SharedData.Instance().setAppUpGrade(null != result.data)
            result.data?.run {
                MylubanTool.doUpgrade(this)
            } ?: showToast("当前已是最新版本")
        } else {
            showToast(result.errMsg)
        }
    }

    fun onEventMainThread(event: CasAuthMgr.RefreshTokenEvent) {
        // 同步H5的token
        refreshH5Token()
    }

    private fun refreshH5Token() {
        binding.wvBusinessWeb.callJS("refreshToken", Token.getToken())
    }

    private fun setH5SupportWatermark() {
        binding.wvBusinessWeb.callJSWithJson(
            "setSupportWatermark",
            SharedPreferencesHelper.getSupportWatermark().toString()
        )
    }

    private fun setH5NetworkStatus(networkInfo: Int?) {
        // 1 and 0 pass through unchanged. Null and every other value become -1.
        val netInfo = when (networkInfo) {
            1 -> 1
            0 -> 0
            else -> -1
        }
        binding.wvBusinessWeb.callJS("setNetworkStatus", netInfo.toString())
    }

    internal fun setH5LocationInfo(locationInfo: LocationBaseInfo) {
        binding.wvBusinessWeb.callJSWithJson("setLocationInfo", locationInfo.json())
    }

    private fun callH5BackPage() {
        binding.wvBusinessWeb.callJS("callbackPage")
    }

    fun onEventMainThread(result: GetProjectInfoByPpidEvent.GetProjectInfoByPpidResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            // Only a successful result with non-null modelInfo returns early. Every other case
            // falls through to the failure toast, unless the exception was already handled.
            result.projectCoInfo?.modelInfo?.run {
                when (componentOperateType) {
                    ComponentOperateType.BIND -> {
                        GetModuleServiceTool.getBimService()
                            .bindComponents(this@IWorksSphereH5Activity, result.projectCoInfo, 15)
                    }

                    ComponentOperateType.LOCATE -> {
                        GetModuleServiceTool.getBimService().enterSGDGraphActivity(
                            result.projectCoInfo,
                            bindComponentInfoByLocate?.components?.firstOrNull()?.path?.split("☎")
                                ?.firstOrNull(),
                            bindComponentInfoByLocate?.components?.map {
                                // Each component handle becomes a type 6 NValue passed to the
                                // graph screen.
                                GraphDefine.NValue().apply {
                                    rawVal = it.handle
                                    type = 6
                                }
                            }?.toArrayList()
                        )
                    }
                }
                return
            }
        }
        if (!result.isExceptionHandled) {
            showToast("获取工程信息失败")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The page receives the cached bindings. ppid comes from the first entry, so an empty
        // cache sends a null ppid and an empty component list.
        val bimBindList = BimBindCache.INSTANCE.bimBindList
        binding.wvBusinessWeb.callJSWithJson(
            "setBindComponents",
            BindComponentInfo(
                ppid = bimBindList.firstOrNull()?.ppid,
                ArrayList(bimBindList.map {
                    ComponentInfo(
                        path = it.treePaths?.filterNotNull()?.joinToString("☎"),
                        handle = it.handle
                    )
                })
            ).json()
        )
    }
}
