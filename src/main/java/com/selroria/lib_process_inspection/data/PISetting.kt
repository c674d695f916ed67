package com.selroria.lib_process_inspection.data

import androidx.annotation.Keep

// 设置
@Keep
data class PISetting (
    var treeType: Int? = null  // 树类型 wbs: TreeType.WBS.toInt(), ebs: TreeType.EBS.toInt()
)
