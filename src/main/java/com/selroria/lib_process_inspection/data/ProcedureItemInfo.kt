package com.selroria.lib_process_inspection.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 工序检查信息
 *
 * @property processInspectionId 巡回检查主档id
 * @property id now/ plan的id
 * @property procedureId 工序id
 * @property procedureName 工序名称
 * @property supervisorOughtToArriveDate 监理应到日期
 * @property supervisorActualArriveDate 监理实到日期
 * @property batch 施工批次信息
 * @property part 施工部位信息
 * @property scenePictures 现场照片
 * @property sceneVideos 现场视频
 * @property pictures 仅变更前回显使用
 * @property videos 仅变更前回显使用
 * @property approvalStandard 验收标准
 * @property formBindings 质量表
 * @property remark 备注
 * @property proportion 占比
 * @property orderTemplateId 任务单id
 *
 */
@Keep
@Parcelize
data class ProcedureItemInfo(
    var processInspectionId: String? = null,
    var id: String? = null,
    var procedureId: String? = null,
    var procedureName: String? = null,
    var orderTemplateId: String? = null,
    var batch: Batch? = null,
    var part: PartInfo? = null,
    var pictures: List<MediaInfo>? = null,
    var videos: List<MediaInfo>? = null,
    var supervisorOughtToArriveDate: Long? = null,
    var supervisorActualArriveDate: Long? = null,
    var scenePictures: List<MediaInfo>? = null,
    var sceneVideos: List<MediaInfo>? = null,
    var approvalStandard: ApprovalInfo? = null,
    var formBindings: List<FormInfo>? = null,
    var remark: String? = null,
    var proportion: Int? = null,
    var createAt: String? = null,
    var createBy: String? = null,
    var updateAt: String? = null,
    var updateBy: String? = null,

    ) : Parcelable
