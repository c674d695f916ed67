/*
 * Shows the check items of one graded sub-sheet in two lists, guarantee items (type 1) and general
 * items (type 2). It lets the user pick deduction items for each check item on
 * GradeDeductScoreActivity, then recomputes and returns the sub-sheet's scores. initView reads a
 * SubentrySheetInstParam from the intent and clones its deduction map into mDeductScoreMap as a
 * working copy. It then starts a job whose result arrives in onEventMainThread and fills the
 * adapters. Each pick comes back through onActivityResult, handleData and handleSubmitData, which
 * update the adapter row and call calculateScore to refresh the labels and the score fields of
 * mSaveParam. submitData writes everything into mSaveParam and returns it, while the back key
 * compares the working state against the original through checkModified.
 */
package com.selroria.libsecurity.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selroria.libmodulebridge.tools.GetModuleServiceTool
import com.selroria.libsecurity.R
import com.selroria.libsecurity.databinding.ActivityGradeInspectitemBinding
import com.selroria.libsecurity.job.GetSubentrySheetTempJob
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.tools.GradeTool
import com.selroria.libsecurity.ui.adapter.SubentrySheetTempsListAdapter
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.tools.ObjectUtil
import com.selroria.mylubancommon.tools.TextUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView
import java.io.Serializable

/**
 * @description 检查项页面
 */
class GradeInspectItemActivity : KtBaseActivity<ActivityGradeInspectitemBinding>() {

    companion object {
        /**
         * Extra key under which enter() stores the incoming param and initView reads it back with
         * an as? cast.
         */
        const val INTENT_KEY_SUBENTRYSHEET_TEMP_DATA = "GradeInspectItemActivity.data"
        /**
         * Key under which the deduction screen's SelectDeductScoreTempParam is read in handleData;
         * submitData returns its own result under a separate literal key.
         */
        const val INTENT_RESULT_KEY_DEDUCTSCORE_DATA = "GradeInspectItemActivity.ResultData"

        /**
         * Passed to GradeDeductScoreActivity.enter by both list click listeners; handleData reacts
         * only to this code.
         */
        const val REQUEST_CODE_SELECT_ITEM = 201

        /**
         * The param may be null; initView then finishes at once with a toast instead of showing
         * the screen.
         */
        fun enter(activity: Activity,requestCode:Int, param: AddSecurityGradeActivity.SubentrySheetInstParam?) {
            val intent = Intent(activity, GradeInspectItemActivity::class.java)
            intent.putExtra(INTENT_KEY_SUBENTRYSHEET_TEMP_DATA, param)
            activity.startActivityForResult(intent,requestCode)
        }
    }

    /**
     * Adapter for type 1 rows, built in initSheetList over the param's guaranteeMarkScoreMap; its
     * mMarkScoreMap drives the guarantee subtotal, the completeness check on submit and the map
     * handed back.
     */
    private var guaranteeItemListAdapter: SubentrySheetTempsListAdapter? = null
    private var generalItemListAdapter: SubentrySheetTempsListAdapter? = null
    //选择扣分项参数 key:CheckItemTempId  value:{key：深化扣分项模板id，value：扣分分数}
    lateinit var mDeductScoreMap: HashMap<String?, HashMap<String, Double?>>
    /**
     * Working copy of the caller's data, read from the intent in initView; later methods use !! on
     * it because initView finishes the activity when it is missing.
     */
    private var mSaveParam: AddSecurityGradeActivity.SubentrySheetInstParam? = null

    /**
     * Template from the last successful load; on a failed load, null here selects the full error
     * view with retry instead of a toast.
     */
    private var mSubSheetTempEntity: SecurityGradeEntity.SubentrySheetTempEntity? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key goes through pressBack so unsaved edits trigger the discard
        // prompt; returning true consumes the event.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            pressBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The attachment view sees every result first (camera, album and document picks), then
        // handleData filters on the request code.
        binding.lbavItem.onActivityResult(requestCode, resultCode, data)
        handleData(requestCode, data)
    }

    private fun handleData(requestCode: Int, data: Intent?){
        // A null intent, as from a cancelled deduction screen, leaves all selections unchanged.
        data?:return
        when (requestCode) {
            REQUEST_CODE_SELECT_ITEM -> {
                val deductScoreData = data.getSerializableExtra(INTENT_RESULT_KEY_DEDUCTSCORE_DATA)
                // Anything other than a SelectDeductScoreTempParam becomes null and is dropped by
                // handleSubmitData.
                val deductScoreParam = if (deductScoreData is SelectDeductScoreTempParam) deductScoreData else null
                handleSubmitData(deductScoreParam)
            }
        }
    }

    private fun handleSubmitData(param: SelectDeductScoreTempParam?){
        param?:return

        // Stored even when the map is empty, so an item opened and confirmed with no deductions
        // still counts as chosen and keeps submitData from rejecting an empty selection.
        mDeductScoreMap[param.checkItemId] = param.deductScoreItemMap
        //未选择扣分项时取检项分数，否则为检项分数减去扣分项之和（不低于0）
        val score = if(param.deductScoreItemMap.isEmpty()){
            param.score ?: 0.0
        }else{
            // Null deduction values are skipped. Example: item score 10 with deductions {a:3,
            // b:null, c:4} gives a total of 7 and a row score of 3.
            var deductScoreTotal = 0.0
            param.deductScoreItemMap.forEach {
                it.value?.let { sc-> deductScoreTotal +=  sc }
            }
            // Clamps at zero: deductions totalling 12 on a 10-point item give 0, and a null item
            // score also gives 0.
            var finalScore = if(param.score == null || deductScoreTotal >= param.score!!){
                0.0
            }else{
                param.score!!-deductScoreTotal
            }
            finalScore
        }
        // Only types 1 and 2 reach an adapter; any other type updates no row but still triggers
        // the recalculation below.
        if(param.checkItemType == 1){
            guaranteeItemListAdapter?.updateItemScore(param.checkItemId,score,param.position)
        }else if(param.checkItemType == 2){
            generalItemListAdapter?.updateItemScore(param.checkItemId,score,param.position)
        }

        // The type tells calculateScore which section's subtotal label to refresh; the overall
        // totals are refreshed every time.
        calculateScore(param.checkItemType)
    }

    //计算评分总和
    private fun calculateScore(checkItemType: Int?) {
        //为空重置数据
        if (mDeductScoreMap.isEmpty()) {
            // An empty selection map means nothing is picked, so every label and stored score is
            // blanked rather than shown as 0.
            binding.tvGuaranteeItemScore.text = ""
            binding.tvGeneralItemScore.text = ""

            binding.tvShouldscore.text = ""
            binding.tvActualscore.text = ""
            binding.tvDeductscore.text = ""
            binding.tvCheckscore.text = ""

            mSaveParam?.guaranteeScore = null
            mSaveParam?.generalScore = null
            mSaveParam?.totalScore = null
            mSaveParam?.shouldScore = null
            mSaveParam?.deductScore = null
            mSaveParam?.actualScore = null
            return
        }
        // Each adapter returns a pair used below as (should score, actual score) for its section;
        // the !! relies on initSheetList having built both adapters.
        val guaranteeTypeScore = guaranteeItemListAdapter!!.calculateTypeScore()
        val generalTypeScore = generalItemListAdapter!!.calculateTypeScore()
        //应得
        val shouldScore = guaranteeTypeScore.first + generalTypeScore.first
        //实得
        val actualScore = guaranteeTypeScore.second + generalTypeScore.second
        //扣分
        val deductScore = shouldScore - actualScore
        //检查评分=（实得/应得）*100
        var checkScore = 0.0
        // The guarantee gate applies only when guarantee items carry a should score; otherwise the
        // plain ratio below is used.
        if (guaranteeTypeScore.first > 0) {
            val guaranteeTotalScore = guaranteeItemListAdapter!!.calculateTotalScore()
            // Rescales guarantee actual/should to the adapter's total. Example: 30 of 40 with a
            // total of 60 gives 45, which passes the type 1 limit of 40 but fails the limit of 49.
            val guaranteeSubtotalScore = guaranteeTypeScore.second / guaranteeTypeScore.first * guaranteeTotalScore
            //保证项目中有一项未得分或保证项目小计得分不足40或49分，此分项检查评分表不应得分
            val reportLevel = mSaveParam?.type
            val isBigReport = reportLevel != null && reportLevel == 1
            // The same type check picks the 40 or 49 wording of the hint text in initScore.
            val scoreLimit = if (isBigReport) 40 else 49
            // Failing either the subtotal limit or the rule against a zero-scored guarantee row
            // leaves checkScore at 0.
            if (guaranteeSubtotalScore >= scoreLimit && !guaranteeItemListAdapter!!.containZeroScoreItem()) {
                // Example: actual 72 of should 90 gives 80; a should score of 0 gives 0 instead of
                // dividing by zero.
                checkScore = (if (shouldScore == 0.0) 0.0 else actualScore / shouldScore * 100)
            }
        } else {
            // With no guarantee should score, the ratio is taken with no limit or zero-row check.
            checkScore = (if (shouldScore == 0.0) 0.0 else actualScore / shouldScore * 100)
        }
        //保证项目评分
        if (checkItemType == 1) {
            // An empty mark map means no row in the section is scored yet, so the subtotal is
            // stored as null and its label blanked instead of showing 0.
            if (guaranteeItemListAdapter!!.mMarkScoreMap.isEmpty()) {
                mSaveParam?.guaranteeScore = null
                binding.tvGuaranteeItemScore.text = ""
            } else {
                mSaveParam?.guaranteeScore = guaranteeTypeScore.second
                binding.tvGuaranteeItemScore.text = "${GradeTool.formatScore(guaranteeTypeScore.second)}分"
            }
        } else if (checkItemType == 2) {    //一般项目评分
            if (generalItemListAdapter!!.mMarkScoreMap.isEmpty()) {
                mSaveParam?.generalScore = null
                binding.tvGeneralItemScore.text = ""
            } else {
                mSaveParam?.generalScore = generalTypeScore.second
                binding.tvGeneralItemScore.text = "${GradeTool.formatScore(generalTypeScore.second)}分"
            }
        }
        // The totals are written to both the labels and mSaveParam whichever section changed.
        binding.tvShouldscore.text = "${GradeTool.formatScore(shouldScore)}分" //应得分
        binding.tvActualscore.text = "${GradeTool.formatScore(actualScore)}分" //实得分
        binding.tvDeductscore.text = "${GradeTool.formatScore(deductScore)}分" //扣分
        binding.tvCheckscore.text = "${GradeTool.formatScore(checkScore)}分" //检查评分
        mSaveParam?.totalScore = checkScore
        mSaveParam?.shouldScore = shouldScore
        mSaveParam?.deductScore = deductScore
        mSaveParam?.actualScore = actualScore
    }

    override fun shouldRegisterEventBus(): Boolean {
        // Needed so onEventMainThread receives the GetSubentrySheetTempResult posted by the job.
        return true
    }

    override fun needFlagTranslucentStatus(): Boolean {
        return false
    }

    override fun initView() {
        // The as? cast yields null for both a missing extra and a value of another type.
        mSaveParam = intent?.getSerializableExtra(INTENT_KEY_SUBENTRYSHEET_TEMP_DATA) as? AddSecurityGradeActivity.SubentrySheetInstParam
        if(mSaveParam == null) {
            // Returns early because the later init steps use !! on mSaveParam.
            finish()
            showToast("参数异常")
            return
        }

        initTopbar()

        // Must run before initData and before any score path, since it initialises the lateinit
        // mDeductScoreMap and the adapters that the job result and calculateScore use.
        initSheetList()
        binding.tvGradeSheetName.text = mSaveParam?.subentrySheetTempName

        binding.tvSubmit.setOnClickListener { submitData() }

        binding.etInspectContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Counts characters on every change, including the setText below, so restored text
            // shows its length at once; 300 is only displayed here, not enforced.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val curLetter = s.toString().length
                binding.tvInspectContentTextLimit.setText("$curLetter/300")
            }
            override fun afterTextChanged(s: Editable?) {}

        })
        // Set after the watcher is attached so the counter starts at the restored length.
        binding.etInspectContent.setText(mSaveParam?.checkDetail)

        initAttachenmentView()
        // Shows the scores stored from an earlier visit before the template has loaded.
        initScore()

        keyboardListener()
        // The template load starts only after the views and adapters are wired.
        initData()
    }

    /**
     * Rejects an empty selection and incomplete guarantee scoring, then copies the remark,
     * attachments and maps into mSaveParam and returns it as RESULT_OK.
     */
    private fun submitData(){

        //选择的条目为空,不允许提交
        if(mDeductScoreMap.isEmpty()){
            showToast("至少填写一个检查项目")
            return
        }

        //保证项目评分必须全填，允许一般项目评分为空
        guaranteeItemListAdapter?.let { adpter ->
            if(!ListUtil.isEmpty(adpter.data)){
                // Every guarantee row must be scored. With 5 rows and 4 scores the submit is
                // refused, while general rows may stay partly unscored.
                if(adpter.mMarkScoreMap.size < adpter.data.size){
                    showToast("请完善保证项目评分")
                    return
                }
            }

        }
        mSaveParam?.checkDetail = binding.etInspectContent.text.toString()
        // The as? cast stores null if the view's list is not an ArrayList.
        mSaveParam?.attachmentInfos = binding.lbavItem.attachmentInfoList as? ArrayList<AttachmentEntity.AttachmentInfo>
        // Hands over the working map itself, including items chosen with no deductions.
        mSaveParam?.deductScoreMap = mDeductScoreMap

        guaranteeItemListAdapter?.let {
            mSaveParam?.guaranteeMarkScoreMap = it.mMarkScoreMap
        }
        generalItemListAdapter?.let {
            mSaveParam?.generalMarkScoreMap = it.mMarkScoreMap
        }
        val intent = Intent()
        // The caller must read the result under this exact key, not the companion constants.
        intent.putExtra("AddSecurityGradeActivity.ResultData", mSaveParam)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun initAttachenmentView(){

        if(!ListUtil.isEmpty(mSaveParam?.attachmentInfos)){
            // Cloned so that edits in the view do not change mSaveParam.attachmentInfos, which
            // checkModified uses as the original.
            binding.lbavItem.attachmentInfoList = ObjectUtil.clone(mSaveParam!!.attachmentInfos)
        }
        binding.lbavItem.setEditable(true)

        binding.lbavItem.setOnOperateListener(object : LBAttachmentView.OnOperateListener{
            override fun onAdd() {
                binding.lbavItem.showActionDialog { _, which ->
                    when (which) {
                        0 -> binding.lbavItem.enterCustomCamera()
                        1 -> binding.lbavItem.enterAlbum()
                        2 -> binding.lbavItem.enterLocalDoc()
                    }
                }
            }

            override fun onOpen(item: AttachmentEntity.AttachmentInfo?, position: Int) {
                item?.let { attachmentOpen(it,position) }
            }

            override fun onRemove(item: AttachmentEntity.AttachmentInfo?, position: Int) {
                binding.lbavItem.removeAttachment(position)
            }

            override fun onRename(item: AttachmentEntity.AttachmentInfo?, position: Int) {
                item?.let {
                    // Copies the view's new file name into the attached document info so both keep
                    // the same name.
                    if(it.extData is AddAttachBaseAdapter.BvDocInfo){
                        val bvDocInfo = it.extData as AddAttachBaseAdapter.BvDocInfo
                        bvDocInfo.filename = it.fileName
                    }
                }
            }
        })
    }

    private fun attachmentOpen(item: AttachmentEntity.AttachmentInfo, position: Int) {
        // Dispatches on fileType: 1 opens photo preview at the photo index, 2 opens document info
        // through the BIM service (nothing happens if the service is null), 4 previews a video if
        // it has a path, and anything else goes to openFile.
        when (item.fileType) {
            1 ->
                binding.lbavItem.enterPreviewPhotoEdit(getPositionInPhoto(binding.lbavItem, position))
            2 -> {
                if(item.extData is AddAttachBaseAdapter.BvDocInfo){
                    val bvDocInfo = item.extData as AddAttachBaseAdapter.BvDocInfo
                    val bimService = GetModuleServiceTool.getBimService()
                    bimService?.openDoc(bvDocInfo)
                }
            }
            4 -> {
                if(!TextUtils.isEmpty(item.path))
                    PreviewVideoActivity.enter(this, item.path)
                else
                    Toast.makeText(this,"视频文件异常",Toast.LENGTH_SHORT).show()
            }
            else -> binding.lbavItem.openFile(item.path)
        }
    }

    /**
     * Maps a list position to an index among previewable items by counting fileType 1 entries and
     * fileType 2 entries with docType 8, up to and including itemPos. Example: [photo, docType 8
     * doc, photo] at itemPos 2 gives 2.
     */
    private fun getPositionInPhoto(
        attachmentView: LBAttachmentView,
        itemPos: Int
    ): Int {
        val attchments = attachmentView.attachment
        var count = -1
        for (i in 0..itemPos) {
            if (itemPos >= attchments.size)
                continue
            if (attchments[i].fileType == 1) {
                count++
            } else if (attchments[i].fileType == 2) {
                val bvDocInfo = attchments[i].extData as AddAttachBaseAdapter.BvDocInfo
                if (bvDocInfo.docType == 8) {
                    count++
                }
            }
        }
        // The count starts at -1, so a position with no previewable items before it, or one beyond
        // the list, gives 0.
        return count.coerceAtLeast(0)
    }

    private fun initData(){
        startGetSubentrySheetTempJob()
    }

    private fun initScore(){
        // Each label is filled only when its value was stored earlier; otherwise it keeps its
        // layout default.
        if(mSaveParam?.guaranteeScore != null){
            binding.tvGuaranteeItemScore.text = "${GradeTool.formatScore(mSaveParam?.guaranteeScore)}分"
        }
        if(mSaveParam?.generalScore != null){
            binding.tvGeneralItemScore.text = "${GradeTool.formatScore(mSaveParam?.generalScore)}分"
        }
        if(mSaveParam?.shouldScore != null){
            binding.tvShouldscore.text = "${GradeTool.formatScore((mSaveParam?.shouldScore))}分"
        }
        if(mSaveParam?.deductScore != null){
            binding.tvDeductscore.text = "${GradeTool.formatScore((mSaveParam?.deductScore))}分"
        }
        if(mSaveParam?.actualScore != null){
            binding.tvActualscore.text = "${GradeTool.formatScore((mSaveParam?.actualScore))}分"
        }
        if(mSaveParam?.totalScore != null){
            binding.tvCheckscore.text = "${GradeTool.formatScore((mSaveParam?.totalScore))}分"
        }
        binding.ivHintRule.setOnClickListener {
            // A tap fades the hint in over 500 ms and schedules a fade-out 3 s later on the UI
            // handler; each tap schedules its own fade-out.
            val fadeInOut: ViewPropertyAnimator = binding.tvHintRule.animate()
            fadeInOut.alpha(1f)
                .setDuration(500)
                .start()
            ApplicationHolder.getUIHandler().postDelayed(
                {
                    fadeInOut.alpha(0f)
                        .setDuration(500)
                        .start()
                }, 3000)
        }
        // Must match the 40/49 limit chosen with the same type check in calculateScore.
        if(mSaveParam?.type == 1){
            binding.tvHintRule.text = String.format("保证项目中有一项未得分或保证\n项目小计得分不足40分，此分项\n检查评分表不应得分")
        }else{
            binding.tvHintRule.text = String.format("保证项目中有一项未得分或保证\n项目小计得分不足49分，此分项\n检查评分表不应得分")
        }
    }

    private fun keyboardListener(){
        addKeyboardListener {
            // While the keyboard is shown the submit bar is hidden; requestLayout refits the
            // content area.
            binding.tvSubmit.visibility = if (it) View.GONE else View.VISIBLE
            binding.llytContent.requestLayout()
        }
    }

    /**
     * A section is hidden and its adapter cleared when its list is empty or missing; the title
     * comes from the first member of the section's pair.
     */
    private fun setSheetListData(sheetListPair: Pair<Pair<String?, ArrayList<SecurityGradeEntity.CheckItemTempEntity>?>?, Pair<String?, ArrayList<SecurityGradeEntity.CheckItemTempEntity>?>?>?){
        val guaranteeItemList = sheetListPair?.first?.second
        if(ListUtil.isEmpty(guaranteeItemList)){
            binding.llytFirstItem.visibility = View.GONE
            guaranteeItemListAdapter?.setNewData(null)
        }else{
            binding.llytFirstItem.visibility = View.VISIBLE
            guaranteeItemListAdapter?.setNewData(guaranteeItemList)
            binding.tvFirstItem.text = sheetListPair?.first?.first
        }

        val generalItemList = sheetListPair?.second?.second
        if(ListUtil.isEmpty(generalItemList)){
            binding.llytSecondItem.visibility = View.GONE
            generalItemListAdapter?.setNewData(null)
        }else{
            binding.llytSecondItem.visibility = View.VISIBLE
            generalItemListAdapter?.setNewData(generalItemList)
            binding.tvSecondItem.text = sheetListPair?.second?.first
        }
    }

    private fun initSheetList(){

        // The clone is the working copy that checkModified compares against
        // mSaveParam.deductScoreMap; the cast is unchecked.
        mDeductScoreMap = ObjectUtil.clone(mSaveParam!!.deductScoreMap) as HashMap<String?, HashMap<String, Double?>>
        binding.rvGuaranteeItem.layoutManager = LinearLayoutManager(this)
        // The adapter gets the param's mark score map, so scores from an earlier visit show again
        // and later changes are kept in that map.
        guaranteeItemListAdapter = SubentrySheetTempsListAdapter(R.layout.rvitem_subentrysheet_temps_list,ArrayList(),mSaveParam!!.guaranteeMarkScoreMap,true);
        guaranteeItemListAdapter?.mOnClickItemListener = object : SubentrySheetTempsListAdapter.OnClickItemListener{
            override fun onCancelItem(item: SecurityGradeEntity.CheckItemTempEntity?) {
                cancelItem(item)
            }
        }
        // A row tap builds the request with the item's id, full score, row position and type 1,
        // then opens the deduction screen; the answer returns through handleData.
        guaranteeItemListAdapter?.setOnItemClickListener { adapter, view, position ->
            val postionItem = guaranteeItemListAdapter?.data?.get(position) as? SecurityGradeEntity.CheckItemTempEntity
            val deductScoreParam = SelectDeductScoreTempParam()
            deductScoreParam.checkItemId = postionItem?.id
            deductScoreParam.score = postionItem?.score
            deductScoreParam.position = position
            deductScoreParam.checkItemType = 1
            // An existing selection is passed so the deduction screen opens with it; otherwise the
            // param keeps its empty default map.
            if(mDeductScoreMap.containsKey(postionItem?.id)){
                deductScoreParam.deductScoreItemMap = mDeductScoreMap[postionItem?.id]!!
            }

            GradeDeductScoreActivity.enter(this@GradeInspectItemActivity, REQUEST_CODE_SELECT_ITEM,postionItem,deductScoreParam)
        }
        binding.rvGuaranteeItem.adapter = guaranteeItemListAdapter

        // Same wiring as the guarantee list, but with the general mark score map and type 2.
        binding.rvGeneralItem.setLayoutManager(LinearLayoutManager(this))
        val list = ArrayList<SecurityGradeEntity.CheckItemTempEntity?>()
        generalItemListAdapter = SubentrySheetTempsListAdapter(R.layout.rvitem_subentrysheet_temps_list, list,
            mSaveParam!!.generalMarkScoreMap,true)
        generalItemListAdapter?.mOnClickItemListener = object : SubentrySheetTempsListAdapter.OnClickItemListener{
            override fun onCancelItem(item: SecurityGradeEntity.CheckItemTempEntity?) {
                cancelItem(item)
            }
        }
        generalItemListAdapter?.setOnItemClickListener { adapter, view, position ->
            val postionItem = generalItemListAdapter?.data?.get(position) as? SecurityGradeEntity.CheckItemTempEntity
            val deductScoreParam = SelectDeductScoreTempParam()
            deductScoreParam.checkItemId = postionItem?.id
            deductScoreParam.score = postionItem?.score
            deductScoreParam.position = position
            deductScoreParam.checkItemType = 2
            if(mDeductScoreMap.containsKey(postionItem?.id)){
                deductScoreParam.deductScoreItemMap = mDeductScoreMap[postionItem?.id]!!
            }
            GradeDeductScoreActivity.enter(this@GradeInspectItemActivity, REQUEST_CODE_SELECT_ITEM,postionItem,deductScoreParam)
        }
        binding.rvGeneralItem.setAdapter(generalItemListAdapter)
    }

    /**
     *  取消选中的项
     */
    private fun cancelItem(item: SecurityGradeEntity.CheckItemTempEntity?) {
        // remove returns the old value, so a recalculation, using the item's own type for the
        // subtotal label, happens only if the item was actually chosen.
        val cancelItem = mDeductScoreMap.remove(item?.id)
        if (cancelItem != null)
            calculateScore(item?.type)
    }

    /**
     * Splits the template's items by type. Items of any other type are dropped, each section name
     * comes from the last item of its type, and the result is null for a null entity or an empty
     * item list.
     */
    private fun classifySheetList(tempEntity: SecurityGradeEntity.SubentrySheetTempEntity?): Pair<Pair<String?,ArrayList<SecurityGradeEntity.CheckItemTempEntity>?>,Pair<String?,ArrayList<SecurityGradeEntity.CheckItemTempEntity>?>>? {
        tempEntity ?:return null
        if(ListUtil.isEmpty(tempEntity.checkItemTemps)){
            return null
        }
        //保证项目
        val guaranteeItemList = ArrayList<SecurityGradeEntity.CheckItemTempEntity>()
        //一般项目
        val generalItemList = ArrayList<SecurityGradeEntity.CheckItemTempEntity>()
        var guaranteeTypeName : String? = null
        var generalTypeName : String? = null
        tempEntity.checkItemTemps!!.forEach { item ->
            if(item.type == 1){//保证项目
                guaranteeTypeName = item.typeName
                guaranteeItemList.add(item)
            }else if(item.type == 2){
                generalTypeName = item.typeName
                generalItemList.add(item)
            }
        }
        //保证项目
        val guaranteePair = Pair<String?,ArrayList<SecurityGradeEntity.CheckItemTempEntity>>(guaranteeTypeName,guaranteeItemList)
        //一般项目
        val generalPair = Pair<String?,ArrayList<SecurityGradeEntity.CheckItemTempEntity>>(generalTypeName,generalItemList)

        // The declared types with nullable inner lists let the result go straight into
        // setSheetListData.
        return Pair<Pair<String?,ArrayList<SecurityGradeEntity.CheckItemTempEntity>?>,Pair<String?,ArrayList<SecurityGradeEntity.CheckItemTempEntity>?>>(guaranteePair,generalPair)
    }

    private fun initTopbar(){
        binding.topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "检查项目", R.drawable.topbar_bg2)
        binding.topbar.hideTopView()
        // The top bar's back button shares pressBack with the hardware key.
        binding.topbar.setOnFirstBtnClickListener { pressBack() }
    }

    private fun pressBack(){
        //检查当前是否有内容编辑 检查选择条目，检查备注，附件
        if(checkModified()){
            AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("本次内容未保存，放弃并退出？")
                    .setPositiveButton("放弃"){dialog, _ ->
                        finish()
                    }
                    .setNegativeButton("取消",null)
                    .show().setCanceledOnTouchOutside(true)
        }else{
            finish()
        }
    }

    /**
     * Checks in order the deduction selections, then the remark, then the attachments, and returns
     * true at the first difference. Example: equal map sizes but a check item id missing from the
     * original returns true.
     */
    private fun checkModified():Boolean{
        if(mSaveParam!!.deductScoreMap.size != mDeductScoreMap.size){
            return true
        }else{
            mDeductScoreMap.forEach {
                val checkItemId = it.key
                val newSelectItemMap = it.value
                if(mSaveParam!!.deductScoreMap.containsKey(checkItemId)){
                    // Per-item deduction changes are judged by GradeTool.checkDeductScoreModified
                    // on the original and new maps.
                    if(GradeTool.checkDeductScoreModified(mSaveParam!!.deductScoreMap[checkItemId]!!,newSelectItemMap)){
                        return true
                    }
                }else{
                    return true
                }
            }
        }
        if(!TextUtil.isEquals(mSaveParam?.checkDetail,binding.etInspectContent.text.toString())){
            return true
        }
        // Attachments are compared by count, then by path. Example: swapping one file for another
        // with a different path returns true, while reordering the same paths returns false.
        val originAttachmentCount = mSaveParam?.attachmentInfos?.size ?: 0
        val newAttachmentCount = binding.lbavItem.attachmentInfoList?.size ?: 0

        if(originAttachmentCount != newAttachmentCount){
            return true
        }else{
            val originAttachmentMap = HashMap<String?,AttachmentEntity.AttachmentInfo>()
            if(!ListUtil.isEmpty(mSaveParam?.attachmentInfos)){
                mSaveParam!!.attachmentInfos!!.forEach {
                    val key = it.path
                    originAttachmentMap[key] = it
                }
            }
            
            val newAttachmentList = binding.lbavItem.attachmentInfoList
            if(!ListUtil.isEmpty(newAttachmentList)){
                newAttachmentList!!.forEach {
                    if(!originAttachmentMap.containsKey(it.path)){
                        return true
                    }
                }
            }
        }
        return false
    }

    //请求评分分项表模板
    private fun startGetSubentrySheetTempJob() {
        // Without a template id no job starts, no busy indicator shows and the lists stay empty.
        val subentrySheetTempId = mSaveParam?.subentrySheetTempId ?: return
        val subentrySheetTempIds = ArrayList<String>()
        subentrySheetTempIds.add(subentrySheetTempId)
        // The param's type is sent with the single template id.
        val reqParam = SecurityGradeEntity.GetSubentrySheetTempParam(mSaveParam?.type, subentrySheetTempIds)
        val getSubentrySheetTempJob = GetSubentrySheetTempJob(reqParam)
        // The trailing lambda given with the busy indicator closes the screen.
        startJobWithBusyIndicator(getSubentrySheetTempJob, "获取评分分项表模板中...") {
            finish()
        }
    }

    /**
     * Delivered by the event bus. On success with no templates it shows the empty view and hides
     * content and submit. With templates it fills the lists from the first one only. On an
     * unhandled failure it shows a retry error view if nothing is loaded yet, otherwise a toast.
     */
    fun onEventMainThread(result: SecurityGradeEntity.GetSubentrySheetTempResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            if (ListUtil.isEmpty(result.sheetTempList)) {
                binding.llytContent.visibility = View.GONE
                binding.tvSubmit.visibility = View.GONE
                showErrorView(R.drawable.hint_content_empty, result.errMsg, null)
            } else {
                binding.errorView.visibility = View.GONE
                binding.llytContent.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.VISIBLE
                mSubSheetTempEntity = if(result.sheetTempList == null){
                    null
                }else{
                    result.sheetTempList!![0]
                }
                // classifySheetList returns null for a template with no items, and
                // setSheetListData then hides both sections.
                val keyPoss = classifySheetList(mSubSheetTempEntity)
                setSheetListData(keyPoss)
            }
        } else {
            if(!result.isExceptionHandled){
                if(mSubSheetTempEntity == null){
                    binding.llytContent.visibility = View.GONE
                    binding.tvSubmit.visibility = View.GONE
                    // Retry calls the same job start, which shows the busy indicator again.
                    showErrorView(R.drawable.hint_net_error, result.errMsg) { startGetSubentrySheetTempJob() }
                }else{
                    showToast(result.errMsg)
                }
            }
        }
    }

    /**
     * Serialized through intents in both directions with GradeDeductScoreActivity. The -1 defaults
     * mark unset values, and checkItemType decides which adapter handleSubmitData updates at
     * position.
     */
    data class SelectDeductScoreTempParam(var checkItemId: String? = null,
                                          var score: Double? = null,
                                          //1保证项目  2一般项目
                                          var checkItemType: Int = -1,
                                          var position: Int = -1,
                                          //扣分项map  key:深化扣分项模板id  value:扣分分数
                                          var deductScoreItemMap: HashMap<String, Double?> = HashMap()) : Serializable
}
