/*
 * Uploads any newly picked avatar, ID-card images and attachments, then posts the edited person
 * record to the server. doExecute uploads the three single images one after another, clearing the
 * shared path state before each and reading the resulting UUID from uploadRes under
 * bigImagePaths[0]. uploadFiles then splits each attachment list into items already on the server
 * and new ones that need uploading. Any failed upload returns resultVo at once, and the update
 * request is not sent. New UUIDs take precedence over those already on the PersonInfo, and most
 * missing strings are sent as empty strings.
 */
package com.selroria.lib_person.job

import android.util.Pair
import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_person.bean.EnclosureVo
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.bean.UpdatePersonInfoParam
import com.selroria.lib_person.bean.UpdatePersonInfoResult
import com.selroria.lib_person.cache.EditPersonCache
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.jobs.MlUpLoadCompressPicJob
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * doExecute casts its param to PersonInfo, so running this job with any other param type throws
 * ClassCastException.
 */
class UpdatePersonInfoJob(personInfo: PersonInfo) : MlUpLoadCompressPicJob<UpdatePersonInfoResult>(personInfo) {

    /**
     * LbRestMethod.getMethod finds this function by the string "updatePersonInfo", so renaming it
     * here also requires changing that string.
     */
    interface UpdatePersonInfo {
        @ServerName("LubanSphere")
        @POST("personmgr/person/update/v2")
        fun updatePersonInfo(@Body param: UpdatePersonInfoParam): Call<Any>
    }

    override fun doExecute(param: Any?): UpdatePersonInfoResult {
        val resultVo = UpdatePersonInfoResult()
        val paramVo = param as PersonInfo
        var photoUuid: String? = null
        // The avatar is uploaded only when the cache holds a new file. Clearing first makes
        // bigImagePaths[0] this file's path rather than a path left from an earlier upload.
        EditPersonCache.avatar?.let {
            clearPathsData()
            val attachmentInfo = AttachmentEntity.AttachmentInfo()
            attachmentInfo.path = it.path
            attachmentInfo.fileName = it.name
            attachmentInfo.fileSize = it.length()
            val ret = uploadAttachment(resultVo, listOf(attachmentInfo), false)
            // A failed upload ends the job here, so no half-updated record reaches the server.
            if (!ret) return resultVo
            val fileInfo = uploadRes[bigImagePaths[0]]
            photoUuid = fileInfo?.fileUUID
        }
        var cardBackUuid: String? = null
        // Same sequence as the avatar upload, for the back of the ID card.
        EditPersonCache.idCardBack?.let {
            clearPathsData()
            val attachmentInfo = AttachmentEntity.AttachmentInfo()
            attachmentInfo.path = it.path
            attachmentInfo.fileName = it.name
            attachmentInfo.fileSize = it.length()
            val ret = uploadAttachment(resultVo, listOf(attachmentInfo), false)
            if (!ret) return resultVo
            val fileInfo = uploadRes[bigImagePaths[0]]
            cardBackUuid = fileInfo?.fileUUID
        }
        var cardFrontUuid: String? = null
        // Same sequence again, for the front of the ID card.
        EditPersonCache.idCardFront?.let {
            clearPathsData()
            val attachmentInfo = AttachmentEntity.AttachmentInfo()
            attachmentInfo.path = it.path
            attachmentInfo.fileName = it.name
            attachmentInfo.fileSize = it.length()
            val ret = uploadAttachment(resultVo, listOf(attachmentInfo), false)
            if (!ret) return resultVo
            val fileInfo = uploadRes[bigImagePaths[0]]
            cardFrontUuid = fileInfo?.fileUUID
        }

        // uploadFiles returns null both when its list is null and when an upload fails. The
        // lambdas therefore record the upload outcome in ret, so the caller can tell the two cases
        // apart.
        var ret = true
        val enclosures: List<EnclosureVo>? = uploadFiles(EditPersonCache.certificateAttachments) {
            ret = uploadAttachment(resultVo, it, false)
            ret
        }
        if (!ret) return resultVo
        val enclosureFiles: List<EnclosureVo>? = uploadFiles(EditPersonCache.fileAttachments) {
            ret = uploadAttachment(resultVo, it, false)
            ret
        }
        if (!ret) return resultVo

        val serverParam = UpdatePersonInfoParam()
        serverParam.id = paramVo.id
        serverParam.buildType = paramVo.buildType
        serverParam.projectId = paramVo.projectId
        serverParam.partId = paramVo.partId
        // For example, with no new avatar and a null paramVo.photo, an empty string is sent.
        serverParam.photo = photoUuid ?: paramVo.photo ?: ""
        serverParam.name = paramVo.name
        serverParam.code = paramVo.code ?: ""
        serverParam.phone = paramVo.phone
        serverParam.idCard = paramVo.idCard ?: ""
        serverParam.cardBack = cardBackUuid ?: paramVo.cardBack ?: ""
        serverParam.cardFront = cardFrontUuid ?: paramVo.cardFront ?: ""
        serverParam.type = paramVo.type
        serverParam.typeExt = paramVo.typeExt
        serverParam.orgId = paramVo.orgId
        serverParam.orgType = paramVo.orgType
        serverParam.jobOrPostId = paramVo.jobOrPostId
        serverParam.areaId = paramVo.areaId ?: ""
        serverParam.certFlag = paramVo.certFlag
        serverParam.certExpire = paramVo.certExpire
        serverParam.presenceStatus = paramVo.presenceStatus
        serverParam.inTime = paramVo.inTime
        serverParam.outTime = paramVo.outTime
        serverParam.nation = paramVo.nation ?: ""
        serverParam.education = paramVo.education ?: ""
        serverParam.sex = paramVo.sex ?: ""
        serverParam.urgentPerson = paramVo.urgentPerson ?: ""
        serverParam.urgentPhone = paramVo.urgentPhone ?: ""
        serverParam.addr = paramVo.addr ?: ""
        serverParam.remark = paramVo.remark ?: ""
        // Null lists, from missing cache entries, are sent as empty lists.
        serverParam.enclosureFiles = enclosureFiles ?: emptyList()
        serverParam.enclosures = enclosures ?: emptyList()
        val serverApi = LbRestMethod.getMethod(UpdatePersonInfo::class.java, "updatePersonInfo", serverParam)
        val netRes = LbRestMethodProxy.callDataMethod(UpdatePersonInfo::class.java, serverApi, serverParam)
        // The server response is copied into resultVo, which is returned whatever fill finds in
        // it.
        resultVo.fill(netRes)
        return resultVo
    }

    // Attachments already on the server (Pair or BvDocInfo extData) are reused; the rest are uploaded via doUpload.
    private fun uploadFiles(uris: ArrayList<AttachmentEntity.AttachmentInfo>?, doUpload: (List<AttachmentEntity.AttachmentInfo>) -> Boolean): List<EnclosureVo>? {
        // Clearing here stops earlier single-image uploads from being counted as attachments in
        // the loops below.
        clearPathsData()
        // Items whose extData is a Pair or a BvDocInfo are already on the server and are turned
        // straight into EnclosureVo without uploading. A Pair supplies both the file UUID and the
        // thumb UUID, while a BvDocInfo supplies only the file UUID.
        val existingAttachments = uris?.filter {
            it.extData is Pair<*, *> || it.extData is AddAttachBaseAdapter.BvDocInfo
        }?.map {
            val enclosureVo = EnclosureVo()
            enclosureVo.fileName = it.fileName
            enclosureVo.fileSize = it.fileSize
            val extData = it.extData
            if (extData is Pair<*, *>) {
                // A null Pair component becomes an empty string.
                enclosureVo.fileUuid = extData.first as String? ?: ""
                enclosureVo.thumbUuid = extData.second as String? ?: ""
            } else if (extData is AddAttachBaseAdapter.BvDocInfo) {
                enclosureVo.fileUuid = extData.fileuuid
                enclosureVo.thumbUuid = ""
            }
            enclosureVo
        }?.toMutableList()
        // Every item not matched above counts as new, including items whose extData is null.
        val newAttachmentInfos = uris?.filter {
            val extData = it.extData
            extData !is Pair<*, *> && extData !is AddAttachBaseAdapter.BvDocInfo
        }
        // If there is nothing new, the upload is skipped and only the existing list is returned.
        // That list is null when uris is null.
        if (newAttachmentInfos != null && newAttachmentInfos.isNotEmpty()) {
            val ret = doUpload(newAttachmentInfos)
            // A failed upload discards the existing list too, and the caller checks ret to detect
            // the failure.
            if (!ret) return null
            val uploadedAttachments = ArrayList<EnclosureVo>()
            if (bigImagePaths.isNotEmpty()) {
                // Originals and thumbnails are paired by position, so bigImagePaths[1] takes its
                // thumb from thumbImagePaths[1]. The display name is found through pathMap and
                // then pathNameMap.
                for ((index, path) in bigImagePaths.withIndex()) {
                    val origin = uploadRes[path]
                    if (origin != null) {
                        // A missing thumbnail upload leaves thumbUuid empty instead of dropping
                        // the attachment.
                        val thumb = uploadRes[thumbImagePaths[index]]
                        val name = pathNameMap[pathMap[path]]
                        val enclosureVo = EnclosureVo()
                        enclosureVo.fileUuid = origin.fileUUID
                        enclosureVo.fileName = name
                        enclosureVo.fileSize = origin.fileSize
                        enclosureVo.thumbUuid = thumb?.fileUUID ?: ""
                        uploadedAttachments.add(enclosureVo)
                    }
                }
            }
            if (videosPaths.isNotEmpty()) {
                for ((index, path) in videosPaths.withIndex()) {
                    val video = uploadRes[path]
                    if (video != null) {
                        // Videos pair with videosThumbImagePaths by index, in the same way as
                        // images.
                        val thumb = uploadRes[videosThumbImagePaths[index]]
                        val name = pathNameMap[pathMap[path]]
                        val enclosureVo = EnclosureVo()
                        enclosureVo.fileUuid = video.fileUUID
                        enclosureVo.fileName = name
                        enclosureVo.fileSize = video.fileSize
                        enclosureVo.thumbUuid = thumb?.fileUUID ?: ""
                        uploadedAttachments.add(enclosureVo)
                    }
                }
            }
            // Documents have no thumbnail, and their name is looked up by path directly in
            // pathNameMap.
            if (localDocPaths.isNotEmpty()) {
                for (path in localDocPaths) {
                    val origin = uploadRes[path]
                    // Paths with no entry in uploadRes are skipped silently, so the result may
                    // hold fewer items than were picked.
                    if (origin != null) {
                        val name = pathNameMap[path]
                        val enclosureVo = EnclosureVo()
                        enclosureVo.fileUuid = origin.fileUUID
                        enclosureVo.fileName = name
                        enclosureVo.fileSize = origin.fileSize
                        enclosureVo.thumbUuid = ""
                        uploadedAttachments.add(enclosureVo)
                    }
                }
            }
            // Clearing again leaves no paths for the next uploadFiles call to pick up.
            clearPathsData()
            // The result lists attachments already on the server first, then new images, videos
            // and documents in that order. existingAttachments cannot be null here, because a
            // non-null newAttachmentInfos implies non-null uris.
            existingAttachments?.addAll(uploadedAttachments)
        }
        return existingAttachments
    }
}
