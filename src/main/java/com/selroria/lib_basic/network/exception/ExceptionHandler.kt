/*
 * Reacts to the codes that the response converter passes on. For TOKEN_EXPIRED and
 * LOGIN_IN_OTHER_PLACE it shows a non-cancelable dialog over the top activity. The dialog's button
 * starts loginActivityClass and then finishes all activities. Nothing happens until
 * loginActivityClass is set, and other codes are ignored.
 */
package com.selroria.lib_basic.network.exception

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.selroria.lib_basic.network.ErrorCode

/**
 * 处理服务端返回的特殊错误码（如登录失效时弹窗并跳转登录页）
 */
object ExceptionHandler {

    var loginActivityClass: Class<*>? = null
    private var dialog: AlertDialog? = null

    fun handleException(code: Int, message: String) {
        when (code) {
            ErrorCode.TOKEN_EXPIRED, ErrorCode.LOGIN_IN_OTHER_PLACE -> {
                loginActivityClass?.let {
                    val activity = ActivityUtils.getTopActivity()
                    activity.runOnUiThread {
                        // The field is cleared only on dismiss, so repeated expiry errors do not
                        // stack more dialogs while one is showing.
                        if (dialog == null) {
                            dialog = AlertDialog.Builder(activity)
                                .setMessage(message)
                                .setPositiveButton("确定") { _, _ ->
                                    activity.startActivity(Intent(activity, it))
                                    ActivityUtils.finishAllActivities()
                                }.create().apply {
                                    show()
                                    setCancelable(false)
                                    setOnDismissListener { dialog = null }
                                }
                        }
                    }
                }
            }
            else -> {
                // 其他的特殊异常
            }
        }
    }
}
