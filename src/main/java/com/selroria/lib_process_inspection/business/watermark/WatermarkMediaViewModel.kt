/*
 * Keeps the watermark chosen for each attachment on an upload screen and turns the selected
 * attachments into AddMediaInfo records that carry those watermarks. Local files and web files
 * each have their own override map. For web files, the MediaInfo held in webPhotoMap is a
 * fallback, and defaultWatermarkInfo is the last resort. getEditWatermarkParam reads the current
 * choice before an edit, and setWatermarkInfo stores the result. The four handle methods read the
 * same maps when they build records, so edits must be stored before those methods run.
 */
package com.selroria.lib_process_inspection.business.watermark

import com.selroria.lib_common.Constants
import com.selroria.lib_common.network.upload.UploadMgrForQ
import com.selroria.lib_common.network.upload.UploadViewModel
import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_common.ui.attachment.LocalAttachmentInfo
import com.selroria.lib_common.ui.attachment.SourceType
import com.selroria.lib_process_inspection.data.AddMediaInfo
import com.selroria.lib_process_inspection.data.MediaInfo
import com.selroria.lib_process_inspection.data.ThumbInfo
import com.selroria.lib_process_inspection.data.WatermarkInfoV2
import com.selroria.mylubancommon.tools.ProductUtil

abstract class WatermarkMediaViewModel(uploadMgrForQ: UploadMgrForQ) : UploadViewModel(uploadMgrForQ) {
    /**
     * Fallback whenever no override exists. An "apply all" edit replaces it.
     */
    protected var defaultWatermarkInfo: WatermarkInfoV2 = WatermarkInfoV2()

    /**
     * Per-file overrides for local attachments only. An "apply all" edit clears it, so later
     * lookups fall through to the new default.
     */
    private val photoWatermarkInfoMap: MutableMap<WatermarkKey, WatermarkInfoV2> = mutableMapOf()
    /**
     * Per-file overrides for web attachments. After an "apply all" edit it is refilled only for
     * items collected by the current user.
     */
    private val webPhotoWatermarkInfoMap: MutableMap<WatermarkKey, WatermarkInfoV2> =
        mutableMapOf()

    /**
     * Keyed by the plain key string rather than WatermarkKey, and read only as a fallback when a
     * web item has no override.
     */
    protected var webPhotoMap: MutableMap<String, MediaInfo> = mutableMapOf()

    fun getEditWatermarkParam(attachment: Attachment): EditWatermarkParam {
        val key = attachment.watermarkKey()
        // Local lookup order is override, then default. Web lookup order is override, then the
        // watermark stored on the server MediaInfo, then default.
        val watermarkInfo = if (key.isLocalFile) {
            photoWatermarkInfoMap[key]
        } else {
            webPhotoWatermarkInfoMap[key] ?: webPhotoMap[key.key]?.watermark
        }
        return EditWatermarkParam(key, watermarkInfo ?: defaultWatermarkInfo)
    }

    fun setWatermarkInfo(editWatermarkResult: EditWatermarkResult) {
        // Web photos from other users get no entry, so they keep their own MediaInfo watermark.
        // For example, with two web photos where only one was collected by the current user, only
        // that one is updated. If userInfo is null, only items whose collectionUserName is also
        // null match.
        if (editWatermarkResult.applyAll) { // 应用到所有图片
            defaultWatermarkInfo = editWatermarkResult.watermarkInfo
            photoWatermarkInfoMap.clear()
            webPhotoWatermarkInfoMap.clear()
            webPhotoMap.values.forEach {
                if (it.collectionUserName == Constants.userInfo?.username) {
                    webPhotoWatermarkInfoMap[it.watermarkKey()] = editWatermarkResult.watermarkInfo
                }
            }
        } else {
            // A single edit goes to one map, chosen by key.isLocalFile.
            if (editWatermarkResult.key.isLocalFile) {
                photoWatermarkInfoMap[editWatermarkResult.key] = editWatermarkResult.watermarkInfo
            } else {
                webPhotoWatermarkInfoMap[editWatermarkResult.key] = editWatermarkResult.watermarkInfo
            }
        }
    }

    /**
     * 处理网络图片
     */
    protected fun handleWebPhotos(photos: List<Attachment>): List<AddMediaInfo> {
        // Attachments that are not web-sourced, or whose extra is not a MediaInfo, are silently
        // dropped, so a mixed list can be passed. The arguments are positional, and
        // attachment.fileName fills the seventh slot instead of a MediaInfo field.
        return photos.filter { it.sourceType == SourceType.SOURCE_TYPE_WEB && it.extra is MediaInfo }.map { attachment ->
            val mediaInfo = attachment.extra as MediaInfo
            val watermark = webPhotoWatermarkInfoMap[mediaInfo.watermarkKey()]
            AddMediaInfo(
                mediaInfo.collectionUserName,
                mediaInfo.fileMd5,
                mediaInfo.fileName,
                mediaInfo.fileSize,
                mediaInfo.fileuuid,
                mediaInfo.sourceFileMd5,
                attachment.fileName,
                mediaInfo.sourceFileuuid,
                mediaInfo.sourceFileSize,
                ThumbInfo(
                    mediaInfo.compressPic?.cPicMd5,
                    mediaInfo.compressPic?.cPicName,
                    mediaInfo.compressPic?.cPicuuid
                )
            ).apply {
                // When the feature is off, watermark stays at whatever AddMediaInfo sets by
                // default. Web items fall back to their own MediaInfo watermark, not to
                // defaultWatermarkInfo.
                if (ProductUtil.isSupportPIWatermark()) {
                    this.watermark = watermark ?: mediaInfo.watermark
                }
            }
        }
    }

    /**
     * 处理本地图片
     */
    protected suspend fun handleLocalPhotos(photos: List<Attachment>): List<AddMediaInfo> {
        // A null upload result yields an empty list. The cast expects every uploaded key to carry
        // LocalAttachmentInfo. Edits are found only if WatermarkKey.local(localPath) equals the
        // key the attachment produced in getEditWatermarkParam.
        return uploadAttachments(photos)?.map {
            val info = it.key.info as LocalAttachmentInfo
            val key = WatermarkKey.local(info.localPath)
            // Unlike the web path, local items fall back to defaultWatermarkInfo.
            val watermarkInfo = photoWatermarkInfoMap[key] ?: defaultWatermarkInfo
            AddMediaInfo(
                sourceFileMd5 = it.value.md5,
                sourceFileName = it.value.name,
                sourceFileuuid = it.value.uuid,
                sourceFileSize = it.value.size,
                compressPic = ThumbInfo(
                    it.value.thumbnailMd5,
                    it.value.thumbnailName,
                    it.value.thumbnailUuid
                ),
                collectionUserName = Constants.userInfo?.username
            ).apply {
                if (ProductUtil.isSupportPIWatermark()) {
                    watermark = watermarkInfo
                }
            }
        } ?: listOf()
    }

    /**
     * 处理本地视频
     */
    protected suspend fun handleLocalVideos(videos: List<Attachment>): List<AddMediaInfo> {
        // Videos share the local override map and the default with photos, so an "apply all" edit
        // covers them too.
        return uploadAttachments(videos)?.map {
            val info = it.key.info as LocalAttachmentInfo
            val key = WatermarkKey.local(info.localPath)
            val watermarkInfo = photoWatermarkInfoMap[key] ?: defaultWatermarkInfo
            AddMediaInfo(
                sourceFileMd5 = it.value.md5,
                sourceFileName = it.value.name,
                sourceFileuuid = it.value.uuid,
                sourceFileSize = it.value.size,
                compressPic = ThumbInfo(
                    it.value.thumbnailMd5,
                    it.value.thumbnailName,
                    it.value.thumbnailUuid
                ),
                collectionUserName = Constants.userInfo?.username
            ).apply {
                if (ProductUtil.isSupportPIWatermark()) {
                    watermark = watermarkInfo
                }
            }
        } ?: listOf()
    }

    /**
     * 处理网络视频
     */
    protected fun handleWebVideos(videos: List<Attachment>): List<AddMediaInfo> {
        return videos.filter { it.sourceType == SourceType.SOURCE_TYPE_WEB && it.extra is MediaInfo }.map { attachment ->
            val mediaInfo = attachment.extra as MediaInfo
            // Web videos also read the photo override map, so the same overrides cover them.
            val watermark = webPhotoWatermarkInfoMap[mediaInfo.watermarkKey()]
            AddMediaInfo(
                mediaInfo.collectionUserName,
                mediaInfo.fileMd5,
                mediaInfo.fileName,
                mediaInfo.fileSize,
                mediaInfo.fileuuid,
                mediaInfo.sourceFileMd5,
                attachment.fileName,
                mediaInfo.sourceFileuuid,
                mediaInfo.sourceFileSize,
                ThumbInfo(
                    mediaInfo.compressPic?.cPicMd5,
                    mediaInfo.compressPic?.cPicName,
                    mediaInfo.compressPic?.cPicuuid
                )
            ).apply {
                if (ProductUtil.isSupportPIWatermark()) {
                    this.watermark = watermark ?: mediaInfo.watermark
                }
            }
        }
    }
}
