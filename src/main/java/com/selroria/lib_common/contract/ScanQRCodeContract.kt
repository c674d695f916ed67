/*
 * Activity-result contract for scanning a QR code. The intent comes from the BIM service, and the
 * scanned text is read back from the "qrcode_result" extra. The companion scan function asks for
 * the camera permission through PermissionX. Only when it is granted does it launch a launcher
 * registered with this contract; otherwise it shows a toast.
 */
package com.selroria.lib_common.contract

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_common.router.getBIMService
import com.permissionx.guolindev.PermissionX

class ScanQRCodeContract: ActivityResultContract<Void?, String?>() {
	/**
	 * If getBIMService() returns null, an empty Intent is launched instead.
	 */
	override fun createIntent(context: Context, input: Void?) =
		getBIMService()?.getQRCodeActivityIntent() ?: Intent()
	
	override fun parseResult(resultCode: Int, intent: Intent?): String? {
		// Any other result code, such as a cancel, yields null.
		if (resultCode == Activity.RESULT_OK) {
			return intent?.getStringExtra("qrcode_result")
		}
		return null
	}
	
	companion object {
		fun scan(activity: FragmentActivity, scanQRCodeLauncher: ActivityResultLauncher<Void?>?) {
			PermissionX.init(activity).permissions(Manifest.permission.CAMERA).request { allGranted, _, _ ->
				if (allGranted) {
					scanQRCodeLauncher?.launch(null)
				} else {
					ToastUtils.showShort("扫描二维码功能需要调用摄像头，请到系统设置中进行设置")
				}
			}
		}
	}
}
