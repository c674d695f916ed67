package com.selroria.lib_common.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 企业部门实体
 */
@Keep
@Parcelize
data class DeptInfo(
    var id: String? = null,
    var name: String? = null
) : Parcelable
