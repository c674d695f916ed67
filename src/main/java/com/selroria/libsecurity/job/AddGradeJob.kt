/*
 * Submits a safety grade in three steps: a background job uploads each subsheet's attachments,
 * builds the scored submission from the grade templates, then posts it to the server. doExecute
 * runs the steps in order. uploadAttachments fills mAttachmentMap by subentry sheet template id,
 * and calculateScore reads that map while it writes the sheet classes, total points and result
 * into param.submitParam, which the REST call then sends. Progress goes out on the default
 * EventBus as UploadSecurityGradeDialog.UploadSecurityGradeEntity events. cancelAddGradeJob sets
 * the volatile isCancel flag, which the job checks between uploads and before the server call.
 */
package com.selroria.libsecurity.job

import android.text.TextUtils

import com.selroria.lbcommon.business.rest.LbRestMethodProxy
import com.selroria.lbcommon.business.rest.MLCenterResponse
import com.selroria.lbcommon.network.UnifiedAuth.ServerName
import com.selroria.libsecurity.jobparam.SecurityAttachmentEntity
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.tools.GradeTool
import com.selroria.libsecurity.ui.view.UploadSecurityGradeDialog
import com.selroria.lubanmobile.job.LbRestMethod
import com.selroria.lubanmobile.utilities.FileUtil
import com.selroria.mylubancommon.jobs.MlUpLoadCompressPicJob
import com.selroria.mylubancommon.storage.StorageHelper
import com.selroria.mylubancommon.tools.ListUtil

import de.greenrobot.event.EventBus

import java.math.BigDecimal

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

class AddGradeJob(param: SecurityGradeEntity.AddSecurityGradeLocalParam)
    : MlUpLoadCompressPicJob<SecurityGradeEntity.AddSecurityGradeResult>(param, StorageHelper.getUserImageDir()) {


    /**
     * Holds the attachments built for each subentry sheet, keyed by subentrySheetTempId. A later
     * sheet with the same id replaces the earlier list, and a sheet whose uploads yielded no files
     * gets no entry. It must be filled before calculateScore reads it.
     */
    var mAttachmentMap: HashMap<String?, ArrayList<SecurityAttachmentEntity>> = HashMap()

    /**
     * Volatile so that a flag set by cancelAddGradeJob on another thread is seen by the running
     * job. The job only checks it at fixed points, so this flag alone does not stop an upload
     * already under way.
     */
    @Volatile
    var isCancel: Boolean = false

    /**
     * Returns an empty result when param is of another type. On cancel it sets errMsg and returns
     * before the server call. A failed upload returns with whatever uploadAttachment wrote into
     * result.
     */
    override fun doExecute(param: Any?): SecurityGradeEntity.AddSecurityGradeResult {
        val result = SecurityGradeEntity.AddSecurityGradeResult()

        if (param !is SecurityGradeEntity.AddSecurityGradeLocalParam) {
            return result
        }

        // Uploads must come first, because calculateScore copies the uploaded file info out of
        // mAttachmentMap.
        val isSucc = uploadAttachments(result, param)

        // Checked even after a successful upload, since the flag may be set during the last
        // upload.
        if (isCancel) {
            result.errMsg = "上传已取消"
            return result
        }

        if (!isSucc) {
            return result
        }

        val uploadSecurityGradeEntity = UploadSecurityGradeDialog.UploadSecurityGradeEntity()
        uploadSecurityGradeEntity.content = "正在发起评分"
        uploadSecurityGradeEntity.progress = 95
        uploadSecurityGradeEntity.isCancel = false
        // A fixed 95 is posted here, because the upload stage reports 0 to 100 for attachments
        // only.
        EventBus.getDefault().post(uploadSecurityGradeEntity)

        // Writes sheetClassInsts, totalPoints and result into param.submitParam, which is what the
        // call below sends.
        calculateScore(param)

        // A cancel during scoring still stops the submission; after this point the job no longer
        // checks the flag.
        if (isCancel) {
            result.errMsg = "上传已取消"
            return result
        }

        // The Retrofit method is looked up by the name "addGrade", so renaming AddGrade.addGrade
        // means changing this string too.
        val methodStatus =
                LbRestMethodProxy.callMLCenterMethod(AddGrade::class.java, LbRestMethod.getMethod(AddGrade::class.java, "addGrade", param.submitParam), param.submitParam)
        // The call's status is carried into result through fill, and that result is returned on
        // success.
        result.fill(methodStatus)

        return result
    }

    /**
     * 上传图片、视频、文件
     */
    private fun uploadAttachments(
        result: LbRestMethod.MethodStatus,
        param: SecurityGradeEntity.AddSecurityGradeLocalParam
    ): Boolean {
        // This first pass only counts the attachments across every sheet, so progress can be
        // reported as a share of the total.
        var attachmentNum = 0

        for ((_, sheetMap) in param.saveParamMap.entries) {
            for ((_, sheetParam) in sheetMap.entries) {
                val size = sheetParam?.attachmentInfos?.size ?: 0
                attachmentNum += size
            }
        }

        // complete counts the attachments of sheets already uploaded, so progress advances per
        // sheet, not per file.
        var complete = 0
        for ((_, sheetMap) in param.saveParamMap.entries) {
            if (sheetMap.isEmpty()) {
                continue
            }

            for (sheetParam in sheetMap.values) {

                // Sheets with null or empty attachmentInfos are skipped with no upload, no
                // progress event and no map entry.
                if (sheetParam?.attachmentInfos != null && !sheetParam.attachmentInfos!!.isEmpty()) {

                    if (isCancel) {
                        result.errMsg = "上传已取消"
                        return false
                    }

                    // Uploads one sheet's attachments. The path lists and uploadRes read below are
                    // inherited state, read after this call returns. On failure the method returns
                    // false, with result as uploadAttachment left it.
                    val isSucc = uploadAttachment(result, sheetParam.attachmentInfos, false)

                    if (!isSucc) {
                        return false
                    }

                    complete += sheetParam.attachmentInfos!!.size
                    val uploadSecurityGradeEntity = UploadSecurityGradeDialog.UploadSecurityGradeEntity()
                    uploadSecurityGradeEntity.content = "正在上传评分表"
                    // For example, 2 of 5 attachments done gives 2 / 5.0 * 100 = 40. The zero
                    // check guards the division, although a non-empty sheet already implies
                    // attachmentNum is above zero.
                    uploadSecurityGradeEntity.progress = if (attachmentNum == 0) 0 else (complete / attachmentNum.toDouble() * 100).toInt()
                    uploadSecurityGradeEntity.isCancel = true
                    EventBus.getDefault().post(uploadSecurityGradeEntity)

                    val fileList = ArrayList<SecurityAttachmentEntity>()

                    //正常图片
                    if (!bigImagePaths.isEmpty()) {
                        val size = bigImagePaths.size

                        // Thumbnails are matched by index, so thumbImagePaths needs an entry at
                        // every index of bigImagePaths. A missing uploadRes entry for the big
                        // image drops the picture, while a missing thumbnail only leaves the
                        // thumbnail fields null.
                        for (i in 0 until size) {

                            val fmi = uploadRes[bigImagePaths[i]]
                            if (fmi != null) {
                                val thumbFmi = uploadRes[thumbImagePaths[i]]

                                // The display name is found in two steps: the uploaded path maps
                                // through pathMap to a key of pathNameMap.
                                val name = pathNameMap[pathMap[bigImagePaths[i]]]

                                val picFile = SecurityAttachmentEntity()
                                picFile.name = name
                                picFile.uuid = fmi.fileUUID
                                picFile.md5 = fmi.fileMD5
                                // Without a name, the extension falls back to png.
                                picFile.extension = if (TextUtils.isEmpty(name)) "png" else FileUtil.pickSuffixFromFileName(name!!)
                                picFile.size = fmi.fileSize
                                picFile.thumbnailUuid = thumbFmi?.fileUUID
                                picFile.thumbnailMd5 = thumbFmi?.fileMD5
                                picFile.thumbnailSize = thumbFmi?.fileSize
                                picFile.fileType = 2

                                fileList.add(picFile)
                            }
                        }
                    }
                    //视频
                    if (!videosPaths.isEmpty()) {
                        val size = videosPaths.size

                        // Uses the same index pairing as pictures, so videosThumbImagePaths must
                        // cover every index of videosPaths.
                        for (i in 0 until size) {
                            val videoFmi = uploadRes[videosPaths[i]]

                            if (videoFmi != null) {
                                val thumbFmi = uploadRes[videosThumbImagePaths[i]]

                                val name = pathNameMap[pathMap[videosPaths[i]]]

                                // With no name, the extension defaults to mp4.
                                var extension: String?
                                if (TextUtils.isEmpty(name)) {
                                    extension = "mp4"
                                } else {
                                    // This takes the suffix of the file name, e.g. "clip.mp4"
                                    // gives "mp4".
                                    extension = FileUtil.pickSuffixFromFileName(name!!)
                                }

                                val video = SecurityAttachmentEntity()
                                video.name = name
                                video.uuid = videoFmi.fileUUID
                                video.md5 = videoFmi.fileMD5
                                video.extension = extension
                                video.size = videoFmi.fileSize
                                video.thumbnailUuid = thumbFmi?.fileUUID
                                video.thumbnailMd5 = thumbFmi?.fileMD5
                                video.thumbnailSize = thumbFmi?.fileSize
                                video.fileType = 1


                                fileList.add(video)
                            }
                        }
                    }
                    //文件
                    if (!localDocPaths.isEmpty()) {
                        val size = localDocPaths.size

                        // Documents get no thumbnail fields.
                        for (i in 0 until size) {
                            val fmi = uploadRes[localDocPaths[i]]
                            if (fmi != null) {

                                val docFile = SecurityAttachmentEntity()
                                // Unlike pictures and videos, the name is looked up in pathNameMap
                                // by the local path directly, without going through pathMap.
                                val name = pathNameMap[localDocPaths[i]]
                                docFile.name = name
                                docFile.uuid = fmi.fileUUID
                                docFile.md5 = fmi.fileMD5
                                // No name gives an empty extension rather than a default.
                                docFile.extension = if (TextUtils.isEmpty(name)) "" else FileUtil.pickSuffixFromFileName(name!!)
                                docFile.size = fmi.fileSize
                                docFile.fileType = 1

                                fileList.add(docFile)
                            }
                        }
                    }
                    //清空数据
                    clearPathsData()

                    // An empty fileList leaves no entry, so calculateScore sets no attachments for
                    // that subsheet.
                    if (!ListUtil.isEmpty(fileList)) {
                        mAttachmentMap[sheetParam.subentrySheetTempId] = fileList
                    }
                }
            }
        }
        // Reached only when every non-empty sheet uploaded without a cancel.
        return true
    }

    /**
     * 计算得分
     */
    private fun calculateScore(param: SecurityGradeEntity.AddSecurityGradeLocalParam) {
        // shouldScore sums the template score of each sheet class that has saved subsheets, and
        // actualScore sums each class's weighted result. isContainZeroScore marks any saved
        // subsheet whose total is null or zero.
        var shouldScore = 0.0
        var actualScore = 0.0
        var isContainZeroScore = false

        val sheetClassInstList = ArrayList<SecurityGradeEntity.SheetClassInst>()

        val getSheetTempParam = SecurityGradeEntity.GetGradeSheetTempParam()
        getSheetTempParam.type = param.type
        getSheetTempParam.tempId = param.submitParam.tempId

        // Templates are fetched synchronously from GetGradeSheetTempJob. If there are none, the
        // method returns and leaves submitParam's sheetClassInsts, totalPoints and result
        // unchanged.
        val gradeEntity = GetGradeSheetTempJob.getGradeSheetTemp(getSheetTempParam).entity

        val sheetClassTempList = gradeEntity?.sheetClassTemps

        if (ListUtil.isEmpty(sheetClassTempList)) {
            return
        }

        //每一个表单分类进行遍历
        for (sheetTypeTemp in sheetClassTempList!!) {
            if (sheetTypeTemp == null || ListUtil.isEmpty(sheetTypeTemp.subentrySheetTemps)) {
                continue
            }
            // Sheet classes are walked in template order and matched to saved data by type.
            // Classes without saved data add nothing to either sum.
            if (!param.saveParamMap.containsKey(sheetTypeTemp.type)) {
                continue
            }

            val subSheetParamMap = param.saveParamMap[sheetTypeTemp.type]

            if (subSheetParamMap!!.isEmpty()) {
                continue
            }

            //分表得分计算
            var subSheetTotalScore = 0.0
            val subentrySheetInstList = ArrayList<SecurityGradeEntity.SubentrySheetInst>()

            val subentrySheetTempList = sheetTypeTemp.subentrySheetTemps

            for (subentrySheetTemp in subentrySheetTempList!!) {
                // Subsheets are matched by template id, so only subsheets the user saved appear in
                // the output.
                if (!subSheetParamMap.containsKey(subentrySheetTemp?.id)) {
                    continue
                }
                val subSheetParam = subSheetParamMap[subentrySheetTemp?.id] ?: continue

                // A null or zero total sets isContainZeroScore and adds nothing to
                // subSheetTotalScore, but the subsheet is still submitted.
                if (subSheetParam.totalScore == null || subSheetParam.totalScore == 0.0) {
                    isContainZeroScore = true
                } else {
                    subSheetTotalScore += subSheetParam.totalScore!!
                }

                val subentrySheetInst = SecurityGradeEntity.SubentrySheetInst()
                subentrySheetInst.subentrySheetTempId = subSheetParam.subentrySheetTempId
                // The total is rounded through GradeTool.formatScore and parsed back to a Double.
                subentrySheetInst.totalScore = java.lang.Double.parseDouble(GradeTool.formatScore(subSheetParam.totalScore))
                subentrySheetInst.shouldScore = subSheetParam.shouldScore
                subentrySheetInst.deductScore = subSheetParam.deductScore
                subentrySheetInst.actualScore = subSheetParam.actualScore
                subentrySheetInst.checkDetail = subSheetParam.checkDetail
                if (mAttachmentMap.containsKey(subSheetParam.subentrySheetTempId)) {
                    subentrySheetInst.attachments = mAttachmentMap[subSheetParam.subentrySheetTempId]
                }

                //检查项得分计算
                val checkItemInstList = ArrayList<SecurityGradeEntity.CheckItemInst>()
                // Each subsheet costs a separate GetSubentrySheetTempJob lookup for its check
                // items.
                val checkItemTempList = getSubSheetTempCheckItemList(subSheetParam.subentrySheetTempId, param.type)

                if (!ListUtil.isEmpty(checkItemTempList)) {
                    for (checkItemTemp in checkItemTempList!!) {

                        // Only check items with an entry in deductScoreMap produce a
                        // CheckItemInst.
                        if (subSheetParam.deductScoreMap.containsKey(checkItemTemp?.id)) {
                            val checkItemTempId = checkItemTemp?.id
                            val deductScoreMap = subSheetParam.deductScoreMap[checkItemTemp?.id]

                            val checkItemInst = SecurityGradeEntity.CheckItemInst()
                            checkItemInst.checkItemTempId = checkItemTempId

                            // The guarantee score wins when both maps hold the item; if neither
                            // does, score stays unset.
                            if (subSheetParam.guaranteeMarkScoreMap.containsKey(checkItemTempId)) {
                                checkItemInst.score = subSheetParam.guaranteeMarkScoreMap[checkItemTempId]
                            } else if (subSheetParam.generalMarkScoreMap.containsKey(checkItemTempId)) {
                                checkItemInst.score = subSheetParam.generalMarkScoreMap[checkItemTempId]
                            }

                            val deductScoreStandardInstList = ArrayList<SecurityGradeEntity.DeductScoreStandardInst>()

                            if (deductScoreMap != null) {
                                // Each deduction standard id and its deduction become one
                                // DeductScoreStandardInst.
                                for ((key, value) in deductScoreMap) {
                                    val standardInst = SecurityGradeEntity.DeductScoreStandardInst()
                                    standardInst.deductScoreStandardTempId = key
                                    standardInst.deductScore = value

                                    deductScoreStandardInstList.add(standardInst)

                                }
                            }

                            checkItemInst.deductScoreStandardInsts = deductScoreStandardInstList
                            checkItemInstList.add(checkItemInst)
                        }

                    }
                }

                subentrySheetInst.checkItemInsts = checkItemInstList
                subentrySheetInstList.add(subentrySheetInst)
            }

            val sheetClassSum: Double
            if (sheetTypeTemp.score == null) {
                sheetClassSum = 0.0
            } else {
                // Scales the average subsheet total by the class score as a percentage. For
                // example, score 40 with totals 90 and 80 gives 40 * (170 / 2) / 100 = 34. The
                // divisor is the count of all saved entries for this type, including those counted
                // as zero and those no template matched.
                sheetClassSum = sheetTypeTemp.score!! * (subSheetTotalScore / subSheetParamMap.size) / 100

            }

            //单个表单分类总分
            actualScore += (sheetClassSum)
            //应得分
            shouldScore += (sheetTypeTemp.score ?: 0.0)

            val sheetClassInst = SecurityGradeEntity.SheetClassInst()
            sheetClassInst.sheetClassTempId = sheetTypeTemp.id
            sheetClassInst.score = java.lang.Double.parseDouble(GradeTool.formatScore(sheetClassSum))
            sheetClassInst.subentrySheetInsts = subentrySheetInstList

            sheetClassInstList.add(sheetClassInst)
        }

        //表单分类
        param.submitParam.sheetClassInsts = sheetClassInstList

        //总得分
        val totalScore = if (shouldScore == 0.0)
            // With no scorable class the total is 0.0. Otherwise BigDecimal built from the decimal
            // strings keeps the quotient to six places, rounded down, before it is scaled. For
            // example, 34 / 40 gives 0.85 and a total of 85.0, while 1 / 3 gives about 33.3333.
            0.0
        else
            BigDecimal(actualScore.toString())
                    .divide(BigDecimal(shouldScore.toString()), 6, BigDecimal.ROUND_DOWN).toDouble() * 100

        // Rounded through formatScore like the other scores.
        param.submitParam.totalPoints = java.lang.Double.parseDouble(GradeTool.formatScore(totalScore))

        //评分结果
        param.submitParam.result = if (isContainZeroScore) {
            // Any zero subsheet forces 2, or 3 when type is 1, whatever the total.
            if (param.type == null || param.type != 1) 2 else 3
        } else {
            if (param.type == null || param.type != 1) {
                // For any type other than 1 the threshold is 70, so 85 gives 1 and 65 gives 2.
                if (totalScore >= 70) 1 else 2
            } else {
                // Type 1 has three bands: 85 gives 1, 75 gives 2 and 65 gives 3.
                if (totalScore >= 80) 1 else if (totalScore >= 70) 2 else 3
            }
        }
    }

    /**
     * 获取分表检查项列表
     *
     * @return 检查项列表
     */
    private fun getSubSheetTempCheckItemList(subentrySheetTempId: String?, type: Int?): List<SecurityGradeEntity.CheckItemTempEntity>? {
        // A null id returns null before any lookup. Otherwise the id is sent as a one-element
        // list, and only the first template returned is used.
        val tempIds = ArrayList<String>()
        tempIds.add(subentrySheetTempId ?: return null)

        val subentrySheetTempResult = GetSubentrySheetTempJob.getSubentrySheetTemp(SecurityGradeEntity.GetSubentrySheetTempParam(type, tempIds))

        if (subentrySheetTempResult.sheetTempList != null) {
            val subentrySheetTempEntity = subentrySheetTempResult.sheetTempList!![0]
            if (subentrySheetTempEntity != null) {
                return subentrySheetTempEntity.checkItemTemps
            }
        }

        return null
    }

    /**
     * Sets the flag before onJobCancled, so the running job reports the cancel message at its next
     * check instead of submitting.
     */
    fun cancelAddGradeJob() {
        isCancel = true
        onJobCancled()
    }

    /**
     * Retrofit service for the submit call. It posts an AddSecurityGradeEntity as the body to
     * rs/security/grade/create, and the reply is read as an MLCenterResponse.
     */
    interface AddGrade {

        @ServerName("BuilderCommonBusinessdata")
        @POST("rs/security/grade/create")
        @Throws(Exception::class)
        fun addGrade(
            @Body param: SecurityGradeEntity.AddSecurityGradeEntity
        ): Call<MLCenterResponse>
    }
}
