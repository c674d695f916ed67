/*
 * Shows a read-only list of a person's attachments. onCreate reads the PersonAttachment list from
 * the launching intent and converts each entry into a common Attachment. It then passes the result
 * to the binding's attachment view under a fixed title.
 */
package com.selroria.lib_person.ui.activity

import android.os.Bundle
import com.selroria.lib_basic.base.activity.BaseVBActivity
import com.selroria.lib_common.ui.attachment.Attachment
import com.selroria.lib_common.ui.attachment.FileType
import com.selroria.lib_common.ui.attachment.SourceType
import com.selroria.lib_common.ui.attachment.WebAttachmentInfo
import com.selroria.lib_person.bean.PersonAttachment
import com.selroria.lib_person.databinding.ActivityPreviewPersonAttachmentsBinding

/**
 * @Description: 预览人员附件
 */
class PreviewPersonAttachmentsActivity : BaseVBActivity<ActivityPreviewPersonAttachmentsBinding>() {

    /**
     * Supplies the view binding that the base activity exposes as binding.
     */
    override fun getViewBinding(): ActivityPreviewPersonAttachmentsBinding =
        ActivityPreviewPersonAttachmentsBinding.inflate(layoutInflater)

    /**
     * Each PersonAttachment becomes an Attachment with safe defaults. A missing name becomes an
     * empty string, a missing size 0, and a missing uuid an empty string; thumbUuid passes through
     * unchanged. Every entry is marked DOC with a web source whatever its real file kind. If the
     * attachments extra is absent, the list is empty rather than null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val attachments = intent.getParcelableArrayListExtra<PersonAttachment>("attachments")?.map {
            Attachment().apply {
                fileName = it.name ?: ""
                fileSize = it.size ?: 0L
                fileType = FileType.DOC
                sourceType = SourceType.SOURCE_TYPE_WEB
                info = WebAttachmentInfo(it.uuid ?: "", it.thumbUuid)
            }
        } ?: emptyList()
        binding.apply {
            topBarPreviewPersonAttachments.titleTv.setText("查看附件")
            // Receives the converted list along with an empty map and false, and nothing is cached
            // in the activity.
            viewAttachment.initData(emptyMap(), attachments, false)
        }
    }
}
