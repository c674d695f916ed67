/*
 * Drives a screen for creating a grading record: a form of header fields plus a list of sub-sheet
 * templates, split into tabs by a grid of grade types. On start it reads the grade-table type from
 * the intent, fetches the grading template with GetGradeSheetTempJob, and files each class
 * template's sub-sheets into tab lists and an id-to-class lookup. Tapping a sub-sheet opens
 * GradeInspectItemActivity. The SubentrySheetInstParam it returns is stored per class type in
 * mSaveParamMap, shown on its row, and folded into a weighted total and verdict. Submitting passes
 * the header fields and mSaveParamMap to AddGradeJob, and results and upload progress arrive as
 * EventBus events on the main thread.
 */
package com.selroria.libsecurity.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.libmodulebridge.view.rich.RichEntity
import com.selroria.libsecurity.R
import com.selroria.libsecurity.cache.SecurityCache
import com.selroria.libsecurity.databinding.ActivityAddsecuritygradeBinding
import com.selroria.libsecurity.job.AddGradeJob
import com.selroria.libsecurity.job.GetGradeSheetTempJob
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.logaspectj.SecurityGroup
import com.selroria.libsecurity.tools.GradeTool
import com.selroria.libsecurity.ui.adapter.GradeTypeGridAdapter
import com.selroria.libsecurity.ui.adapter.SheetTempsListAdapter
import com.selroria.libsecurity.ui.view.UploadSecurityGradeDialog
import com.selroria.mylubancommon.cache.MlShareData
import com.selroria.mylubancommon.cache.OrgInfo
import com.selroria.mylubancommon.common.DeptGroupInfo
import com.selroria.mylubancommon.common.RefreshMgr
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity

import de.greenrobot.event.EventBus

import java.io.Serializable
import java.math.BigDecimal

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 新增评分
 */
class AddSecurityGradeActivity : KtBaseActivity<ActivityAddsecuritygradeBinding>() {

    /**
     * Row adapter for the sub-sheets of the selected grade-type tab; its data is swapped with
     * setNewData whenever the tab or the template changes.
     */
    private var mSheetTempsListAdapter: SheetTempsListAdapter? = null
    /**
     * 评分表模板
     */
    private var mTempEntity: SecurityGradeEntity.GradeSheetTempEntity? = null
    /**
     * Tab position in the grade-type grid, mapped to the sub-sheet templates shown under that tab;
     * filled by classifySheetList, where position 0 is the default bucket.
     */
    private val mSheetListMap = HashMap<Int, MutableList<SecurityGradeEntity.SubentrySheetTempEntity>>()
    /**
     * Kept so that the cancel button of the upload dialog can stop the running submit job.
     */
    var mAddGradeJob: AddGradeJob? = null
    /**
     * Kept so that progress events can update the dialog and the submit result can dismiss it.
     */
    private var mDialog: UploadSecurityGradeDialog.Builder? = null
    /**
     * 保存检查表数据
     * key 分类类型，内层 key subentrySheetTempId
     */
    private val mSaveParamMap = HashMap<Int?, HashMap<String?, SubentrySheetInstParam>>()
    /**
     * key subentrySheetTempId，value 所属分类模板
     */
    private val mSheetTempMap = HashMap<String?, SecurityGradeEntity.SheetClassTempEntity>()

    /**
     * 评分表类型
     */
    var mTempType: Int? = 1


    /**
     * Order matters: the header form and click handlers are wired first, and initSheetTempList
     * reads the grade-table type before it builds the grid and starts the template request.
     */
    override fun initView() {
        super.initView()
        initTopbar()
        initHeadDataList()
        binding.tvIssue.setOnClickListener { startAddSecurityGradeJob() }
        keyboardListener()
        initSheetTempList()
    }

    /**
     * Hides the submit button while the keyboard is open (the callback flag is true) and relayouts
     * the content area so it fills the freed space.
     */
    private fun keyboardListener() {
        addKeyboardListener {
            binding.tvIssue.visibility = if (it) View.GONE else View.VISIBLE
            binding.llytContent.requestLayout()
        }
    }

    private fun initSheetTempList() {
        binding.rvSubentrysheetList.layoutManager = LinearLayoutManager(this)
        mSheetTempsListAdapter = SheetTempsListAdapter(R.layout
            .rvitem_sheettemps_list, ArrayList<SecurityGradeEntity.SubentrySheetTempEntity>(), HashMap<String, Double>())
        mSheetTempsListAdapter?.mOnClickItemListener = object : SheetTempsListAdapter.OnClickItemListener {
            override fun onCancelItem(id: String?) {
                cancelItem(id)
            }
        }
        // Opening a sub-sheet reuses any data already saved for it, so the editor starts from the
        // last result; otherwise it gets a fresh param seeded with the type, template id and name.
        mSheetTempsListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (isFastClick(R.id.rv_subentrysheet_list.toString())) {
                return@setOnItemClickListener
            }
            // Rows are taken from the adapter's current data, so the position is relative to the
            // tab that is showing now.
            val item = mSheetTempsListAdapter?.data?.get(position) as SecurityGradeEntity.SubentrySheetTempEntity?
            // 缓存数据
            var subentrySheetInstParam = getSaveItemData(item?.id)
            // getSaveItemData returns null both for a sheet that is not filled yet and when no
            // class template is found for the id; either way a new param is created.
            if (subentrySheetInstParam == null) {
                subentrySheetInstParam = SubentrySheetInstParam()
                subentrySheetInstParam.type = mTempType
                subentrySheetInstParam.subentrySheetTempId = item?.id
                subentrySheetInstParam.subentrySheetTempName = item?.name
                subentrySheetInstParam.position = position
            } else {
                // The position is refreshed on every open, because the same sheet may sit at a
                // different row after a tab switch; handleSubmitData later uses it to update that
                // row.
                subentrySheetInstParam.position = position
            }
            GradeInspectItemActivity.enter(this, REQUEST_CODE_SELECT_SHEET, subentrySheetInstParam)
        }
        binding.rvSubentrysheetList.adapter = mSheetTempsListAdapter
        // Falls back to 1 when the extra is absent; calculateTotalScore and classifySheetList both
        // branch on this value.
        mTempType = intent?.getIntExtra(INTENT_KEY_TYPE, 1)
        binding.rvGradeType.layoutManager = GridLayoutManager(this, 3)
        // The grid titles depend on the grade-table type, and each title's index is the key into
        // mSheetListMap.
        val gradeTypeAdapter = GradeTypeGridAdapter(R.layout.grade_type_recycler_item, GradeTool.Companion.getGradeTypeTitles(mTempType))
        binding.rvGradeType.adapter = gradeTypeAdapter
        gradeTypeAdapter.setOnItemClickListener { adapter, view, position ->
            gradeTypeAdapter.selectedPosition = position
            gradeTypeAdapter.notifyDataSetChanged()
            // Switching tabs only swaps the row data; saved sheet results in mSaveParamMap stay as
            // they are, so scores from every tab still count toward the total.
            mSheetTempsListAdapter?.setNewData(mSheetListMap[position])
        }
        // 记录正在创建的评分表类型
        GradeTool.creatingTempType = mTempType
        // Runs only after mTempType is set, because the request is built from it.
        startGetGradeSheetTempJob()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwarded so that the header form can take in intents that come back to this activity.
        binding.rvAddgrade.onNewIntent(intent)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The form handles its own request codes first; handleData then looks only at the sheet
        // editor's result and ignores resultCode, acting on any result that carries data.
        binding.rvAddgrade.onActivityResult(requestCode, resultCode, data)
        handleData(requestCode, data)
    }

    private fun handleData(requestCode: Int, data: Intent?) {
        if (data == null) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_SELECT_SHEET -> {
                // Anything that is not a SubentrySheetInstParam becomes null, which saveSubmitData
                // and handleSubmitData both treat as a no-op.
                val extra = data.getSerializableExtra(INTENT_RESULT_KEY_SHEETTEMP_DATA)
                val param: SubentrySheetInstParam? = if (extra is SubentrySheetInstParam) {
                    extra
                } else {
                    null
                }
                // Saves first, then updates the row, then recomputes; calculateTotalScore reads
                // mSaveParamMap, so it must run after the save.
                saveSubmitData(param)
                handleSubmitData(param)
                calculateTotalScore()
            }
        }
    }

    /**
     * Builds the sub-sheet-id lookup lazily on first use. While mTempEntity is still null the map
     * stays empty and every lookup returns null.
     */
    private fun getTempFromSubTempId(subTempId:String?):SecurityGradeEntity.SheetClassTempEntity?{
        if(mSheetTempMap.isEmpty()){
            saveTempTypeMap(mTempEntity)
        }
        return mSheetTempMap[subTempId]
    }

    /**
     * 保存提交数据
     */
    private fun saveSubmitData(param: SubentrySheetInstParam?) {
        if(param == null){
            return
        }
        // A sheet whose id maps to no class template is dropped, because results are grouped by
        // the class type.
        val tempEntity = getTempFromSubTempId(param.subentrySheetTempId)?:return
        param?.let {
            // Results are keyed by class type and then by sub-sheet id, so re-editing a sheet
            // replaces its earlier entry and does not add a second one.
            if(mSaveParamMap.containsKey(tempEntity.type)){
                val sheetMap = mSaveParamMap[tempEntity.type]
                sheetMap?.put(param.subentrySheetTempId, param)
            }else {
                val sheetMap = HashMap<String?, SubentrySheetInstParam>()
                sheetMap.put(param.subentrySheetTempId, param!!)
                mSaveParamMap.put(tempEntity.type, sheetMap)
            }
        }
    }

    /**
     * 处理提交数据
     */
    private fun handleSubmitData(param: SubentrySheetInstParam?) {
        if(param == null){
            return
        }
        // A missing position is passed as -1 and left for the adapter to handle.
        mSheetTempsListAdapter?.updateItemScore(param.subentrySheetTempId,param.totalScore, param?.position?:-1)
    }

    /**
     * 计算总分
     */
    private fun calculateTotalScore() {
        // With nothing saved, both the total and the verdict are cleared rather than showing 0.
        if(mSaveParamMap.isEmpty()){
            binding.tvTotalPoints.text = ""
            binding.tvResult.text = ""
            return
        }
        var totalTotalScore = 0.0
        var totalShouldScore = 0.0
        var containZeroScore:Boolean = false
        // Each class type adds its weight times the average sheet score in percent. For example, a
        // class scored 40 with sheets at 90 and 80 gives 40×85/100 = 34, and a class scored 60
        // with one sheet at 70 gives 42, so the total is 76 of 100.
        mSaveParamMap.forEach { entry ->
            val itemMap = entry.value
            if(itemMap.isEmpty()){
                return@forEach
            }
            // The class template is found through the first sub-sheet id in the group; every id in
            // one group was filed under the same class type.
            var tempId:String? = null
            val keyIterator = itemMap.keys.iterator()
            if (keyIterator.hasNext()) {
                tempId = keyIterator.next()
            }
            val tempEntity = mSheetTempMap[tempId]
            if(tempEntity == null){
                return@forEach
            }
            var actualScore = 0.0
            for (sheetParam in itemMap.values) {
                // A null or zero sheet score adds nothing, but the sheet still counts in
                // itemMap.size for the average, and it sets a flag that forces the verdict to the
                // failing text.
                if(sheetParam?.totalScore == null || sheetParam?.totalScore == 0.0){
                    containZeroScore = true
                    continue
                }
                actualScore += sheetParam?.totalScore ?: 0.0
            }
            val actualTotalScore = (tempEntity.score ?: 0.0) * (actualScore / itemMap.size) / 100
            totalTotalScore += actualTotalScore
            totalShouldScore += tempEntity.score ?: 0.0
        }

        var showResult = 0.0
        if (totalShouldScore != 0.0) {
            // BigDecimal keeps 6 decimal places, rounded down, before scaling to a percentage; for
            // example 76/100 gives 0.760000, shown as 76.
            showResult = BigDecimal(totalTotalScore.toString()).divide(BigDecimal(totalShouldScore.toString()),
                6, BigDecimal.ROUND_DOWN).toDouble() * 100
        }
        binding.tvTotalPoints.text = GradeTool.Companion.formatScore(showResult) + "分"
        binding.tvResult.text = if(containZeroScore) "不合格" else {
            // Grade-table type 1 has three bands (at least 80, at least 70, below 70). Every other
            // type has two, split at 70.
            if (mTempType != null && mTempType == 1) {
                if (showResult >= 80) "优良" else {
                    if (showResult >= 70) "合格" else "不合格"
                }
            } else {
                if (showResult >= 70) "合格" else "不合格"
            }
        }
        // The colour follows the verdict text, so it also covers the forced failure from a
        // zero-scored sheet.
        binding.tvResult.setTextColor(if (binding.tvResult.text == "不合格") Color.parseColor("#fc3f1a") else Color.parseColor("#5c58f9"))
    }

    /**
     * 开始任务
     */
    private fun startAddSecurityGradeJob() {

        // The template id is taken from the fetched template, which is null until the fetch
        // succeeds.
        var uploadParam = SecurityGradeEntity.AddSecurityGradeEntity()
        uploadParam.tempId = mTempEntity?.id
        // The header form fills uploadParam and returns false when its fields are not valid;
        // submission stops there.
        if(!binding.rvAddgrade.getAddGradeParam(uploadParam)){
            return
        }

        if(mSaveParamMap.isEmpty()){
            showToast("至少填写一个评分表")
            return
        }

        // Carries the type, the header fields and every saved sheet result across all tabs.
        val addGradeParam = SecurityGradeEntity.AddSecurityGradeLocalParam(mTempType, uploadParam, mSaveParamMap)
        val addGradeJob = AddGradeJob(addGradeParam)
        mAddGradeJob = addGradeJob
        // The job starts before the dialog, so mAddGradeJob is already set when its cancel button
        // can be pressed.
        startJob(addGradeJob)
        showUploadDialog()
        collectLog()
    }

    /**
     * 记录操作日志
     */
    fun collectLog() {
        // Builds a join point from the static part prepared in the companion object and hands it
        // to the SecurityGroup aspect to record the operation.
        val point = Factory.makeJP(collectLogStaticPart, this, this)
        SecurityGroup.aspectOf().log9(point)
    }

    /**
     * 显示上传进度dialog
     */
    private fun showUploadDialog() {
        // Counts attachments across every saved sheet. With any attachments the dialog starts at 0
        // with the upload text; without them it starts at 95 with the submit text.
        var attachmentCount = 0
        mSaveParamMap.forEach { entry ->
            val itemMap = entry.value
            itemMap.forEach itemCycle@ { itemEntry ->
                val value = itemEntry.value
                attachmentCount += (value?.attachmentInfos?.size?:0)
            }
        }

        val uploadEntity = UploadSecurityGradeDialog.UploadSecurityGradeEntity(if(attachmentCount > 0) {
            "正在上传评分表" } else "正在发起评分", if(attachmentCount > 0) 0 else 95, attachmentCount > 0)
        mDialog = UploadSecurityGradeDialog.Builder(this)
            .setOnClickCancelListener {
                mAddGradeJob?.cancelAddGradeJob()
            }
            .setEntity(uploadEntity)
        val dialog = mDialog?.create()
        dialog?.show()
        // Attributes are changed after show(), when the dialog window exists, so it wraps its
        // content.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    private fun initTopbar() {
        binding.topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "新建评分", R.drawable.topbar_bg2)
        binding.topbar.hideTopView()
        binding.topbar.setOnFirstBtnClickListener { pressBack() }
    }

    /**
     * 判断是否有填写内容，未填写直接退出，填写则弹框提示
     */
    private fun checkModified(): Boolean {
        // Returns true (ask before leaving) when the form's back() returns false or when any sheet
        // result is saved; only when neither holds does the screen close without asking.
        if (!binding.rvAddgrade.back()) {
            return true
        }
        if (!mSaveParamMap.isEmpty()) {
            return true
        }
        return false
    }

    /**
     * 缓存的分项检查表填写数据
     */
    class SubentrySheetInstParam : Serializable {
        /**
         * Set to the grade-table type when the param is first created in the row click handler.
         */
        var type: Int? = null
        var subentrySheetTempId: String? = null
        var subentrySheetTempName: String? = null
        var shouldScore: Double? = null
        var actualScore: Double? = null
        var generalMarkScoreMap = HashMap<String?, Double>()
        var generalScore: Double? = null
        var guaranteeMarkScoreMap = HashMap<String?, Double>()
        var guaranteeScore: Double? = null
        var deductScoreMap = HashMap<String?,HashMap<String,Double?>>()
        var deductScore: Double? = null
        /**
         * Read for the row's score and the weighted total; null or 0.0 makes the overall verdict
         * fail.
         */
        var totalScore: Double? = null
        var checkDetail: String? = null
        var attachmentInfos:ArrayList<AttachmentEntity.AttachmentInfo>? = null
        /**
         * Stays -1 until the click handler sets it to the tapped row; it comes back unchanged from
         * the editor.
         */
        var position = -1
    }

    private fun initHeadDataList() {
        val data: ArrayList<MultiItemEntity> = ArrayList<MultiItemEntity>()
        val projectGroup = RichEntity.GroupName("项目")
        data.add(projectGroup)
        val projectItem = RichEntity.SelectList()
        projectItem.name = "项目名称"
        val currentOrgInfo: OrgInfo? = MlShareData.Instance().getCurrentOrgInfo()
        // The project field is filled in advance from the current organisation and left empty when
        // none is set.
        val deptInfo: DeptGroupInfo.DeptInfo? = if (currentOrgInfo != null) {
            val deptInfoTemp: DeptGroupInfo.DeptInfo = DeptGroupInfo.DeptInfo()
            deptInfoTemp.deptId = currentOrgInfo.deptId
            deptInfoTemp.deptName = currentOrgInfo.deptName
            deptInfoTemp
        } else null
        projectItem.data = deptInfo
        projectItem.isEdit = true
        data.add(projectItem)
        val themeItem = RichEntity.SingleText()
        themeItem.name = "主题"
        themeItem.hintText = "请输入（必填）"
        themeItem.maxLength = 50
        themeItem.isEdit = true
        themeItem.required = true
        data.add(themeItem)
        val responsibleOrgItem = RichEntity.SingleText()
        responsibleOrgItem.name = "责任单位"
        responsibleOrgItem.hintText = "请输入（必填）"
        responsibleOrgItem.maxLength = 50
        responsibleOrgItem.isEdit = true
        responsibleOrgItem.required = true
        data.add(responsibleOrgItem)
        val relationItem: RichEntity.Relation = RichEntity.Relation()
        relationItem.name = "关联到"
        val orgInfo: OrgInfo? = MlShareData.Instance().getCurrentOrgInfo()
        relationItem.deptId = orgInfo?.deptId
        relationItem.bindType = 0
        relationItem.isEdit = true
        relationItem.selectType = 13
        relationItem.customItemEditResId = R.layout.item_process_relation
        relationItem.customItemResId = R.layout.item_process_relation
        data.add(relationItem)
        // Hands the header items to the form view; getAddGradeParam later reads the user's entries
        // back from it.
        binding.rvAddgrade.initDataForAdd(data, null, null)
    }

    /**
     * 新增安全评分
     */
    fun onEventMainThread(result: SecurityGradeEntity.AddSecurityGradeResult) {
        // The dialog is dismissed for both success and failure.
        mDialog?.dismiss()
        if (result.isSucc) {
            showToast("新建成功")
            // Flags the grade list to reload when it is shown again.
            RefreshMgr.instance().refreshGradeListActivity = true
            finish()
        } else {
            if (!result.isExceptionHandled) {
                // 错误码为1006时清除本地缓存的模板并退出
                showToast(result.errMsg)
                // Besides the toast, this code also drops the cached newest template for the
                // current type.
                if (result.errCode == 1006) {
                    SecurityCache.newestGradeSheetTempMap.remove(mTempType)
                    finish()
                }

            }
        }
    }

    /**
     * 更新上传进度
     */
    fun onEventMainThread(event: UploadSecurityGradeDialog.UploadSecurityGradeEntity) {
        // Progress events replace the dialog's displayed entity as they arrive.
        mDialog?.setEntity(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check makes sure this activity is registered at most once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // This undoes the creatingTempType set in initSheetTempList.
        GradeTool.creatingTempType = null
    }

    /**
     * The back key goes through the same unsaved-content check as the top bar's back button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                pressBack()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    private fun pressBack() {
        if (checkModified()) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("本次内容未保存，放弃并退出？")
                .setPositiveButton("放弃"
                ) { _, _ ->
                    finish()
                }
                .setNegativeButton("取消", null)
                .show().setCanceledOnTouchOutside(true)
        } else {
            finish()
        }
    }


    /**
     * Removing a saved sheet also removes its class group once the group is empty, so that
     * mSaveParamMap.isEmpty() stays a reliable "nothing filled" test; the total is recomputed only
     * if something was actually removed.
     */
    private fun cancelItem(id: String?) {
        var removed: SubentrySheetInstParam? = null
        val returnedTempEntity = getTempFromSubTempId(id)
        if(returnedTempEntity == null){
            return
        }
        val valueMap = mSaveParamMap[returnedTempEntity.type]
        removed = valueMap?.remove(id)
        if(valueMap == null || valueMap.isEmpty()){
            mSaveParamMap.remove(returnedTempEntity.type)
        }
        removed?.let {
            calculateTotalScore()
        }
    }

    private fun getSaveItemData(id: String?):SubentrySheetInstParam? {
        // Finds the class type first, because results are stored per class and then per sub-sheet
        // id.
        val tempEntity = getTempFromSubTempId(id)?:return null
        return mSaveParamMap[tempEntity.type]?.get(id)
    }

    private fun startGetGradeSheetTempJob() {
        var param = SecurityGradeEntity.GetGradeSheetTempParam()
        param.type = mTempType
        var job = GetGradeSheetTempJob(param)
        // If the busy indicator is cancelled, the activity finishes, because the screen cannot
        // work without a template.
        startJobWithBusyIndicator(job, "获取评分模板中...") { finish() }
    }

    fun onEventMainThread(result: SecurityGradeEntity.GetGradeSheetTempResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            mTempEntity = result.entity
            if(mTempEntity != null) {
                binding.errorView.visibility = View.GONE
                binding.llytContent.visibility = View.VISIBLE
                binding.tvIssue.visibility = View.VISIBLE
                classifySheetList(result?.entity)
                // After a successful fetch, tab 0 is shown first, matching the grid's starting
                // position.
                mSheetTempsListAdapter?.setNewData(mSheetListMap[0])
            } else {
                // 内容为空
                binding.llytContent.visibility = View.GONE
                binding.tvIssue.visibility = View.GONE
                showErrorView(R.drawable.hint_content_empty, result.errMsg, null)
            }
        } else {
            if (!result.isExceptionHandled) {
                // A failed fetch shows a retryable error view only when no template has been
                // loaded yet; otherwise it only shows a toast.
                if(mTempEntity == null) {
                    binding.llytContent.visibility = View.GONE
                    binding.tvIssue.visibility = View.GONE
                    showErrorView(R.drawable.hint_net_error, result.errMsg) { startGetGradeSheetTempJob() }
                }
                else{
                    showToast(result.errMsg)
                }
            }
        }
    }

    /**
     * Maps every sub-sheet id that is not null to its class template; later entries with the same
     * id overwrite earlier ones.
     */
    private fun saveTempTypeMap(parseCheckSheetEntity: SecurityGradeEntity.GradeSheetTempEntity?) {
        if (parseCheckSheetEntity != null && !ListUtil.isEmpty(parseCheckSheetEntity?.sheetClassTemps)) {
            for (tempEntity in parseCheckSheetEntity!!.sheetClassTemps!!) {
                tempEntity?.let { temp->
                    if (!ListUtil.isEmpty(temp?.subentrySheetTemps)) {
                        for (subEntry in temp!!.subentrySheetTemps!!) {
                            if(subEntry?.id != null) {
                                mSheetTempMap.put(subEntry?.id, temp)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 按评分类型将分项检查表归入对应的分类位置
     */
    private fun classifySheetList(parseCheckSheetEntity: SecurityGradeEntity.GradeSheetTempEntity?) {
        parseCheckSheetEntity?.let {
            if (!ListUtil.isEmpty(parseCheckSheetEntity?.sheetClassTemps)) {
                for (i in 0..parseCheckSheetEntity?.sheetClassTemps!!.size - 1) {
                    val tempEntity = parseCheckSheetEntity?.sheetClassTemps!![i]
                    tempEntity?.let {
                        if (!ListUtil.isEmpty(tempEntity?.subentrySheetTemps)) {
                            var position = 0
                            // Class types are mapped to grid tabs. For type 2, class types 6 to 10
                            // go to tabs 1 to 5 (for example 7 goes to 2). For other types, 3 goes
                            // to 1 and 8, 9 and 10 go to 2. Any unmatched type goes to tab 0.
                            if (mTempType != null && mTempType == 2) {
                                position = when (tempEntity?.type) {
                                    6 -> {
                                        1
                                    }
                                    7 -> {
                                        2
                                    }
                                    8 -> {
                                        3
                                    }
                                    9 -> {
                                        4
                                    }
                                    10 -> {
                                        5
                                    }
                                    else -> {0}
                                }
                            } else {
                                position = when (tempEntity?.type) {
                                    3 -> {
                                        1
                                    }
                                    8, 9, 10 -> {
                                        2
                                    }
                                    else -> {0}
                                }
                            }
                            // Several class templates can share one tab, so their sub-sheets are
                            // appended to the same list.
                            if (mSheetListMap.containsKey(position)) {
                                mSheetListMap[position]?.addAll(tempEntity!!.subentrySheetTemps!!)
                            } else {
                                val tempList = ArrayList<SecurityGradeEntity.SubentrySheetTempEntity>()
                                tempList.addAll(tempEntity!!.subentrySheetTemps!!)
                                mSheetListMap.put(position, tempList)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun needFlagTranslucentStatus() = false

    override fun shouldRegisterEventBus() = true
    companion object {
        const val INTENT_KEY_TYPE = "type"
        const val INTENT_RESULT_KEY_SHEETTEMP_DATA = "AddSecurityGradeActivity.ResultData"
        const val REQUEST_CODE_SELECT_SHEET = 201

        /**
         * Built once, when the class is first used, and reused by every call to collectLog.
         */
        private val collectLogStaticPart: JoinPoint.StaticPart =
            Factory("AddSecurityGradeActivity.kt", AddSecurityGradeActivity::class.java).let { factory ->
                factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "collectLog",
                        "com.selroria.libsecurity.ui.activity.AddSecurityGradeActivity", "", "", "", "void"), 559)
            }

        /**
         * @param activity
         * @param type 评分表类型
         */
        fun enter(activity: Activity, type: Int?) {
            // The type is read back in initSheetTempList with a default of 1.
            val intent = Intent(activity, AddSecurityGradeActivity::class.java)
            intent.putExtra(INTENT_KEY_TYPE, type)
            activity.startActivity(intent)
        }
    }
}
