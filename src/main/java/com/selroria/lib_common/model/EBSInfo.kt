/*
 * One EBS node, linked to its parent by pid, and Parcelable so it can be passed in a Bundle.
 */
package com.selroria.lib_common.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EBSInfo(
    var id: String? = null,
    var pid: String? = null,
    var ebsName: String? = null,
    var isLeaf: Int = 1
) : Parcelable
