/*
 * Drives a form-filling screen: a JSON form template, taken from the inspection's first bound form
 * or passed in directly, is flattened into one list of rows in which each group is preceded by a
 * title row of vartype "0". Capacity-based values and formula results are filled in as the rows
 * are built. The screen edits these row objects in place, and onActivityResult records picked or
 * captured photo paths in picMap. Before saving, verifyFillData must regroup the rows into
 * templateContent; saveForm then uploads pending photos, swaps each photo row's path for JSON of
 * the upload result and sends templateContent as JSON.
 */
package com.selroria.lib_process_inspection.business.form

import android.app.Activity
import android.content.Intent
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lib_basic.base.viewModel.BaseViewModel
import com.selroria.lib_basic.ktx.ceilToInt
import com.selroria.lib_basic.ktx.json
import com.selroria.lib_basic.media.MediaBean
import com.selroria.lib_basic.media.generatePhotoThumbnailBitmap
import com.selroria.lib_basic.network.exception.ServerErrorException
import com.selroria.lib_common.network.upload.UploadFileInfo
import com.selroria.lib_common.network.upload.UploadMgrForQ
import com.selroria.lib_process_inspection.business.inspection.InspectionRepository
import com.selroria.lib_process_inspection.data.BatchAdditional
import com.selroria.lib_process_inspection.data.ElementVar
import com.selroria.lib_process_inspection.data.FormInfo
import com.selroria.lib_process_inspection.data.FormTemplateContent
import com.selroria.lib_process_inspection.data.PIFJFormXmlInitParam
import com.selroria.lib_process_inspection.data.PicSelectData
import com.selroria.lib_process_inspection.data.TemplateGroup
import com.selroria.lib_process_inspection.data.ThumbInfo
import com.selroria.lib_process_inspection.data.XmlPhotoInfo
import com.selroria.lib_process_inspection.utils.generateBatchCapacityInfoStr
import com.selroria.lib_process_inspection.utils.getCapacityStr
import com.udojava.evalex.Expression
import java.math.BigDecimal

class FormXmlViewModel(
    private val repository: PIFormXmlRepository,
    private val inspectionRepository: InspectionRepository,
    private val uploadMgrForQ: UploadMgrForQ
) : BaseViewModel() {

    private val _xmlDataList = MutableLiveData<List<ElementVar>>()
    val xmlDataList: LiveData<List<ElementVar>>
        get() = _xmlDataList
    /**
     * Holds the parsed template id and, after handleContentGroup, groups that share the very row
     * objects shown in xmlDataList; saveForm serialises it as it stands.
     */
    private var templateContent = FormTemplateContent()

    /**
     * Pending photo target: stored by saveSelectPicData before a capture or chooser is launched,
     * then given the resulting path pair and reposted in onActivityResult, so the same instance
     * travels both ways.
     */
    private var mPicSelectData = PicSelectData()

    /**
     * Maps the path a photo row holds (the compressed path when there is one, else the original
     * path) to its original and optional compressed upload entries; saveForm only uploads rows
     * whose value is a key here.
     */
    private val picMap = mutableMapOf<String, Pair<UploadFileInfo?, UploadFileInfo?>>()

    private val _picSelectUpdateData = MutableLiveData<PicSelectData>()
    val picSelectUpdateData: LiveData<PicSelectData>
        get() = _picSelectUpdateData

    private val _xmlForms = MutableLiveData<List<FormInfo>>()
    val xmlForms: LiveData<List<FormInfo>>
        get() = _xmlForms

    private val _saveFormResult = MutableLiveData<Boolean>()
    val saveFormResult: LiveData<Boolean>
        get() = _saveFormResult

    /**
     * Malformed JSON is dropped silently and leaves the list unposted. Only the id is kept here;
     * templateContent.groups is rebuilt later by handleContentGroup.
     */
    private fun handleJsonContent(json: String?) {
        if (null == json) return
        val content = try {
            Gson().fromJson(json, FormTemplateContent::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
        if (null != content) {
            templateContent.id = content.id
            val xmlData = mutableListOf<ElementVar>()
            // Null groups are skipped; each remaining group adds a title row built from its name
            // and tip, followed by its own var objects after generateValue has mutated them.
            content.groups.filterNotNull().forEach { group ->
                // group title row
                xmlData.add(
                    ElementVar(
                        name = group.name,
                        vartype = "0",
                        tip = group.groupTip
                    )
                )
                group.vars.forEach { v ->
                    generateValue(v)
                }
                xmlData.addAll(group.vars)
            }
            // postValue delivers later on the main thread, so xmlDataList.value can still be the
            // old list right after this returns.
            _xmlDataList.postValue(xmlData)
        }
    }


    /**
     * Rebuilds templateContent.groups from the edited rows and always returns true. saveForm serialises
     * templateContent, so this must have run before it.
     */
    fun verifyFillData(): Boolean {
        handleContentGroup()
        return true
    }

    private fun generateValue(v: ElementVar) {
        // Only rows whose varname is one of these capacity keys get their value replaced; all
        // others keep the template's value.
        when (v.varname) {
            "%INSPECTIONCOUNT" -> {
                // Prefers the free-text capacityInfoEx when it is non-blank, otherwise builds the
                // text from capacityInfo.
                v.value = if (!batchAdditional?.capacityInfoEx.isNullOrBlank()) batchAdditional?.capacityInfoEx else generateBatchCapacityInfoStr(batchAdditional?.capacityInfo)
            }
            "%CHENGTAI", "%ZHU", "%JIKENG", "%LOUBAN", "%BANJIAYE", "%LIANG", "%QIANG", "%ZHUANGJI" -> {
                v.value = getCapacityStr(batchAdditional?.capacityInfo, v.varname ?: "")
            }
            else -> {}
        }
        // 计算公式
        if (!v.computationalFormula.isNullOrBlank()) {
            var formula = v.computationalFormula
            // Splitting on the operators leaves the operand tokens, and only tokens starting with
            // % are substituted. For "%ZHU+%ZHUANGJI" both are found and %ZHUANGJI is replaced
            // first, since replacing %ZHU first would turn the second token into the value
            // followed by "ANGJI".
            val varList = formula!!.split("+","-","*","/","(",")").map { it.trim() }
            // longest names first so that a name is not replaced inside a longer one
            varList.filter { it.startsWith("%") }
                .sortedByDescending { it.length }
                .forEach { varName ->
                    formula = formula!!.replace(varName, getCapacityStr(batchAdditional?.capacityInfo, varName))
                }
            // Any error while parsing or evaluating the substituted formula gives null instead of
            // propagating.
            val result = runCatching {
                Expression(formula).eval()
            }.getOrNull()
            // Hidden rows receive the rounded result as their value, null if evaluation failed;
            // visible rows get it as limit, falling back to 0, which handleContentGroup later
            // clears.
            if (v.hidden == true) {
                v.value = result?.toPlainString()?.ceilToInt()?.toString()
            } else {
                v.limit = (result ?: BigDecimal(0)).toPlainString().ceilToInt()
            }
        }
    }

    /**
     * Read by generateValue while the template is parsed, so it has to be assigned before initData
     * runs.
     */
    var batchAdditional: BatchAdditional? = null
    fun initData(initParam: PIFJFormXmlInitParam) {
        fetch(false, { _listError.postValue(it) }) {
            // With no existing detail the template comes from the inspection's bound forms;
            // otherwise the JSON passed in is parsed.
            if (initParam.detailXmlInfo == null) {
                val isSupervise = initParam.sourcePage == 2
                val piInfo = inspectionRepository.getInspectionDetail(initParam.processInspectionId)
                val xmlForms = piInfo.procedure?.formBindings.orEmpty()
                // An empty binding list aborts the block, with a message chosen by whether
                // sourcePage is 2.
                if (xmlForms.isEmpty()) throw ServerErrorException(if (isSupervise) "未配置监理表单" else "未配置施工表单")
                _xmlForms.postValue(xmlForms)
                // All bound forms are published, but only the first one's content becomes rows.
                handleJsonContent(xmlForms[0].detail?.content)
            } else {
                handleJsonContent(initParam.xmlJson)
            }
        }
    }

    fun saveSelectPicData(picSelectData: PicSelectData) {
        mPicSelectData = picSelectData
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PIFormXmlAdapter.REQUEST_CODE_CAPTURE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // pathPair was filled in before the camera was launched, through the object
                    // given to saveSelectPicData.
                    val (originalPath, compressPath) = mPicSelectData.pathPair
                    generatePhotoThumbnailBitmap(originalPath, compressPath)
                    _picSelectUpdateData.postValue(mPicSelectData)
                    // Keyed by the compressed path when present, matching how saveForm looks a
                    // photo row up.
                    if (compressPath.isNotBlank())
                        picMap[compressPath] = UploadFileInfo(originalPath) to UploadFileInfo(compressPath)
                    else
                        picMap[originalPath] = UploadFileInfo(originalPath) to null
                }
            }
            PIFormXmlAdapter.REQUEST_CODE_CHOOSE_PHOTO -> {
                // The result code is not checked here; a missing intent or bundle, or anything
                // other than exactly one chosen item, leaves all state unchanged.
                if (data == null) return
                data.getBundleExtra("ChoosePhotoActivity.bundleResult")?.also { bundle ->
                    val chooseList: List<MediaBean> = bundle.getParcelableArrayList("ChoosePhotoActivity.chosenList")
                        ?: arrayListOf()
                    if (chooseList.size == 1) {
                        chooseList[0].also { mediaBean ->
                            mPicSelectData.pathPair = mediaBean.localPath to (mediaBean.thumbPath ?: "")
                            _picSelectUpdateData.postValue(mPicSelectData)
                            // A null thumbPath became "", so the entry is then keyed by localPath;
                            // the original entry also carries the item's uri.
                            if (mPicSelectData.pathPair.second.isNotBlank())
                                picMap[mPicSelectData.pathPair.second] = (UploadFileInfo(mPicSelectData.pathPair.first, mediaBean.uri) to UploadFileInfo(mPicSelectData.pathPair.second))
                            else
                                picMap[mPicSelectData.pathPair.first] = (UploadFileInfo(mPicSelectData.pathPair.first, mediaBean.uri) to null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each title row closes the previous group and opens a new one, so [T1, a, b, T2, c] gives
     * T1{a, b} and T2{c}. Rows before the first title are dropped when that title resets vList,
     * and null or empty data yields a single default TemplateGroup.
     */
    private fun handleContentGroup() {
        val data = xmlDataList.value
        var pos = -1
        val contentGroups = mutableListOf<TemplateGroup>()
        var group: TemplateGroup? = null
        var vList = mutableListOf<ElementVar>()
        data?.forEach { v ->
            if (v.vartype == "0") {
                pos++
                if (pos != 0) {
                    group?.vars = vList
                    contentGroups.add(group ?: TemplateGroup())
                }
                group = TemplateGroup().apply {
                    name = v.name
                    groupTip = v.tip
                }
                vList = mutableListOf()
                return@forEach
            } else {
                // Clears the formula-derived limit so the saved rows carry none from
                // generateValue.
                v.limit = null
            }
            vList.add(v)
        }
        group?.vars = vList
        contentGroups.add(group ?: TemplateGroup())
        templateContent.groups = contentGroups.toMutableList<TemplateGroup?>()
    }

    fun onEditTextAfterTextChanged(editable: Editable?, position: Int) {
        // Requires xmlDataList to hold a list; position indexes the flattened list, title rows
        // included, and the row is changed in place so the next regroup picks up the edit.
        xmlDataList.value!![position].value = editable?.toString()
    }

    fun saveForm(initParam: PIFJFormXmlInitParam) {
        fetchWithLoadingText("保存中...") {
            val uploadFileInfos = mutableListOf<UploadFileInfo>()
            // First pass: for photo rows (vartype "6") whose value is a picMap key, queue the
            // original and, when present, the compressed file.
            xmlDataList.value?.forEach { v ->
                if (v.vartype == "6") {
                    if (!v.value.isNullOrBlank() && picMap.containsKey(v.value!!)) {
                        picMap[v.value!!]?.let { uploadFileInfos.addAll(it.toList().filterNotNull()) }
                    }
                }
            }
            if (uploadFileInfos.isNotEmpty()) {
                // Results are looked up by the same UploadFileInfo instances that were queued.
                val uploadPhotoResults = uploadMgrForQ.batchUpload(uploadFileInfos)
                xmlDataList.value?.forEach { v ->
                    if (v.vartype == "6") {
                        if (!v.value.isNullOrBlank() && picMap.containsKey(v.value!!)) {
                            val pair = picMap[v.value!!]
                            val originalFileInfo = pair?.first
                            val compressedFileInfo = pair?.second
                            val uploadPhotoResult = originalFileInfo?.let { uploadPhotoResults[it] }
                            val uploadPhotoResultCompress = compressedFileInfo?.let { uploadPhotoResults[it] }
                            // A thumb entry is written only if the compressed file has an upload
                            // result; the original's result fills md5 and uuid, null where it has
                            // none.
                            val thumbInfo = if (uploadPhotoResultCompress != null && compressedFileInfo != null) {
                                ThumbInfo(
                                    uploadPhotoResultCompress.md5,
                                    FileUtils.getFileName(compressedFileInfo.filePath),
                                    uploadPhotoResultCompress.uuid
                                )
                            } else null
                            val picInfo = XmlPhotoInfo(
                                thumbInfo,
                                uploadPhotoResult?.md5,
                                FileUtils.getFileName(originalFileInfo?.filePath),
                                uploadPhotoResult?.uuid,
                                FileUtils.getLength(originalFileInfo?.filePath)
                            )
                            // This row object is also held in templateContent.groups, so the JSON written
                            // here is what gets saved.
                            v.value = GsonUtils.toJson(picInfo)
                        }
                    }
                }
            }
            // After the swap a row holds JSON rather than a picMap key, so saving again does not
            // re-upload it; templateContent is sent as it stood after the last verifyFillData.
            repository.editFormByPiId(initParam.processInspectionId, initParam.detailXmlInfo, templateContent.json())
            _toastText.postValue("保存成功")
            _saveFormResult.postValue(true)
        }
    }

}
