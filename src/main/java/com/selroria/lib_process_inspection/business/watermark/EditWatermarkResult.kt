/*
 * Parcelable editor output carrying the edited watermark for a key, plus an applyAll flag that
 * defaults to false.
 */
package com.selroria.lib_process_inspection.business.watermark

import android.os.Parcelable
import com.selroria.lib_process_inspection.data.WatermarkInfoV2
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditWatermarkResult(var key: WatermarkKey,
  var watermarkInfo: WatermarkInfoV2,
  var applyAll: Boolean = false,
) : Parcelable
