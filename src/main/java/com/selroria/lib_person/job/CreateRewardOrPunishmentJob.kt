/*
 * Creates a reward or punishment record. First, any attachments are uploaded through the inherited
 * MlUpLoadCompressPicJob logic. The upload results become EnclosureVo entries, the form fields are
 * copied into a request body, and the body is POSTed. doExecute reads upload state held by the
 * base class (bigImagePaths, thumbImagePaths, localDocPaths, pathMap, pathNameMap and uploadRes)
 * after uploadAttachment runs and before clearPathsData. photoCreateWatermark overrides a
 * base-class hook: it stamps each big image with its capture time and rewrites those path tables
 * to point at the stamped copy.
 */
package com.selroria.lib_person.job

import android.text.TextUtils

import androidx.core.util.Pair

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.lib_common.utils.ImageTools
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.CreateRewardOrPunishmentLocalParam
import com.selroria.lib_person.bean.CreateRewardOrPunishmentParam
import com.selroria.lib_person.bean.CreateRewardOrPunishmentResult
import com.selroria.lib_person.bean.EnclosureVo
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.mylubancommon.jobs.MlUpLoadCompressPicJob
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.tools.MylubanTool
import com.selroria.mylubancommon.tools.SharedPreferencesHelper

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class CreateRewardOrPunishmentJob(param: CreateRewardOrPunishmentLocalParam) :
    MlUpLoadCompressPicJob<CreateRewardOrPunishmentResult>(param) {

    override fun doExecute(obj: Any?): CreateRewardOrPunishmentResult {
        val result = CreateRewardOrPunishmentResult()
        val localParam = obj as CreateRewardOrPunishmentLocalParam

        val param = CreateRewardOrPunishmentParam()

        // With no attachments, the upload step is skipped and enclosureVos is left unset on the
        // request.
        if (!ListUtil.isEmpty(localParam.attachments)) {
            // A false return ends the job before the create request, leaving result as
            // uploadAttachment left it.
            if (!uploadAttachment(
                    result,
                    localParam.attachments,
                    SharedPreferencesHelper.getSupportWatermark()
                )
            ) {
                return result
            }

            val enclosureVos = ArrayList<EnclosureVo>()
            // Index i pairs a big image with the thumbnail at the same index in thumbImagePaths.
            if (bigImagePaths.isNotEmpty()) {
                val size = bigImagePaths.size
                for (i in 0 until size) {
                    // An image with no entry in uploadRes is left out of the enclosures, not
                    // reported as an error.
                    val image = uploadRes[bigImagePaths[i]] ?: continue
                    // A missing thumbnail does not drop the image; it yields an empty thumbUuid
                    // below.
                    val thumbImage = uploadRes[thumbImagePaths[i]]
                    // pathMap maps the current path, which may be a watermarked copy, back to its
                    // source path. The display name is keyed by that source path, so the lookup
                    // takes two steps.
                    val fileName = pathNameMap[pathMap[bigImagePaths[i]]]
                    val vo = EnclosureVo()
                    vo.fileUuid = image.fileUUID
                    vo.fileName = fileName
                    vo.fileSize = image.fileSize
                    vo.thumbUuid = thumbImage?.fileUUID ?: ""
                    enclosureVos.add(vo)
                }
            }
            if (localDocPaths.isNotEmpty()) {
                val size = localDocPaths.size
                for (i in 0 until size) {
                    val doc = uploadRes[localDocPaths[i]] ?: continue
                    // Documents are keyed in pathNameMap by their own path, with no pathMap step,
                    // and they never get a thumbnail.
                    val fileName = pathNameMap[localDocPaths[i]]
                    val vo = EnclosureVo()
                    vo.fileUuid = doc.fileUUID
                    vo.fileName = fileName
                    vo.fileSize = doc.fileSize
                    vo.thumbUuid = ""
                    enclosureVos.add(vo)
                }
            }
            clearPathsData()
            param.enclosureVos = enclosureVos
        }

        // These scalar fields are copied whether or not there were attachments.
        param.areaId = localParam.areaId
        param.changeTime = localParam.changeTime
        param.operatorId = localParam.operatorId
        param.partId = localParam.partId
        param.ruleId = localParam.ruleId
        param.score = localParam.score
        param.targetId = localParam.targetId
        param.type = localParam.type

        // getMethod is given the single body parameter class, which must match
        // createRewardOrPunishment's signature.
        val method =
            LbRestMethod.getMethod(CreateRewardOrPunishment::class.java, "createRewardOrPunishment", CreateRewardOrPunishmentParam::class.java)
        val res = LbRestMethodProxy.callDataMethod(
            CreateRewardOrPunishment::class.java,
            method,
            param
        )
        result.fill(res)

        return result
    }

    /**
     * Every big image is replaced by a stamped copy. isCancelled is checked before each image, so
     * a cancel leaves earlier images swapped and later ones untouched.
     */
    override fun photoCreateWatermark(filePaths: MutableSet<String>?) {
        for (i in bigImagePaths.indices) {
            if (isCancelled) {
                return
            }
            val path = bigImagePaths[i]
            val watermarks = ArrayList<Pair<String, Int>>()

            // 拍照时间
            val time = getMarkerTime(ImageTools.getImagePhotoDataTime(pathMap[path], null))
            watermarks.add(
                Pair(
                    "拍照时间：${if (TextUtils.isEmpty(time)) "无" else time}",
                    R.drawable.patrol_photo_watermark_time
                )
            )

            // The watermark is written to a new file named by getDupName, so the file at the old
            // path is not overwritten.
            val newPath = MylubanTool.getDupName(path)
            MylubanTool.createWatermark(
                ApplicationHolder.getContext(),
                path, newPath,
                watermarks
            )
            // filePaths, bigImagePaths and pathMap are updated together so they all name the
            // stamped copy.
            filePaths?.remove(path)
            filePaths?.add(newPath)
            bigImagePaths[i] = newPath
            // The source entry moves to the new key so that the name lookup in doExecute still
            // resolves. thumbImagePaths is left unchanged.
            pathMap[newPath] = pathMap[path]
            pathMap.remove(path)
        }
    }

    /**
     * 创建奖惩信息
     */
    interface CreateRewardOrPunishment {

        @ServerName("LubanSphere")
        @POST("personmgr/score/create")
        fun createRewardOrPunishment(
            @Body param: CreateRewardOrPunishmentParam
        ): Call<Int>
    }
}
