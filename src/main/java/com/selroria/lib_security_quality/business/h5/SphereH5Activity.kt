/*
 * Hosts a web page loaded from businessUrl and links it to native features. Native code talks to
 * the page by calling JS functions on the WebView: network status, location and watermark support.
 * The page talks back through the bridge registered as "NativeMethod". After each page load
 * finishes, the activity hides the top bar, announces watermark support and registers the network
 * listener once. The bridge can preview photos, download a QR code image and save it to the album,
 * or fetch a location through the GPS observer or the map picker. Both location paths end in
 * setH5LocationInfo.
 */
package com.selroria.lib_security_quality.business.h5

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_basic.ktx.requestLocation
import com.selroria.lib_basic.media.PhotoDataCache
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_common.business.map.LocationObserver
import com.selroria.lib_common.ui.activity.BaseH5Activity
import com.selroria.lib_common.business.map.MapLocation
import com.selroria.lib_common.databinding.ActivityBaseH5Binding
import com.selroria.lib_common.media.PreviewPhotoActivity
import com.selroria.lib_common.model.LocationBaseInfo
import com.selroria.lib_common.network.download.DownloadStatus
import com.selroria.lib_common.network.download.emitSuccess
import com.selroria.lib_common.network.download.readResponse
import com.selroria.lib_common.storage.StorageHelper
import com.selroria.lib_common.utils.ImageTools
import com.selroria.lib_common.widget.JSInterface
import com.selroria.lib_security_quality.api.DownloadQRCodeApi
import com.selroria.lib_security_quality.api.GetExamQRCodeUrl
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import okhttp3.internal.toLongOrDefault
import retrofit2.Response
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * h5 页面
 */
@AndroidEntryPoint
class SphereH5Activity : Hilt_SphereH5Activity() {

    /**
     * Used only by saveQRCode, which picks one of its download methods from the QR code type.
     */
    @Inject
    lateinit var downloadQRCodeApi: DownloadQRCodeApi

    /** The page's address, injected by ARouter from the route's businessUrl. */
    @Autowired
    lateinit var businessUrl: String

    /**
     * businessUrl is lateinit, so reading it before ARouter has injected it throws
     * UninitializedPropertyAccessException.
     */
    override fun initData(): Boolean {
        binding.webView.loadWrappedUrl(businessUrl)
        return false
    }

    /**
     * Built lazily on the first requestLocationInfo call. A null BDLocation still produces a
     * LocationBaseInfo, with all three fields null, and that is still sent to the page.
     */
    internal val locationObserver by lazy {
        LocationObserver(this, object : LocationObserver.AddressLocationListener {
            override fun address(location: BDLocation?) {
                val locationInfo = LocationBaseInfo(
                    longitude = location?.longitude,
                    latitude = location?.latitude,
                    address = location?.addrStr
                )
                setH5LocationInfo(locationInfo)
            }
        })
    }
    /**
     * A disconnect passes null, which setH5NetworkStatus reports as "-1".
     */
    private val networkStatusListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            setH5NetworkStatus(null)
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
            setH5NetworkStatus(networkType)
        }
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires. A
     * null result (no point picked) is ignored.
     */
    private val mapLocationLauncher =
        registerForActivityResult(MapLocation()) {
            it?.apply {
                setH5LocationInfo(it)
            }
        }

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bridge is added in onCreate, before initData loads the page, so the page's scripts
        // can find NativeMethod.
        with(binding.webView) {
            addJavascriptInterface(SphereH5JSInterface(), "NativeMethod")
            webViewClient = object : WebViewClient() {
                // This runs after every page load, including navigations inside the WebView. The
                // watermark call repeats each time. The registration check keeps the network
                // listener from being added more than once.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.topBar.gone()
                    setH5SupportWatermark()

                    // 网络状态监听
                    if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(networkStatusListener)) {
                        NetworkUtils.registerNetworkStatusChangedListener(networkStatusListener)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The listener is unregistered here even when no page load ever registered it.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusListener)
        super.onDestroy()
    }

    private fun setH5SupportWatermark() {
        binding.webView.callJS("setSupportWatermark", "true")
    }

    /**
     * 设置H5网络状态
     */
    internal fun setH5NetworkStatus(networkType: NetworkUtils.NetworkType?) {
        // Example mappings: WIFI gives "0", a mobile network such as 4G gives "1", and no network,
        // an unknown network or a disconnect gives "-1".
        val result = when (networkType) {
            null, NetworkUtils.NetworkType.NETWORK_UNKNOWN, NetworkUtils.NetworkType.NETWORK_NO -> {
                "-1"
            }
            NetworkUtils.NetworkType.NETWORK_WIFI -> {
                "0"
            }
            else -> {
                "1"
            }
        }
        binding.webView.callJS("setNetworkStatus", result)
    }

    inner class SphereH5JSInterface : JSInterface(binding.webView) {

        @JavascriptInterface
        override fun getStatusBarHeight(): String = "0"

        /**
         * 检查APP更新
         */
        @JavascriptInterface
        fun checkAppUpdate() {
            // 暂不支持
        }

        /** 高清预览图片
         * @param photoJson 网页传参
         * {"index":1,"photoList":[{"uuid":"XXXXXX1"},{"uuid":"XXXXXX2"}]}
         */
        @JavascriptInterface
        fun previewPhoto(photoJson: String) {
            // Malformed JSON becomes null, which leads to the empty list and the toast below.
            val json = try {
                Gson().fromJson(photoJson, PreviewPhotoInfo::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            val index = json?.index ?: 0
            val pictureList = json?.photoList?.filterNotNull()?.map {
                PreviewBean(uuid = it.uuid)
            } ?: emptyList()
            // An out-of-range index also shows the toast. For example, index 2 with two photos is
            // rejected, because valid indexes are 0 and 1.
            if (pictureList.isEmpty() || (index < 0 || index >= pictureList.size)) {
                ToastUtils.showShort("没有图片信息")
                return
            }
            // The photo list goes through the shared singleton cache, not the intent. Only the
            // index travels as an extra, so the cache must be filled before the activity starts.
            PhotoDataCache.getInstance().photoList = pictureList
            val intent = Intent(this@SphereH5Activity, PreviewPhotoActivity::class.java)
            intent.putExtra("PreviewPhotoBaseActivity.index", index)
            startActivity(intent)
        }

        /** 保存二维码图片
         * @param qrCodeInfoJson 网页传参
         */
        @JavascriptInterface
        fun saveQRCode(qrCodeInfoJson: String) {
            // Bad JSON, or a literal JSON null, ends the call silently with no toast.
            val qrCodeInfo = try {
                Gson().fromJson(qrCodeInfoJson, QRCodeInfo::class.java)
            } catch (e: JsonSyntaxException) {
                null
            } ?: return
            // Example: type 1 with id "A7" gives "patrol_A7". Type 3 uses a non-blank name,
            // otherwise "exam_" plus the lowercase MD5 hex of the id. Any unknown type uses the id
            // alone.
            val filePathName = when (qrCodeInfo.type) {
                //1 巡检卡二维码
                1 -> {
                    "patrol_${qrCodeInfo.id}"
                }
                //2 设备二维码
                2 -> {
                    "device_${qrCodeInfo.id}"
                }
                //3 考试二维码
                3 -> {
                    qrCodeInfo.name?.takeIf { it.isNotBlank() }
                        ?: "exam_${EncryptUtils.encryptMD5ToString(qrCodeInfo.id).lowercase()}"
                }
                //4 电箱二维码
                4 -> {
                    "electric_box_${qrCodeInfo.id}"
                }
                else -> {
                    "${qrCodeInfo.id}"
                }
            }
            // Only the last path segment is kept for the local file, so a name containing slashes
            // still produces a single file name.
            val localFileName = toLocalFileName(filePathName)
            // The work runs on the IO dispatcher inside lifecycleScope, so it is cancelled when
            // the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                flow {
                    val finalFilePath = StorageHelper.generatePhotoPath(localFileName)
                    // If the image was saved before, the download is skipped and that existing
                    // file is written to the album again.
                    if (FileUtils.isFileExists(finalFilePath)) {
                        emitSuccess(finalFilePath)
                        return@flow
                    }
                    // Any leftover temp file is deleted, so readResponse starts writing into an
                    // empty file.
                    val tempFilePath = StorageHelper.generateDocTempPath(localFileName)
                    val tmpFile = File(tempFilePath)
                    if (tmpFile.exists()) {
                        tmpFile.delete()
                    }

                    // A null id is sent to the server as an empty string.
                    val qrCodeValue = qrCodeInfo.id ?: ""
                    val response: Response<ResponseBody>? = when (qrCodeInfo.type) {
                        1 -> {
                            downloadQRCodeApi.downloadPatrolQRCode(qrCodeValue)
                        }
                        2 -> {
                            downloadQRCodeApi.downloadDeviceQRCode(qrCodeValue)
                        }
                        3 -> {
                            // The exam request uses the full filePathName, not the shortened local
                            // name.
                            downloadQRCodeApi.downloadExamQRCode(GetExamQRCodeUrl(filePathName, qrCodeValue))
                        }
                        4 -> {
                            downloadQRCodeApi.downloadElectricBoxQRCode(qrCodeValue)
                        }
                        else -> {
                            null
                        }
                    }
                    // An unknown type or a missing body emits nothing, so the collector gets no
                    // status and the user sees no message.
                    response?.body()?.apply {
                        // A missing or non-numeric Content-Length becomes -1.
                        val len = response.headers()["Content-Length"]?.toLongOrDefault(-1L) ?: -1L
                        this@flow.readResponse(this, tempFilePath, finalFilePath, len)
                    }
                }.catch {
                    ToastUtils.showShort("二维码保存失败")
                }.collect {
                    // Success decodes the saved file and writes it to the album. Any status other
                    // than Success or Fail is ignored.
                    when (it) {
                        is DownloadStatus.Success -> {
                            val bitmap = BitmapFactory.decodeFile(it.filePath)
                            ImageTools.save2Album(bitmap)
                        }
                        is DownloadStatus.Fail -> {
                            ToastUtils.showShort("二维码保存失败")
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        /**
         * 获取当前位置
         */
        @JavascriptInterface
        fun requestLocationInfo() {
            // Methods called from JavaScript run on the WebView's bridge thread, not the main
            // thread. This work is therefore posted to the UI thread.
            runOnUiThread {
                // The lambda starts the observer. The location reaches the page later, through the
                // observer's address callback.
                this@SphereH5Activity.requestLocation(false) {
                    locationObserver.startLocation()
                }
            }
        }

        /**
         * 手动地图选点
         */
        @JavascriptInterface
        fun openMapLocationPage() {
            runOnUiThread {
                // The result comes back through mapLocationLauncher's callback.
                mapLocationLauncher.launch(null)
            }
        }
    }

    /**
     * 本地存储用的文件名，只保留最后一级名称
     */
    private fun toLocalFileName(name: String): String {
        // Examples: "a/b.png" becomes "b.png". A name that leaves nothing usable, such as "..",
        // becomes the lowercase MD5 hex of the whole input.
        val baseName = File(name).name
        return if (baseName.isBlank() || baseName == "." || baseName == "..") {
            EncryptUtils.encryptMD5ToString(name).lowercase()
        } else {
            baseName
        }
    }

    /**
     * 设置H5位置信息
     */
    internal fun setH5LocationInfo(locationInfo: LocationBaseInfo) {
        // The location is serialised to JSON and handed to the page's setLocationInfo function.
        binding.webView.callJSWithJson("setLocationInfo", locationInfo.json())
    }
}
