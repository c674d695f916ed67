/*
 * Groups an optional section number, contract id and department id as strings, made Parcelable by
 * @Parcelize.
 */
package com.selroria.lib_common.model

import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SectionInfo(
    var sectionNum: String? = null,
    var contractId: String? = null,
    var deptId: String? = null,
) : Parcelable
