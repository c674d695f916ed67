/*
 * Helpers that turn server data into UI models and display text. Media records become web
 * attachments, knowledge libraries become PIKnowledgeItems, and integer codes become PIStatus
 * values. Batch capacities and component lists become strings, and setTreeStatus styles a label
 * view from a PIStatus. The functions share no state, and the list helpers treat a null list as
 * empty.
 */
package com.selroria.lib_process_inspection.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_basic.constant.CheckStatus
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.utils.isImage
import com.selroria.lib_basic.utils.isVideo
import com.selroria.lib_common.business.knowledge.KnowledgeLibrary
import com.selroria.lib_common.business.process.ProcessStatus
import com.selroria.lib_common.business.process.toProcessStatus
import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_common.ui.attachment.FileType
import com.selroria.lib_common.ui.attachment.SourceType
import com.selroria.lib_common.ui.attachment.WebAttachmentInfo
import com.selroria.lib_process_inspection.business.knowledge.PIKnowledgeAttachment
import com.selroria.lib_process_inspection.business.knowledge.PIKnowledgeItem
import com.selroria.lib_process_inspection.business.knowledge.PIKnowledgeLibrary
import com.selroria.lib_process_inspection.business.tree.PIStatus
import com.selroria.lib_process_inspection.data.BatchCapacityInfo
import com.selroria.lib_process_inspection.data.Component
import com.selroria.lib_process_inspection.data.MediaInfo
import com.selroria.lib_process_inspection.data.ProcedureItemInfo
import com.selroria.lib_process_inspection.data.varnameAliasMapping

/**
 * Maps each MediaInfo to a web-sourced Attachment; a null list gives an empty mutable list.
 */
fun convertMediaInfo2Attachment(mediaInfo: List<MediaInfo>?): List<Attachment> {
    return mediaInfo?.map {
        // The name prefers a non-blank sourceFileName, then fileName, then "". The size instead
        // prefers a positive fileSize, then sourceFileSize, then 0.
        val fileName = it.sourceFileName.takeIf { name -> !name.isNullOrBlank() } ?: it.fileName ?: ""
        val fileSize = it.fileSize.takeIf { size -> size != null && size > 0 } ?: it.sourceFileSize ?: 0L
        // The file type comes only from the extension of the chosen name: image is checked first,
        // then video, and anything else counts as a document.
        val suffix = FileUtils.getFileExtension(fileName)
        return@map Attachment().apply {
            this.fileName = fileName
            this.fileSize = fileSize
            this.info = WebAttachmentInfo(it.validUuid(), it.compressPic?.cPicuuid)
            this.fileType = when {
                isImage(suffix) -> FileType.PHOTO
                isVideo(suffix) -> FileType.VIDEO
                else -> FileType.DOC
            }
            this.sourceType = SourceType.SOURCE_TYPE_WEB
            this.extra = it
        }
    }?.toMutableList() ?: ArrayList()
}

fun ProcedureItemInfo?.isApprovalNotStart() =
    this?.approvalStandard?.status.toProcessStatus() == ProcessStatus.NOT_START

fun ProcedureItemInfo?.isApprovalProcessing() =
    this?.approvalStandard?.status.toProcessStatus() == ProcessStatus.IN_PROGRESS

fun ProcedureItemInfo?.isApprovalDone() =
    this?.approvalStandard?.status.toProcessStatus() == ProcessStatus.PASSED

/**
 * Only 1 and 2 are mapped; null and every other code become NOT_STARTED, so UNKNOWN and UNBOUND
 * never come from here.
 */
fun Int?.toPIStatus(): PIStatus {
    return when (this) {
        1 -> PIStatus.IN_PROGRESS
        2 -> PIStatus.COMPLETED
        else -> PIStatus.NOT_STARTED
    }
}

/**
 * Precondition: the target's background must be a GradientDrawable, because it is cast before its
 * fill is set. Each when has no else, so a new PIStatus value needs a branch in all three.
 */
fun setTreeStatus(target: AppCompatTextView, status: PIStatus) {
    val bgColor = when (status) {
        PIStatus.UNKNOWN -> Color.TRANSPARENT
        // Each background is the matching text color with a 33 alpha prefix; for example, text
        // #FF881F gets the background #33FF881F.
        PIStatus.UNBOUND -> Color.parseColor("#33333333")
        PIStatus.NOT_STARTED -> Color.parseColor("#33FF881F")
        PIStatus.IN_PROGRESS -> Color.parseColor("#332191F8")
        PIStatus.COMPLETED -> Color.parseColor("#334AC47D")
    }

    val textColor = when (status) {
        PIStatus.UNKNOWN -> Color.TRANSPARENT
        PIStatus.UNBOUND -> Color.parseColor("#333333")
        PIStatus.NOT_STARTED -> Color.parseColor("#FF881F")
        PIStatus.IN_PROGRESS -> Color.parseColor("#2191F8")
        PIStatus.COMPLETED -> Color.parseColor("#4AC47D")
    }

    val statusName = when (status) {
        PIStatus.UNKNOWN -> ""
        PIStatus.UNBOUND -> "未绑定"
        PIStatus.NOT_STARTED -> "未报验"
        PIStatus.IN_PROGRESS -> "报验中"
        PIStatus.COMPLETED -> "已报验"
    }

    (target.background as GradientDrawable).setColor(bgColor)
    target.setTextColor(textColor)
    target.text = statusName
    // UNKNOWN also gets a transparent color and empty text, and it is the only status that passes
    // true to goneIf.
    target.goneIf(status == PIStatus.UNKNOWN)
}

/**
 * Each entry becomes alias, full-width colon, capacity, unit and a separator, and missing fields
 * add nothing. For example, [(A, 3, m), (B, null, null)] gives "A：3m、B：" once the trailing
 * separator is trimmed. An empty list gives "".
 */
fun generateBatchCapacityInfoStr(list: List<BatchCapacityInfo>?) = list?.fold("") { acc, cur ->
    acc + (cur.componentTypeAlias ?: "") + "：" + (cur.capacity?.toString() ?: "") + (cur.unit ?: "") + "、"
}?.trimEnd('、') ?: ""

/**
 * varKey is first translated through varnameAliasMapping, and the first entry with that alias
 * supplies the capacity. A null list, no match or a null capacity all give 0.
 */
fun getCapacity(list: List<BatchCapacityInfo>?, varKey: String): Int {
    return list?.find { it.componentTypeAlias == varnameAliasMapping[varKey] }?.capacity ?: 0
}

fun getCapacityStr(list: List<BatchCapacityInfo>?, varKey: String) =
    getCapacity(list, varKey).toString()

/**
 * Drops null names and duplicates but keeps first-seen order; for example, [A, B, A, null] gives
 * "A/B".
 */
fun joinComponentName(components: List<Component>?) =
    components?.mapNotNull { it.componentName }?.toSet()?.joinToString("/") ?: ""

fun KnowledgeLibrary.toPIKnowledgeItem(status: CheckStatus): PIKnowledgeItem {
    return PIKnowledgeItem(
        PIKnowledgeLibrary().also {
            it.knowledgeBaseId = id
            it.title = title
            // Null files are dropped; if attachmentFiles is null, the attachments stay null.
            it.attachments = attachmentFiles?.filterNotNull()?.map { file ->
                PIKnowledgeAttachment().also { attachment ->
                    attachment.fileName = file.fileName
                    attachment.fileuuid = file.fileUuid
                    attachment.fileSize = file.fileSize
                }
            }
        },
        status
    )
}
