/*
 * Derives a WatermarkKey from an attachment or a media record.
 */
package com.selroria.lib_process_inspection.business.watermark

import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_common.ui.attachment.LocalAttachmentInfo
import com.selroria.lib_common.ui.attachment.WebAttachmentInfo
import com.selroria.lib_process_inspection.data.MediaInfo

fun Attachment.watermarkKey(): WatermarkKey {
  return info.let {
    // Local files are keyed by path and web attachments by uuid; any other info type gets the
    // unknown key.
    when (it) {
      is LocalAttachmentInfo -> {
        WatermarkKey.local(it.localPath)
      }

      is WebAttachmentInfo -> {
        WatermarkKey.web(it.uuid)
      }

      else -> {
        WatermarkKey.unknown()
      }
    }
  }
}

fun MediaInfo.watermarkKey(): WatermarkKey {
  return WatermarkKey.web(validUuid())
}
