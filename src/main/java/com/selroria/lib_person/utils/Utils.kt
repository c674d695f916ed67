/*
 * Turns attachment records into the shared attachment model and maps craft parameter codes. Each
 * record's file-name suffix picks the branch: picture suffixes give fileType 1 with a Pair of file
 * and thumbnail UUIDs, and all other suffixes give fileType 2 with a previewable document-info
 * object.
 */
package com.selroria.lib_person.utils

import android.util.Pair
import com.selroria.lib_basic.ktx.toArrayList
import com.selroria.lib_person.bean.EnclosureVo
import com.selroria.lubanmobile.utilities.FileUtil
import com.selroria.mylubancommon.tools.FormatUtil
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity

/**
 * 将EnclosureVo列表转换为AttachmentInfo列表
 */
fun List<EnclosureVo>?.convertEnclosuresToAttachmentList(): java.util.ArrayList<AttachmentEntity.AttachmentInfo> {
    // A null list yields a new empty ArrayList, so callers never receive null.
    return this
        ?.map { enclosureVo -> AttachmentEntity.AttachmentInfo().also {
            it.fileName = enclosureVo.fileName
            // A missing size is stored as 0L.
            it.fileSize = enclosureVo.fileSize ?: 0L
            // The suffix comes from the file name alone and is reused below as the document
            // extension.
            val suffix = FileUtil.pickSuffixFromFileName(enclosureVo.fileName)
            if (FormatUtil.isPicFile(suffix)) {
                // 图片
                it.fileType = 1
                // extData holds a different type in each branch, so fileType tells readers whether
                // to expect this Pair or a BvDocInfo.
                it.extData = Pair(enclosureVo.fileUuid, enclosureVo.thumbUuid)
            } else {
                // 文件
                it.fileType = 2
                it.extData = AddAttachBaseAdapter.BvDocInfo().also { bvDocFile ->
                    bvDocFile.fileuuid = enclosureVo.fileUuid
                    bvDocFile.filename = enclosureVo.fileName
                    it.fileSize = enclosureVo.fileSize ?: 0L
                    bvDocFile.extension = suffix
                    bvDocFile.isPreview = true
                }
            }
        } }?.toArrayList() ?: java.util.ArrayList()
}

/**
 * formatCraftParam 工法参数转换
 * @param param 工法参数
 * @return 21返回1，22返回2，其余返回null
 */
fun formatCraftParam(param: Int?): Int? {
    return when (param) {
        21 -> {
            1
        }
        22 -> {
            2
        }
        else -> {
            null
        }
    }
}
