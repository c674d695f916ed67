/*
 * Parcelable input for the watermark editor: the target key and its current watermark.
 */
package com.selroria.lib_process_inspection.business.watermark

import android.os.Parcelable
import com.selroria.lib_process_inspection.data.WatermarkInfoV2
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditWatermarkParam(var key: WatermarkKey, var watermarkInfo: WatermarkInfoV2
) : Parcelable
