/*
 * Sends an update for a reward-or-punishment record together with its attachments. Attachments
 * that already have a server reference are turned straight into EnclosureVo entries, while new
 * ones (no extData, or a MediaBean) are uploaded first. The upload outcome is read back from the
 * inherited path lists and maps (bigImagePaths, thumbImagePaths, localDocPaths, uploadRes,
 * pathMap, pathNameMap), appended to the list, and then cleared. The record fields are then copied
 * and posted. photoCreateWatermark rewrites the same shared path state, so the image paths it
 * produces are the ones doExecute later looks up.
 */
package com.selroria.lib_person.job

import android.text.TextUtils
import android.util.Pair
import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_basic.media.MediaBean
import com.selroria.lib_common.utils.ImageTools
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.EnclosureVo
import com.selroria.lib_person.bean.UpdateRewardOrPunishmentLocalParam
import com.selroria.lib_person.bean.UpdateRewardOrPunishmentParam
import com.selroria.lib_person.bean.UpdateRewardOrPunishmentResult
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.jobs.MlUpLoadCompressPicJob
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.tools.MylubanTool
import com.selroria.mylubancommon.tools.SharedPreferencesHelper
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class UpdateRewardOrPunishmentJob(param: UpdateRewardOrPunishmentLocalParam): MlUpLoadCompressPicJob<UpdateRewardOrPunishmentResult>(param) {

    /**
     * Returns early, without any network request, when uploadAttachment reports failure. In that
     * case the result holds only what the upload step wrote into it.
     */
    override fun doExecute(paramTmp: Any?): UpdateRewardOrPunishmentResult {
        val result = UpdateRewardOrPunishmentResult()
        val param = paramTmp as UpdateRewardOrPunishmentLocalParam
        val serverParam = UpdateRewardOrPunishmentParam()
        // 原附件列表（过滤掉新增的附件）
        serverParam.enclosureVos = param.attachments?.filter { it.extData != null && !(it.extData is MediaBean) }?.map {
            val enclosureVo = EnclosureVo()
            enclosureVo.fileName = it.fileName
            enclosureVo.fileSize = it.fileSize
            val extData = it.extData
            // A Pair holds the file uuid first and the thumbnail uuid second, and a null part
            // becomes "". For example, Pair("a1", null) gives fileUuid "a1" and thumbUuid "".
            if (extData is Pair<*, *>) {
                val first = extData.first as String?
                enclosureVo.fileUuid = if (first == null) {
                    ""
                } else {
                    first
                }
                val second = extData.second as String?
                enclosureVo.thumbUuid = if (second == null) {
                    ""
                } else {
                    second
                }
            } else if (extData is AddAttachBaseAdapter.BvDocInfo) {
                // Document entries have no thumbnail. Any other extData type leaves both uuid
                // fields unset.
                enclosureVo.fileUuid = extData.fileuuid
                enclosureVo.thumbUuid = ""
            }
            enclosureVo
        }?.toMutableList() ?: ArrayList<EnclosureVo>()
        // 新增的附件需要先上传
        val uploadAttachments = param.attachments?.filter { it.extData == null || it.extData is MediaBean }
        if (!ListUtil.isEmpty(uploadAttachments)) {
            // The watermark flag is read from shared preferences on every run.
            if (!uploadAttachment(result, uploadAttachments, SharedPreferencesHelper.getSupportWatermark())) {
                return result
            }
            val enclosureVos: MutableList<EnclosureVo> = ArrayList()
            if (bigImagePaths.isNotEmpty()) {
                // Index i pairs bigImagePaths[i] with thumbImagePaths[i], so the two lists must
                // stay aligned. The file name is found through pathMap (current path to source
                // path) and then pathNameMap. Images with no upload result are skipped, and a
                // missing thumbnail result gives "".
                for (i in 0 until bigImagePaths.size) {
                    var res = uploadRes[bigImagePaths[i]]
                    if (res != null) {
                        val thumb = uploadRes[thumbImagePaths[i]]
                        val fileName = pathNameMap[pathMap[bigImagePaths[i]]]
                        val fileVO = EnclosureVo()
                        fileVO.fileUuid = res.fileUUID
                        fileVO.fileName = fileName
                        fileVO.fileSize = res.fileSize
                        fileVO.thumbUuid = thumb?.fileUUID ?: ""
                        enclosureVos.add(fileVO)
                    }
                }
            }
            if (localDocPaths.isNotEmpty()) {
                for (i in 0 until localDocPaths.size) {
                    var res = uploadRes[localDocPaths[i]]
                    if (res != null) {
                        // Documents are looked up in pathNameMap by their own path, without going
                        // through pathMap.
                        val fileName = pathNameMap[localDocPaths[i]]
                        val fileVO = EnclosureVo()
                        fileVO.fileUuid = res.fileUUID
                        fileVO.fileName = fileName
                        fileVO.fileSize = res.fileSize
                        fileVO.thumbUuid = ""
                        enclosureVos.add(fileVO)
                    }
                }
            }
            // Clearing has to wait until every map has been read, or the upload results would be
            // lost before they were turned into entries.
            clearPathsData()
            (serverParam.enclosureVos as? MutableList<EnclosureVo>)?.addAll(enclosureVos)
        }
        serverParam.id = param.id
        serverParam.areaId = param.areaId
        serverParam.changeTime = param.changeTime
        serverParam.operatorId = param.operatorId
        serverParam.partId = param.partId
        serverParam.ruleId = param.ruleId
        serverParam.score = param.score
        serverParam.targetId = param.targetId
        serverParam.type = param.type
        serverParam.partId = param.partId
        // The Retrofit method is looked up by name on the interface below and called through the
        // proxy with serverParam.
        val netRes = LbRestMethodProxy.callDataMethod(UpdateRewardOrPunishment::class.java,
            LbRestMethod.getMethod(
                UpdateRewardOrPunishment::class.java,
                UpdateRewardOrPunishment::updateRewardOrPunishment.name, serverParam), serverParam)
        result.fill(netRes)
        if (result.isSucc) {
            // The merged list, with server uuids for new uploads, is handed back only on success.
            result.enclosureVos = serverParam.enclosureVos
        }
        return result
    }

    override fun photoCreateWatermark(filePaths: MutableSet<String>?) {
        for (i in bigImagePaths.indices) {
            // Cancelling stops the loop partway, so the remaining images keep their unwatermarked
            // paths.
            if (isCancelled) {
                break
            }
            val oldPath = bigImagePaths[i]
            val watermarkTextMap = ArrayList<androidx.core.util.Pair<String, Int>>()
            val path = pathMap[oldPath]
            // An empty capture time is shown as "无".
            var dateTime = getMarkerTime(ImageTools.getImagePhotoDataTime(path, null))
            if (TextUtils.isEmpty(dateTime)) {
                dateTime = "无"
            }
            watermarkTextMap.add(androidx.core.util.Pair("拍照时间：$dateTime", R.drawable.patrol_photo_watermark_time))

            // The watermarked copy is written to a separate path, leaving the source image
            // untouched.
            val dupImgPath =  MylubanTool.getDupName(oldPath);
            MylubanTool.createWatermark(ApplicationHolder.getContext(), oldPath, dupImgPath, watermarkTextMap);

            filePaths?.remove(oldPath)
            filePaths?.add(dupImgPath)
            // The copy replaces the original in filePaths and bigImagePaths, and pathMap is
            // re-keyed to it. This keeps the pathMap lookup in doExecute resolving to the same
            // source path and file name.
            bigImagePaths[i] = dupImgPath
            pathMap[dupImgPath] = pathMap[oldPath]
            pathMap.remove(oldPath)
        }
    }

    /**
     * The endpoint posts the update body and returns an Int in the response.
     */
    interface UpdateRewardOrPunishment {
        @ServerName(value = "LubanSphere")
        @POST("personmgr/score/update")
        fun updateRewardOrPunishment(@Body param: UpdateRewardOrPunishmentParam): Call<Int>
    }
}
