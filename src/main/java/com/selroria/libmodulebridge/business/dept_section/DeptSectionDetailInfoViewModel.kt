/*
 * Loads detail data for a department or section through the repository and turns it into
 * label/value rows and attachment lists that a screen can observe. getDeptDetailInfo picks a
 * repository call and a builder from initParam.type, and runs that work inside the base class's
 * fetchWithRefreshing. Each builder posts a list of Pair rows to detailInfoPair. The builder for
 * type 2 and the section builder also post attachment entries. All writes use postValue, so the
 * builders may run off the main thread, and observers receive the latest posted value.
 */
package com.selroria.libmodulebridge.business.dept_section

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_basic.ktx.dataFormatOrEmpty
import com.selroria.lib_common.business.dept_section.DeptDetailInfo
import com.selroria.lib_common.business.dept_section.DeptSectionDetailInfoInitParam
import com.selroria.lib_common.business.dept_section.DeptSectionDetailInfoRepository
import com.selroria.lib_common.business.dept_section.SectionDetailInfo
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity

class DeptSectionDetailInfoViewModel(
    private val repository: DeptSectionDetailInfoRepository
) :
    BaseViewModel() {

    /**
     * This is nullable so that null means no detail has been loaded yet. The error handler in
     * getDeptDetailInfo relies on that to choose between a toast and a list error.
     */
    private val _detailInfoPair = MutableLiveData<List<Pair<String, String>>?>()

    /**
     * 详情信息，Pair 的 first 为 key，second 为 value
     */
    val detailInfoPair: LiveData<List<Pair<String, String>>?>
        get() = _detailInfoPair

    /**
     * Holds image attachments. Only buildJijianDeptDetailInfo posts to it, so for types 1 and 3 it
     * keeps whatever value it held before.
     */
    private val _detailAttachmentPics = MutableLiveData<List<AttachmentEntity.AttachmentInfo>>()
    val detailAttachmentPics: LiveData<List<AttachmentEntity.AttachmentInfo>>
        get() = _detailAttachmentPics

    /**
     * Holds document attachments, posted by the type 2 and type 3 builders. Each entry carries a
     * BvDocInfo as its extData.
     */
    private val _detailAttachmentFiles = MutableLiveData<List<AttachmentEntity.AttachmentInfo>>()
    val detailAttachmentFiles: LiveData<List<AttachmentEntity.AttachmentInfo>>
        get() = _detailAttachmentFiles

    /**
     * Callers should pass a type of 1, 2 or 3. The when below has no else branch, so any other
     * type fetches nothing and posts nothing.
     */
    fun getDeptDetailInfo(initParam: DeptSectionDetailInfoInitParam) {
        // The lambda receives an error message. If rows are already loaded, the failure goes out
        // as a toast and the existing rows stay. On a first load with nothing to show, it goes to
        // _listError instead.
        fetchWithRefreshing(false, { errorMsg ->
            if (_detailInfoPair.value != null) {
                _toastText.postValue(errorMsg)
            } else {
                _listError.postValue(errorMsg)
            }
        }) {
            when (initParam.type) {
                // Types 1 and 2 read the same DeptDetailInfo by id and differ only in which fields
                // and labels the builder shows.
                1 -> {
                    repository.getDeptDetailInfo(initParam.id).let {
                        buildFangjianDeptDetailInfo(it)
                    }
                }

                2 -> {
                    repository.getDeptDetailInfo(initParam.id).let {
                        buildJijianDeptDetailInfo(it)
                    }
                }

                // Type 3 uses the section call, which returns a SectionDetailInfo rather than a
                // DeptDetailInfo.
                3 -> {
                    repository.getSectionDetailInfo(initParam.id).let {
                        buildJijianSectionDetailInfo(it)
                    }
                }
            }
        }
    }

    private fun buildFangjianDeptDetailInfo(deptDetailInfo: DeptDetailInfo) {
        // Every null field becomes an empty string, so every row is always present with a fixed
        // label and order. For example, with latitude 31.2 and longitude null the coordinate row
        // reads "31.2，". With both null it reads just the full-width comma.
        mutableListOf(
            "项目名称" to (deptDetailInfo.name ?: ""),
            "归属组织" to (deptDetailInfo.projectBlong ?: ""),
            "项目经理" to (deptDetailInfo.managerName ?: ""),
            "手机号码" to (deptDetailInfo.mobile ?: ""),
            "项目开工日期" to deptDetailInfo.startDate.dataFormatOrEmpty(),
            "项目竣工日期" to deptDetailInfo.endDate.dataFormatOrEmpty(),
            "所在地" to (deptDetailInfo.location ?: ""),
            "坐标" to "${deptDetailInfo.latitude ?: ""}，${deptDetailInfo.longitude ?: ""}",
            "建设单位" to (deptDetailInfo.buildOrg ?: ""),
            "代建单位" to (deptDetailInfo.proxyOrg ?: ""),
            "勘察单位" to (deptDetailInfo.surveyOrg ?: ""),
            "设计单位" to (deptDetailInfo.designOrg ?: ""),
            "监理单位" to (deptDetailInfo.supervisorOrg ?: ""),
            "施工单位" to (deptDetailInfo.constructionOrg ?: ""),
            "造价咨询" to (deptDetailInfo.costConsultation ?: ""),
            "BIM咨询" to (deptDetailInfo.bimConsultation ?: ""),
            "项目类型" to when (deptDetailInfo.deptDataType) {
                // Coded fields map to fixed labels, and a null or unknown code gives an empty
                // value rather than the raw number. For example, deptDataType 1 shows 房建项目 and 3
                // shows nothing.
                1 -> "房建项目"
                2 -> "基建项目"
                else -> ""
            },
            "建筑面积(m²)" to (deptDetailInfo.area?.toString() ?: ""),
            "项目属性" to when (deptDetailInfo.deptProperties) {
                1 -> "一般项目"
                2 -> "重大项目"
                3 -> "高危项目"
                else -> ""
            },
            "里程" to (deptDetailInfo.mileage ?: ""),
            "合同类型" to when (deptDetailInfo.contractType) {
                1 -> "单价合同"
                2 -> "总价合同"
                3 -> "成本加酬金合同"
                else -> ""
            },
            "状态" to when (deptDetailInfo.status) {
                // Status here uses five codes, 0 to 4. buildJijianDeptDetailInfo reads the same
                // status field with only three codes and different labels, so code 2 shows 竣工 here
                // and 建成 there.
                0 -> "未开工"
                1 -> "在建"
                2 -> "竣工"
                3 -> "待建"
                4 -> "代建"
                else -> ""
            },
            "备注" to (deptDetailInfo.remarks ?: ""),
            "立项批准文号" to (deptDetailInfo.approvalNum ?: ""),
            "建设项目编号" to (deptDetailInfo.projectNum ?: ""),
            "总投资(万元)" to (deptDetailInfo.totalInvestment?.toString() ?: ""),
            "税金取费类别" to when (deptDetailInfo.taxesChargeType) {
                1 -> "市区"
                2 -> "乡镇"
                3 -> "其他"
                else -> ""
            },
            "结构类型" to (deptDetailInfo.constructionType ?: ""),
        ).also {
            // This builder posts only rows; both attachment LiveData are left as they were.
            _detailInfoPair.postValue(it)
        }
    }

    private fun buildJijianDeptDetailInfo(deptDetailInfo: DeptDetailInfo) {
        mutableListOf(
            "项目名称" to (deptDetailInfo.name ?: ""),
            "项目简称" to (deptDetailInfo.shortName ?: ""),
            "编号" to (deptDetailInfo.projectCode ?: ""),
            "项目状态" to when (deptDetailInfo.status) {
                0 -> "拟建"
                1 -> "在建"
                2 -> "建成"
                else -> ""
            },
            "项目长度（km）" to (deptDetailInfo.projectMilestone ?: ""),
            "专业" to when (deptDetailInfo.projectMajor) {
                // Codes start at 0, so 0 shows 公路. Only null or a code above 8 gives an empty
                // value.
                0 -> "公路"
                1 -> "市政"
                2 -> "房建"
                3 -> "园林"
                4 -> "水利"
                5 -> "安全"
                6 -> "人防"
                7 -> "电力"
                8 -> "其他"
                else -> ""
            },
            "项目类型" to when (deptDetailInfo.deptType) {
                // Code 0 shows the literal text 空 rather than an empty string. Only null or codes
                // outside 0 to 6 give an empty value.
                0 -> "空"
                1 -> "高速公路"
                2 -> "一级公路"
                3 -> "二级公路"
                4 -> "三级公路"
                5 -> "四级公路"
                6 -> "市政公路"
                else -> ""
            },
            "项目起点坐标" to (deptDetailInfo.startCoordinate ?: ""),
            "项目中点坐标" to (deptDetailInfo.middleCoordinate ?: ""),
            "项目终点坐标" to (deptDetailInfo.endCoordinate ?: ""),
            "计划开工时间" to deptDetailInfo.startDate.dataFormatOrEmpty(),
            "计划完工时间" to deptDetailInfo.endDate.dataFormatOrEmpty(),
            "工期（月）" to (deptDetailInfo.duration?.toString() ?: ""),
            "概算金额（万元）" to (deptDetailInfo.estimateInvestment?.toString() ?: ""),
            "建安费（万元）" to (deptDetailInfo.jiananInvertment?.toString() ?: ""),
            "决算金额（万元）" to (deptDetailInfo.totalInvertment?.toString() ?: ""),
            "建设单位" to (deptDetailInfo.buildOrg ?: ""),
            "设计单位" to (deptDetailInfo.designOrg ?: ""),
            "质量监督单位" to (deptDetailInfo.supervisorOrg ?: ""),
            "项目负责人" to (deptDetailInfo.chargePerson ?: ""),
            "项目联系人" to (deptDetailInfo.contactPerson ?: ""),
            "联系电话" to (deptDetailInfo.mobile ?: ""),
            "联系地址" to (deptDetailInfo.contactAddress ?: ""),
            "邮政编码" to (deptDetailInfo.zipCode ?: ""),
            "项目概况" to (deptDetailInfo.remarks ?: ""),
        ).also {
            _detailInfoPair.postValue(it)
        }

        // A null attachmentPics list posts an empty list, so after this builder runs observers get
        // a non-null list.
        _detailAttachmentPics.postValue(deptDetailInfo.attachmentPics?.map {
            AttachmentEntity.AttachmentInfo().apply {
                fileName = it.fileName
                // A missing size becomes 0.
                fileSize = it.fileSize?.toLong() ?: 0
                // Images use fileType 1 and documents use 2. sourceType 6 is shared by every
                // attachment entry built in this class.
                fileType = 1
                // Both elements of the pair hold the same uuid.
                extData = android.util.Pair(it.uuid, it.uuid)
                sourceType = 6
            }
        } ?: emptyList())

        _detailAttachmentFiles.postValue(deptDetailInfo.attachments?.map {
            AttachmentEntity.AttachmentInfo().apply {
                fileName = it.fileName
                fileSize = it.fileSize?.toLong() ?: 0
                fileType = 2
                // Document entries carry a BvDocInfo with isPreview set to true. It repeats the
                // source item's name, uuid and size.
                extData = BvDocInfo().apply {
                    fileuuid = it.uuid
                    filename = it.fileName
                    fileSize = it.fileSize?.toLong() ?: 0
                    // FileUtils derives the extension from the file name; for example, report.pdf
                    // gives pdf.
                    extension = FileUtils.getFileExtension(it.fileName)
                    isPreview = true
                }
                sourceType = 6
            }
        } ?: emptyList())
    }

    private fun buildJijianSectionDetailInfo(sectionDetailInfo: SectionDetailInfo) {
        // buildList is used here because the number of organization rows depends on the section's
        // classification.
        buildList {
            add("标段名称" to (sectionDetailInfo.nodeName ?: ""))
            add("所属项目" to (sectionDetailInfo.projectBlon ?: ""))
            // Every field under unitAttachApiInfo is read with a safe call. A missing
            // unitAttachApiInfo therefore gives empty values rather than a failure.
            add("标段号" to (sectionDetailInfo.unitAttachApiInfo?.nodeCode ?: ""))
            add("合同编号" to (sectionDetailInfo.unitAttachApiInfo?.contractCode ?: ""))
            add("标段类别" to when (sectionDetailInfo.unitAttachApiInfo?.classification) {
                0 -> "施工"
                1 -> "监理"
                2 -> "检测"
                else -> ""
            })
            add("合同金额（万元）" to (sectionDetailInfo.unitAttachApiInfo?.contractInvertment?.toString()
                ?: ""))
            // Classification 0 yields two rows, one for the construction unit and one for the
            // supervision unit. Any other value, including null when unitAttachApiInfo is missing,
            // yields one generic unit-name row taken from constructionOrg. The list therefore has
            // 16 rows for classification 0 and 15 otherwise.
            if (sectionDetailInfo.unitAttachApiInfo?.classification == 0) {
                add("施工单位" to (sectionDetailInfo.unitAttachApiInfo?.constructionOrg ?: ""))
                add("监理单位" to (sectionDetailInfo.unitAttachApiInfo?.supervisorOrg ?: ""))
            } else {
                add("单位名称" to (sectionDetailInfo.unitAttachApiInfo?.constructionOrg ?: ""))
            }
            add("设计单位" to (sectionDetailInfo.unitAttachApiInfo?.designOrg ?: ""))
            add("建设单位" to (sectionDetailInfo.unitAttachApiInfo?.builderOrg ?: ""))
            add("起始桩号" to (sectionDetailInfo.unitAttachApiInfo?.startStation ?: ""))
            add("结束桩号" to (sectionDetailInfo.unitAttachApiInfo?.endStation ?: ""))
            add("起始坐标" to (sectionDetailInfo.unitAttachApiInfo?.startCoordinate ?: ""))
            add("终点坐标" to (sectionDetailInfo.unitAttachApiInfo?.endCoordinate ?: ""))
            // dataFormatOrEmpty is called without a safe call on a date that may be null, so it is
            // an extension that accepts a nullable receiver.
            add("开工日期" to sectionDetailInfo.unitAttachApiInfo?.startDate.dataFormatOrEmpty())
            add("完工日期" to sectionDetailInfo.unitAttachApiInfo?.endDate.dataFormatOrEmpty())
        }.also {
            _detailInfoPair.postValue(it)
        }

        // Sections post document attachments only; detailAttachmentPics keeps any earlier value.
        _detailAttachmentFiles.postValue(sectionDetailInfo.attachmentApiInfos?.map {
            AttachmentEntity.AttachmentInfo().apply {
                fileName = it.fileName
                fileSize = it.fileSize?.toLong() ?: 0
                fileType = 2
                extData = BvDocInfo().apply {
                    fileuuid = it.uuid
                    filename = it.fileName
                    fileSize = it.fileSize?.toLong() ?: 0
                    extension = FileUtils.getFileExtension(it.fileName)
                    isPreview = true
                }
                sourceType = 6
            }
        } ?: emptyList())
    }

}
