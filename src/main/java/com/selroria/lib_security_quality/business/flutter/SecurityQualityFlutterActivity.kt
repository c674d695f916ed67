/*
 * Hosts a Flutter screen on a new engine and passes the route and a JSON-encoded InitParam as one
 * initial route string. Dart method calls reach the base handler first, and openSphereWeb then
 * opens the given URL in a web page through ARouter. Each resume sends a refreshWorkStand event to
 * Dart when the event sink exists.
 */
package com.selroria.lib_security_quality.business.flutter

import android.app.Activity
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_common.flutter.BaseFlutterActivity
import com.selroria.lib_common.flutter.InitParam
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SecurityQualityFlutterActivity : BaseFlutterActivity() {

  companion object {
    @JvmStatic
    fun enter(
      activity: Activity,
      initialRoute: String,
      initDataParam: Parcelable?      // Parcelable 传参
    ) {
      val initParam = InitParam(initDataParam = initDataParam)
      val initParamString = initParam.json()

      // 路由与初始化参数以 "&&" 拼接
      activity.startActivity(FlutterActivity.NewEngineIntentBuilder(SecurityQualityFlutterActivity::class.java)
        .initialRoute("$initialRoute&&$initParamString")
        .build(activity))
    }
  }

  override fun setMethodCallHandler(call: MethodCall, result: MethodChannel.Result) {
    super.setMethodCallHandler(call, result)

    when(call.method) {
      "openSphereWeb" -> {
        val url = call.argument<String>("url")
        ARouter.getInstance().build("/security_quality/IWorksSphereH5Activity").withString("businessUrl", url)
          .navigation()
        // Completes the Dart call with null once navigation has started.
        result.success(null)
      }
    }
  }

  override fun onResume() {
    super.onResume()

    eventSink?.success(InitParam(businessType = "refreshWorkStand").json())
  }
}
