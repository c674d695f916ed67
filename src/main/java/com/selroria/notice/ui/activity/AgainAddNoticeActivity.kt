/*
 * Lets a user publish a new notice prefilled from an existing notice passed in the launching
 * intent. initData copies the theme, type, content and attachments into the views.
 * mOriginalAttachments tracks which original attachments are kept: removing one in the view also
 * drops its entry here by uuid. On publish, the kept originals go in the parameters, and only view
 * entries without extData are sent as new files.
 */
package com.selroria.notice.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Pair
import com.selroria.lubanmobile.utilities.FileUtil
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import com.selroria.notice.entity.NoticeEntity
import com.selroria.notice.job.AddNoticeJob
import com.selroria.notice.tools.convertNoticeStr
import com.selroria.notice.tools.formatNoticeType

/**
 * 基于原有公告发布一个新公告
 */
class AgainAddNoticeActivity : AddNoticeActivity() {
    private var mNoticeDetail: NoticeEntity.NoticeDetailEntity? = null
    // 原公告附件
    private var mOriginalAttachments: ArrayList<NoticeEntity.AttachmentInfo>? = null

    override fun initView() {
        super.initView()
        initData()
    }

    private fun initData() {
        val intent =intent ?: return
        // The key must match the one written by enter(). The cast yields null when the extra is
        // absent, so nothing is prefilled.
        mNoticeDetail = intent.getSerializableExtra("AgainAddNoticeActivity.noticeDetail") as NoticeEntity.NoticeDetailEntity?
        if(mNoticeDetail == null){
            return
        }

        binding.etTheme.setText(mNoticeDetail!!.theme)
        binding.tvType.text = formatNoticeType(mNoticeDetail!!.type)
        binding.etNoticeContent.setText(mNoticeDetail!!.content)
        // The release range is a fixed, greyed label and is not taken from the original notice.
        binding.tvReleaseRange.setTextColor(Color.parseColor("#d6d6e0"))
        binding.tvReleaseRange.text = "所有人"
        // This is the same list object, not a copy, so removals in removeOldAttachment also change
        // mNoticeDetail's attachments.
        mOriginalAttachments = mNoticeDetail!!.attachments
        binding.lbavItem.replaceAttachment(convert2AttachmentInfo(mNoticeDetail!!.attachments))
    }

    /**
     * Null or empty input gives an empty list. A stored fileType of 2 becomes view type 1 carrying
     * Pair(uuid, thumbnailUuid). Any other type becomes view type 2 carrying a preview-enabled
     * BvDocInfo; for example, a stored type 0 with a null size gives type 2 with size 0. Every
     * entry gets non-null extData, which startAddNoticeJob relies on.
     */
    private fun convert2AttachmentInfo(attachments: ArrayList<NoticeEntity.AttachmentInfo>?): List<AttachmentEntity.AttachmentInfo> {
        val attachmentInfos: ArrayList<AttachmentEntity.AttachmentInfo> = ArrayList()
        if (ListUtil.isEmpty(attachments)) {
            return attachmentInfos
        }

        attachments?.forEach {
            val attachmentInfo: AttachmentEntity.AttachmentInfo = AttachmentEntity.AttachmentInfo()
            attachmentInfo.fileName = it.name
            attachmentInfo.fileSize = it.size?:0

            if (it.fileType == 2) {
                attachmentInfo.fileType = 1
                attachmentInfo.extData = Pair(it.uuid, it.thumbnailUuid)
            } else {
                attachmentInfo.fileType = 2
                val docInfo = AddAttachBaseAdapter.BvDocInfo()
                docInfo.fileuuid = it.uuid
                docInfo.filename = it.name
                docInfo.extension= FileUtil.pickSuffixFromFileName(it.name)
                docInfo.filesize = it.size?:0
                docInfo.isPreview = true
                attachmentInfo.extData = docInfo
            }
            attachmentInfos.add(attachmentInfo)
        }
        return attachmentInfos
    }


    override fun removeAttachment(item: AttachmentEntity.AttachmentInfo?, position: Int) {
        super.removeAttachment(item, position)
        removeOldAttachment(item)
    }

    /**
     * 移除预览的公告附件（原公告的附件）
     */
    private fun removeOldAttachment(item: AttachmentEntity.AttachmentInfo?) {
        // An entry without extData did not come from convert2AttachmentInfo, so there is no
        // original to drop.
        val extData: Any = item?.extData ?: return
        var uuid: String = ""
        if (extData is AddAttachBaseAdapter.BvDocInfo){
            uuid = extData.fileuuid
        }else if (extData is Pair<*, *>){
            uuid = (extData.first as String)
        }

        if (TextUtils.isEmpty(uuid)) {
            return
        }
        if (ListUtil.isEmpty(mOriginalAttachments)) {
            return
        }
        // Only the first matching uuid is removed, and returning right after removeAt stops the
        // iteration over the shortened list.
        mOriginalAttachments!!.forEachIndexed { index, item ->
            if (TextUtils.equals(item.uuid, uuid)){
                mOriginalAttachments!!.removeAt(index)
                return
            }
        }

    }

    override fun startAddNoticeJob() {
        val theme = binding.etTheme.text.toString()
        val param = NoticeEntity.AddNoticeParam()
        param.theme = theme
        // The type code is converted back from the displayed label text.
        param.type = (binding.tvType.text.toString())!!.convertNoticeStr()
        param.notifiedUsers = mNotifiedUserNames
        val content = binding.etNoticeContent.text.toString()
        // Empty content leaves param.content at its default.
        if (!TextUtils.isEmpty(content)) {
            param.content = content
        }
        param.attachments = mOriginalAttachments
        val newAddList = ArrayList<AttachmentEntity.AttachmentInfo>()
        // Null extData marks an entry as newly added, because every prefilled original carries
        // extData. Only these entries go to AddNoticeJob as new files.
        for (attachmentInfo in binding.lbavItem.attachmentInfoList){
            if (attachmentInfo != null) {
                if(attachmentInfo.extData == null){
                    newAddList.add(attachmentInfo)
                }
            }
        }

        val arg = NoticeEntity.AddNoticeArg(param, newAddList)
        val job = AddNoticeJob(arg)
        startJobWithBusyIndicator(job, "发布公告中....")

    }

    companion object{
        /**
         * Passing null opens the screen with nothing prefilled.
         */
        fun enter(activity: Activity, noticeDetail: NoticeEntity.NoticeDetailEntity?){
            val intent: Intent =
                Intent(activity, AgainAddNoticeActivity::class.java)
            intent.putExtra("AgainAddNoticeActivity.noticeDetail",noticeDetail)
            activity.startActivity(intent)
        }
    }
}
