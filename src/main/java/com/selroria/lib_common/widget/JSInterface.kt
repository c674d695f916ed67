/*
 * Exposes app state and navigation to JavaScript in a WebView. Getters answer synchronously with
 * strings; exception reports, flow-chart requests and URL openings are parsed and then act on the
 * current top activity. Sensitive getters first ask isOwnPage(), which defers to the webview
 * package's JSInterface. Base URLs and the status bar height are returned to any page.
 */
package com.selroria.lib_common.widget

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_basic.network.Token
import com.selroria.lib_basic.network.exception.ExceptionHandler
import com.selroria.lib_basic.network.response.ServerResponse
import com.selroria.lib_common.Constants
import com.selroria.lib_common.business.flow_chart.FlowChartInitParam
import com.selroria.lib_common.router.goFlowChart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The bridge of webView, the view whose shown page is checked: the user's token, details and
 * permission codes go only to a page of one of the app's own servers, any other page gets "".
 */
open class JSInterface(var webView: WebView) {

  private fun isOwnPage() = com.selroria.lbcommon.ui.webview.JSInterface.isOwnPage(webView)

  @JavascriptInterface
  open fun handleException(responseJson: String) {
    // Malformed JSON becomes null and is ignored; runCatching also absorbs any other failure,
    // including one from ExceptionHandler, so nothing is thrown back to the page.
    kotlin.runCatching {
      val response = try {
        Gson().fromJson(responseJson, ServerResponse::class.java)
      } catch (e: JsonSyntaxException) {
        null
      }

      response?.apply {
        ExceptionHandler.handleException(code, errMsg)
      }
    }
  }

  @JavascriptInterface
  fun getToken() = if (isOwnPage()) Token.token else ""

  @JavascriptInterface
  fun getBaseUrl() = Constants.base_url.dropLastWhile { it.toString() == "/" }

  @JavascriptInterface
  fun getH5BaseUrl() = Constants.h5_base_url

  @JavascriptInterface
  fun getEnterpriseName() = if (isOwnPage()) Constants.enterpriseName else ""

  @JavascriptInterface
  fun getEnterpriseID() = if (isOwnPage()) Constants.enterpriseId.toString() else ""

  @JavascriptInterface
  fun getUserName() = if (isOwnPage()) Constants.userInfo?.username ?: "" else ""

  @JavascriptInterface
  fun getRealName() = if (isOwnPage()) Constants.userInfo?.realName ?: "" else ""

  @JavascriptInterface
  fun getPermissionCode() = if (isOwnPage()) Constants.permissionCodeStr else ""

  /**
   * Converts the pixel height to dp and returns it as text, e.g. 72 px at density 3 gives "24".
   */
  @JavascriptInterface
  open fun getStatusBarHeight() = "${SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())}"

  /**
   * Finishes the top activity as ActivityUtils reports it, which is not looked up through webView.
   */
  @JavascriptInterface
  fun exit() = ActivityUtils.getTopActivity().finish()

  @JavascriptInterface
  fun openFlowChart(json: String) {
    (ActivityUtils.getTopActivity() as? FragmentActivity)?.also {
      it.lifecycleScope.launch(Dispatchers.Main) {
        kotlin.runCatching {
          // Invalid JSON, or any failure while navigating, is dropped without notice.
          val response = try {
            Gson().fromJson(json, FlowChartInitParam::class.java)
          } catch (e: JsonSyntaxException) {
            null
          }
          response?.also { param -> it.goFlowChart(param) }
        }
      }
    }
  }

  @JavascriptInterface
  open fun open(url: String) {
    (ActivityUtils.getTopActivity() as? FragmentActivity)?.apply {
      lifecycleScope.launch(Dispatchers.Main) {
        router("/common_new/BusinessWebActivity") {
          withString("businessUrl", url)
        }
      }
    }
  }

}
