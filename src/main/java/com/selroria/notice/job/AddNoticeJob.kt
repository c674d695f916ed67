/*
 * Creates a notice, uploading any attachments first and then posting the notice parameters.
 * doExecute hands the attachments to uploadAttachment and walks the image, video and document path
 * lists. It looks each path up in uploadRes to build AttachmentInfo entries, which are appended to
 * arg.param.attachments. Only then does it send the create request through the reflective
 * Rest.addNotice call. An upload failure ends the job before any notice request is made.
 */
package com.selroria.notice.job

import android.text.TextUtils

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.business.rest.MLCenterResponse
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lubanmobile.entity.FileMetaInfo
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.lubanmobile.utilities.FileUtil
import com.selroria.mylubancommon.jobs.MlUpLoadCompressPicJob
import com.selroria.mylubancommon.storage.StorageHelper
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.notice.entity.NoticeEntity

import java.lang.reflect.Method

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 新建公告工作
 */
class AddNoticeJob(param: Any) : MlUpLoadCompressPicJob<NoticeEntity.AddNoticeResult>(param, StorageHelper.getUserImageDir()) {

    @Throws(Throwable::class)
    override fun doExecute(param: Any): NoticeEntity.AddNoticeResult {
        // Created before the upload because uploadAttachment receives it and can record its
        // outcome on it.
        val result = NoticeEntity.AddNoticeResult()

        // The constructor accepts Any, but a parameter that is not an AddNoticeArg fails this cast
        // with ClassCastException.
        val arg = param as NoticeEntity.AddNoticeArg
        //1.上传附件
        if (!ListUtil.isEmpty(arg.attachments)) {
            //如果有附件需要上传。
            val isSucc = uploadAttachment(result,arg.attachments,false)
            //如果上传失败，则阻断创建公告。
            if (!isSucc)
                // Returns the result as uploadAttachment left it; the notice itself is not
                // created.
                return result
            //整理附件上传结果到DTO
            val attachmentInfos =  mutableListOf<NoticeEntity.AttachmentInfo>()
            //图片
            if (bigImagePaths.isNotEmpty()) {
                for (i in 0 until bigImagePaths.size) {
                    // Paths missing from uploadRes are skipped, so only uploaded images become
                    // attachments.
                    val image: FileMetaInfo? = uploadRes[bigImagePaths[i]]
                    if (image != null) {
                        // thumbImagePaths is read with the same index, so it must line up with
                        // bigImagePaths; a missing thumbnail leaves the three thumbnail fields
                        // null.
                        val thumbImg: FileMetaInfo? = uploadRes[thumbImagePaths[i]]
                        // Images and videos resolve their name through pathMap first, then
                        // pathNameMap; documents look up pathNameMap directly by their own path.
                        val name: String? = pathNameMap[pathMap[bigImagePaths[i]]]
                        val attachmentDetail = NoticeEntity.AttachmentInfo()
                        attachmentDetail.name = name
                        attachmentDetail.uuid = image.fileUUID
                        attachmentDetail.md5 = image.fileMD5
                        // An unnamed image is recorded with the extension "png".
                        attachmentDetail.extension = if (TextUtils.isEmpty(name)) "png" else FileUtil.pickSuffixFromFileName(name)
                        attachmentDetail.size = image.fileSize
                        attachmentDetail.thumbnailUuid = thumbImg?.fileUUID
                        attachmentDetail.thumbnailMd5 = thumbImg?.fileMD5
                        attachmentDetail.thumbnailSize = thumbImg?.fileSize
                        // Images use fileType 2, while videos and documents both use 1.
                        attachmentDetail.fileType = 2
                        attachmentInfos += attachmentDetail
                    }
                }
            }
            //视频
            if (videosPaths.isNotEmpty()) {
                for (i in 0 until videosPaths.size) {
                    val videoFmi: FileMetaInfo? = uploadRes[videosPaths[i]]
                    if (videoFmi != null) {
                        // Same index pairing as images: videosThumbImagePaths[i] must belong to
                        // videosPaths[i].
                        val videoThumbImage: FileMetaInfo? = uploadRes[videosThumbImagePaths[i]]
                        val name = pathNameMap[pathMap[videosPaths[i]]]
                        // The extension is the suffix of the file name, e.g. "clip.mp4" gives
                        // "mp4". A video with no name falls back to "mp4".
                        val extension = if (TextUtils.isEmpty(name)) "mp4" else FileUtil.pickSuffixFromFileName(name!!)
                        val attachmentDetail = NoticeEntity.AttachmentInfo()
                        attachmentDetail.name = name
                        attachmentDetail.uuid = videoFmi.fileUUID
                        attachmentDetail.md5 = videoFmi.fileMD5
                        attachmentDetail.extension = extension
                        attachmentDetail.size = videoFmi.fileSize
                        attachmentDetail.thumbnailUuid = videoThumbImage?.fileUUID
                        attachmentDetail.thumbnailMd5 = videoThumbImage?.fileMD5
                        attachmentDetail.thumbnailSize = videoThumbImage?.fileSize
                        attachmentDetail.fileType = 1
                        attachmentInfos += attachmentDetail
                    }
                }
            }
            //文档
            if (localDocPaths.isNotEmpty()) {
                for (i in 0 until localDocPaths.size) {
                    val fileMetaInfo: FileMetaInfo? = uploadRes[localDocPaths[i]]
                    if (fileMetaInfo != null) {
                        val attachmentDetail = NoticeEntity.AttachmentInfo()
                        val name:String? = pathNameMap[localDocPaths[i]]
                        attachmentDetail.name = name
                        attachmentDetail.uuid = fileMetaInfo.fileUUID
                        attachmentDetail.md5 = fileMetaInfo.fileMD5
                        // Documents have no default extension: an unnamed one gets an empty
                        // string, and no thumbnail fields are set.
                        attachmentDetail.extension = if (TextUtils.isEmpty(name)) "" else FileUtil.pickSuffixFromFileName(name)
                        attachmentDetail.size = fileMetaInfo.fileSize
                        attachmentDetail.fileType = 1
                        attachmentInfos += attachmentDetail
                    }
                }
            }

            // Clears the path data only after every list has been read; the loops above depend on
            // it still being filled.
            clearPathsData()
            // Created when null so the addAll below has a list to extend; attachments already in
            // the param are kept and the uploaded ones are appended after them.
            if (arg.param.attachments == null) {
                arg.param.attachments = ArrayList()
            }
            arg.param.attachments?.addAll(attachmentInfos)
        }

        //2.上传公告

        val m: Method = LbRestMethod.getMethod(Rest::class.java, "addNotice", arg.param)
        // Runs in both cases; without attachments this is the only request the job makes.
        val netRes: LbRestMethod.MethodResponse = LbRestMethodProxy.callMLCenterMethod(Rest::class.java, m, arg.param)
        result.fill(netRes)

        return result
    }

    /**
     * Looked up by the name "addNotice" in doExecute, so renaming this method breaks the lookup;
     * Retrofit posts the AddNoticeParam as the request body to rs/notice/create.
     */
    private interface Rest {


        /**
         * 创建公告/会议
         */
        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/notice/create")
        @Throws(Exception::class)
        fun addNotice(@Body param: NoticeEntity.AddNoticeParam): Call<MLCenterResponse>
    }
}
