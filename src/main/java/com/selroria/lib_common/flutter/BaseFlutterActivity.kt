/*
 * Base Flutter host activity that bridges Dart and native code. onCreate registers the activity
 * with EventBus and opens the "native_get" method channel, which handles photo preview, web
 * navigation, closing and error codes. Every call is then forwarded to the overridable
 * setMethodCallHandler. onCreate also opens the "native_post" event channel, whose sink subclasses
 * use to push data to Dart. For error code 1002 the channel result is parked until the
 * token-refresh event arrives. enter starts a new-engine instance whose initial route carries the
 * JSON-encoded InitParam after "&&".
 */
package com.selroria.lib_common.flutter

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lbcommon.exception.LbExceptionHandler
import com.selroria.lbcommon.network.UnifiedAuth.CasAuthMgr
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.ktx.toast
import com.selroria.lib_basic.media.PreviewBean
import com.selroria.lib_common.router.goPhotoPreview
import de.greenrobot.event.EventBus
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseFlutterActivity:FlutterActivity() {
	
	/**
	 * Assigned when Dart starts listening on native_post and stays null until then; onCancel does
	 * not clear it.
	 */
	protected var eventSink: EventChannel.EventSink? = null
	/**
	 * Pending answer for a 1002 handleException call; it is nulled once answered so it is replied
	 * to only once.
	 */
	private var methodChannelResult: MethodChannel.Result? = null

	/**
	 * EventBus delivers this on the main thread after a token refresh. InitParam is serialized and
	 * reparsed into a Map, or null if parsing fails, and sent back to Dart.
	 */
	fun onEventMainThread(event: CasAuthMgr.RefreshTokenEvent) {
		methodChannelResult?.let { pendingResult ->
			val params = try {
				Gson().fromJson(json(InitParam()), Map::class.java)
			} catch (e: JsonSyntaxException) {
				null
			}
			pendingResult.success(params)
			methodChannelResult = null
		}
	}
	
	protected open fun setMethodCallHandler(call: MethodCall, result: MethodChannel.Result) {}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.statusBarColor = Color.TRANSPARENT
		EventBus.getDefault().register(this)
		
		// With no engine no channel can be opened, so the activity shows a toast and finishes
		// early.
		val binaryMessenger: BinaryMessenger = flutterEngine?.dartExecutor?.binaryMessenger ?: let {
			toast("初始化失败")
			finish()
			return
		}
		
		MethodChannel(binaryMessenger, "native_get").setMethodCallHandler { call, result ->
			when (call.method) {
				// 跳转某一个界面
				"previewPics" -> {
					val photoParams = call.argument<List<Map<*, *>>>("photoList")
					// Entries that fail to parse are dropped; a missing or empty list skips the
					// preview, but success is still returned.
					if (!photoParams.isNullOrEmpty()) goPhotoPreview(
						(photoParams.mapNotNull {
							try {
								Gson().fromJson(json(it), FlutterPhotoInfo::class.java)
							} catch (e: JsonSyntaxException) {
								null
							}
						}).map { PreviewBean(localPath = it.path) },
						call.argument<Int>("position") ?: 0
					)
					result.success(null)
				}
				"openWeb" -> {
					router("/common_new/BusinessWebActivity") {
						withString("businessUrl", call.argument<String>("url"))
					}
					result.success(null)
				}
				"backToViewController" -> {
					finish()
					result.success(null)
				}
				"handleException" -> {
					val errMsg = call.argument<String>("msg")
					lifecycleScope.launch(Dispatchers.IO) {
						when (call.argument<Int>("code")) {
							1002 -> {
								CasAuthMgr.Instance().refreshToken()
								// For 1002, the answer is deferred to onEventMainThread instead of
								// being sent here.
								methodChannelResult = result
							}
							1007 -> {
								LbExceptionHandler().handleLoginInOtherPlace(errMsg ?: "服务器连接失败，请稍候再试")
							}
						}
					}
				}
			}
			// Runs for every call, the handled ones included, so a subclass must not answer a
			// method already answered above.
			setMethodCallHandler(call, result)
		}
		
		EventChannel(binaryMessenger, "native_post").setStreamHandler(object : EventChannel.StreamHandler {
			override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
				eventSink = events
			}
			
			override fun onCancel(arguments: Any?) {
			
			}
		})
	}
	
	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
	}
	
	companion object {
		@JvmStatic
		fun enter(activity: Activity, initialRoute: String, initDataParam: Parcelable?) {
			// For example, route "/home" becomes "/home&&" followed by the InitParam JSON.
			val intent = FlutterActivity.NewEngineIntentBuilder(BaseFlutterActivity::class.java).initialRoute(
				"$initialRoute&&${json(InitParam(initDataParam = initDataParam))}"
			).build(activity)
			activity.startActivity(intent)
		}

	}
}
