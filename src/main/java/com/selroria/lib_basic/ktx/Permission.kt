/*
 * Wraps PermissionX runtime permission requests for a FragmentActivity: each function names a
 * permission group, optionally registers dialogs that explain a denial or forward the user to the
 * settings screen, then calls request, whose callback reports whether every listed permission was
 * granted. takePhoto acts on the result itself, launching the camera or showing a toast, while the
 * other functions pass the outcome to the caller's grant or deny lambda. The dialog hooks are
 * attached before request is called, because request is what starts the flow.
 */
package com.selroria.lib_basic.ktx

import android.Manifest
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_basic.constant.providerAuthorities
import com.permissionx.guolindev.PermissionX
import java.io.File

/**
 * 拍照。
 *
 * @param tempPhotoPath 照片保存路径
 * @param requestCode
 */
fun FragmentActivity.takePhoto(tempPhotoPath: String, requestCode: Int) {
    PermissionX.init(this)
        .permissions(Manifest.permission.CAMERA)
        .request { allGranted, _, _ ->
            if (allGranted) {
                // An empty path skips the camera launch silently, even though permission was
                // granted.
                if (tempPhotoPath.isNotEmpty()) {
                    // The camera writes to the FileProvider Uri for tempPhotoPath, so
                    // providerAuthorities must match a provider declared in the manifest whose
                    // paths cover that file, otherwise getUriForFile throws; the result returns to
                    // onActivityResult under requestCode.
                    startActivityForResult(
                        IntentUtils.getCaptureIntent(
                            FileProvider.getUriForFile(
                                this,
                                providerAuthorities,
                                File(tempPhotoPath)
                            )
                        ), requestCode
                    )
                }
            } else {
                // No explain or settings dialog is registered here, so a camera permission that
                // stays refused only ever produces this toast.
                ToastUtils.showShort("请同意权限后重试")
            }
        }
}

/**
 * 自定义版的拍照：用户如果拒绝该权限就走这里，(不用个性化的机制)
 */
inline fun FragmentActivity.customTakePhoto(
    crossinline denyListener: () -> Unit,
    crossinline grantListener: () -> Unit
) {
    // allGranted is true only when all four permissions are granted; refusing any single one, e.g.
    // RECORD_AUDIO alone, runs denyListener.
    PermissionX.init(this)
        .permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "需要开启摄像头、录音和读写权限，否则功能不能正常使用，去允许？",
                "去允许",
                "取消"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "需要开启摄像头、录音和读写权限，否则功能不能正常使用，是否去设置？",
                "去设置",
                "取消"
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // The listeners are crossinline because they run inside the PermissionX callback
                // lambda, where a non-local return is not allowed.
                grantListener()
            } else {
                denyListener()
            }
        }
}

/**
 * 申请定位权限
 * @param denyListener 拒绝事件 可不传
 * @param grantListener 授权事件 可不传
 */
inline fun FragmentActivity.requestLocation(
    force: Boolean = true,
    crossinline denyListener: () -> Unit = {},
    crossinline grantListener: () -> Unit = {}
) {
    // The builder is kept in a local so the settings step can be added only when force is true;
    // with force false, a permanently denied request goes straight to denyListener without the
    // settings dialog.
    val permissionx = PermissionX.init(this)
        .permissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "需要开启定位权限，否则功能不能正常使用，去允许？",
                "去允许",
                "取消"
            )
        }

    if (force) { // 强制时，权限被拒绝后引导用户去设置页开启定位权限
        permissionx.onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "需要开启定位权限，否则功能不能正常使用，是否去设置？",
                "去设置",
                "取消"
            )
        }
    }

    // Both listeners default to empty lambdas, so requestLocation() with no arguments only shows
    // the permission dialogs and reports nothing back.
    permissionx.request { allGranted, _, _ ->
        if (allGranted) {
            grantListener()
        } else {
            denyListener()
        }
    }
}

/**
 * 动态申请读写权限
 * @param denyListener 拒绝事件
 * @param grantListener 授权事件
 */
inline fun FragmentActivity.requestStorage(
    crossinline denyListener: () -> Unit,
    crossinline grantListener: () -> Unit
) {
    // Same flow as customTakePhoto, limited to the two storage permissions.
    PermissionX.init(this)
        .permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "需要开启存储权限，否则功能不能正常使用，去允许？",
                "去允许",
                "取消"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "需要开启读写存储权限，否则功能不能正常使用，是否去设置？",
                "去设置",
                "取消"
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                grantListener()
            } else {
                denyListener()
            }
        }
}

/**
 * 动态申请Apk入口权限：存储读写、定位
 * @param denyListener 拒绝事件
 * @param grantListener 授权事件
 */
inline fun FragmentActivity.appEntrance(
    crossinline denyListener: () -> Unit,
    crossinline grantListener: () -> Unit
) {
    // Storage and both location permissions are requested together, so denyListener runs if any
    // one of the four is not granted.
    PermissionX.init(this)
        .permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "需要开启定位、读写存储权限，否则功能不能正常使用，去允许？",
                "去允许",
                "取消"
            )
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "需要开启定位、读写存储权限，否则功能不能正常使用，是否去设置？",
                "去设置",
                "取消"
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                grantListener()
            } else {
                denyListener()
            }
        }
}
