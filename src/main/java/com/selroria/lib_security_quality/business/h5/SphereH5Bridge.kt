package com.selroria.lib_security_quality.business.h5

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lbcommon.business.rest.ServerResponse
import com.selroria.lib_basic.network.exception.ExceptionHandler
import com.selroria.lib_common.network.download.DownloadStatus
import com.selroria.lib_common.network.download.emitSuccess
import com.selroria.lib_common.network.download.readResponse
import com.selroria.lib_common.storage.StorageHelper
import com.selroria.lib_common.utils.ImageTools
import com.selroria.lib_security_quality.api.GetExamQRCodeUrl
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File

/**
 * An error the page reports (NativeMethod.handleException) goes to the common handler, which
 * reacts to the login-expired codes. An unparsable report (null) is ignored.
 */
internal fun handleExceptionReport(exception: ServerResponse<*>?) {
    exception ?: return
    ExceptionHandler.handleException(exception.code, exception.msg ?: "")
}

/**
 * Downloads the QR code image of [qrCodeInfo] (type 1 patrol point, 2 device, 3 exam, 4 electric
 * box) into the photo folder as [name] (the id when null) and adds it to the album. A file
 * saved earlier is reused without a download; a download that fails (no network) shows the failure
 * toast. Runs in the caller's coroutine (IO).
 */
internal suspend fun saveQRCodeFile(
    name: String?,
    qrCodeInfo: QRCodeInfo,
    activity: IWorksSphereH5Activity
) {
    val imageName = name ?: qrCodeInfo.id.toString()
    // Only the last path segment is used as the local name; an empty one falls back to its MD5.
    val localFileName = File(imageName).name.takeIf { it.isNotBlank() && it != "." && it != ".." }
        ?: EncryptUtils.encryptMD5ToString(imageName).lowercase()
    flow {
        val finalFilePath = StorageHelper.generatePhotoPath(localFileName)
        if (FileUtils.isFileExists(finalFilePath)) {
            emitSuccess(finalFilePath)
            return@flow
        }
        val tempFilePath = StorageHelper.generateDocTempPath(localFileName)
        val tmpFile = File(tempFilePath)
        if (tmpFile.exists()) {
            tmpFile.delete()
        }
        val id = qrCodeInfo.id ?: ""
        val api = activity.downloadQRCodeApi
        val response: Response<ResponseBody>? = when (qrCodeInfo.type) {
            1 -> api.downloadPatrolQRCode(id)
            2 -> api.downloadDeviceQRCode(id)
            3 -> api.downloadExamQRCode(GetExamQRCodeUrl(imageName, id))
            4 -> api.downloadElectricBoxQRCode(id)
            else -> null
        }
        response?.body()?.let {
            val len = response.headers()["Content-Length"]?.toLongOrNull() ?: -1L
            readResponse(it, tempFilePath, finalFilePath, len)
        }
    }.catch {
        ToastUtils.showShort("二维码保存失败")
    }.collect {
        when (it) {
            is DownloadStatus.Success -> ImageTools.save2Album(BitmapFactory.decodeFile(it.filePath))
            is DownloadStatus.Fail -> ToastUtils.showShort("二维码保存失败")
            else -> {
            }
        }
    }
}
