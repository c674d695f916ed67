/*
 * Identifies a watermark target by path or uuid, flagging whether it is a local file.
 */
package com.selroria.lib_process_inspection.business.watermark

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class WatermarkKey(val key: String, val isLocalFile: Boolean) : Parcelable {
  companion object {
    fun unknown(): WatermarkKey = WatermarkKey("", false)
    /**
     * The same text under local and web still gives unequal keys, since data-class equality
     * includes isLocalFile.
     */
    fun local(localPath: String): WatermarkKey = WatermarkKey(localPath, true)
    fun web(uuid: String): WatermarkKey = WatermarkKey(uuid, false)
  }
}
