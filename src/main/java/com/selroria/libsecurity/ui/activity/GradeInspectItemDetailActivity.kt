/*
 * Shows the result of one inspected sub-sheet: its scores, inspection text, attachments, and its
 * check items split into a guarantee group and a general group. initView reads the sheet instance
 * from the intent, fills the static views, indexes the check records in mCheckItemMap, builds both
 * adapters and then starts GetSubentrySheetTempJob. The template comes back through the event bus
 * in onEventMainThread, which sorts its check items by type and fills both lists. A template row
 * appears only if it has a matching check record, so mCheckItemMap must be filled before the
 * result is handled. Tapping a row opens GradeDeductScoreDetailActivity with that record's
 * deduction standards.
 */
package com.selroria.libsecurity.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.selroria.libmodulebridge.tools.GetModuleServiceTool
import com.selroria.libsecurity.R
import com.selroria.libsecurity.databinding.ActivityGradeInspectitemDetailBinding
import com.selroria.libsecurity.job.GetSubentrySheetTempJob
import com.selroria.libsecurity.jobparam.SecurityAttachmentEntity
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.CheckItemTempEntity
import com.selroria.libsecurity.jobparam.SecurityGradeEntity.SubentrySheetTempEntity
import com.selroria.libsecurity.tools.GradeTool
import com.selroria.libsecurity.ui.adapter.SubentrySheetTempsListAdapter
import com.selroria.lubanmobile.application.ApplicationHolder
import com.selroria.lubanmobile.utilities.FileUtil
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView

/**
 * 检查结果页
 */
class GradeInspectItemDetailActivity : KtBaseActivity<ActivityGradeInspectitemDetailBinding>() {

    /**
     * Read from the intent, falling back to 1 when no int is stored under the key; it picks the
     * rule hint text in initScore and is sent with the template request.
     */
    var mTempType :Int? = null

    /**
     * Both adapters are created in initSheetList and stay null until then, which is why
     * setSheetListData reaches them through safe calls.
     */
    private var generalItemListAdapter: SubentrySheetTempsListAdapter? = null
    private var guaranteeItemListAdapter: SubentrySheetTempsListAdapter? = null

    /**
     * Sheet instance passed in by enter; it supplies the scores, detail text, attachments, check
     * records and the template id for the request.
     */
    private var mSheetDetailData: SecurityGradeEntity.SubentrySheetInst? = null

    /**
     * First template from the last successful result; while it is still null, a failed request
     * shows the full error view instead of a toast.
     */
    private var mSubSheetTempEntity: SecurityGradeEntity.SubentrySheetTempEntity? = null

    /**
     * Check records keyed by checkItemTempId, which joins the template rows to their records; if
     * two records share an id, the later one wins.
     */
    private val mCheckItemMap = HashMap<String?, SecurityGradeEntity.CheckItemInst?>()

    /**
     * LinkedHashMap keeps the template's item order, so list rows follow the order the template
     * lists them in.
     */
    private val guaranteeCheckTempMap = LinkedHashMap<String?, SecurityGradeEntity.CheckItemTempEntity>()
    private val generalItemCheckTempMap = LinkedHashMap<String?, SecurityGradeEntity.CheckItemTempEntity>()

    override fun initView() {
        // The safe cast yields null for a missing or wrongly typed extra, which is handled just
        // below.
        mSheetDetailData = intent?.getSerializableExtra(INTENT_KEY_SHEETINST) as? SecurityGradeEntity.SubentrySheetInst
        if(mSheetDetailData==null){
            // finish only schedules the close, so the rest of initView still runs; every safe call
            // on the null data then does nothing, and the job is never started because it has no
            // template id.
            finish()
            showToast("参数异常")
        }
        mTempType = intent?.getIntExtra(INTENT_KEY_TYPE, 1)

        binding.tvGradeSheetName.text = intent?.getStringExtra(INTENT_KEY_SHEETNAME)
        initTopbar()
        initScore()
        initSheetList()
        binding.tvInspectContent.text = mSheetDetailData?.checkDetail

        initAttachenmentView()

        // Started last so the views and adapters the result handler needs already exist.
        startGetSubentrySheetTempJob()
    }


    /**
     * 附件文件
     */
    private fun initAttachenmentView(){
        // The attachment view and its divider are hidden together when there are no attachments.
        if (ListUtil.isEmpty(mSheetDetailData?.attachments)) {
            binding.lbavItem.visibility = View.GONE
            binding.dividerLbav.visibility = View.GONE
        } else {
            binding.lbavItem.visibility = View.VISIBLE
            binding.dividerLbav.visibility = View.VISIBLE
        }
        // Replacing with an empty list also clears the view when nothing is attached.
        binding.lbavItem.replaceAttachment(convert2AttachmentInfo(mSheetDetailData?.attachments))
        // Only onOpen does anything; add, rename and remove are left empty, so the list cannot be
        // edited here.
        binding.lbavItem.setOnOperateListener(object : LBAttachmentView.OnOperateListener {
            override fun onAdd() {}

            override fun onOpen(item: AttachmentInfo?, position: Int) {
                if (item != null) {
                    attachmentOpen(item, position)
                }
            }

            override fun onRename(item: AttachmentInfo?, position: Int) {}

            override fun onRemove(item: AttachmentInfo?, postion: Int) {}
        })
    }

    /**
     * 转换为附件控件数据
     */
    private fun convert2AttachmentInfo(attachments: List<SecurityAttachmentEntity?>?): List<AttachmentEntity.AttachmentInfo> {
        // Source type 2 becomes widget type 1 (image), carrying Pair(uuid, thumbnailUuid); any
        // other source type, or a null entry, becomes widget type 2 (document) with a BvDocInfo.
        // For example, source types [2, 3] map to widget types [1, 2]. A missing size becomes 0.
        val items = ArrayList<AttachmentEntity.AttachmentInfo>()

        // An empty or null list gives an empty result, never null.
        if (ListUtil.isEmpty(attachments)) {
            return items
        }
        attachments?.forEach {
            val item = AttachmentEntity.AttachmentInfo()
            item.fileName = it?.name
            item.fileSize = it?.size?:0

            if (it?.fileType == 2) {
                item.fileType = 1
                item.extData = Pair(it.uuid, it.thumbnailUuid)
            } else {
                item.fileType = 2
                val bvDocInfo = AddAttachBaseAdapter.BvDocInfo()
                bvDocInfo.fileuuid = it?.uuid
                bvDocInfo.filename = it?.name
                // The extension is taken from the file name, so a name without a suffix gives
                // whatever FileUtil returns for that case.
                bvDocInfo.extension = FileUtil.pickSuffixFromFileName(it?.name)
                bvDocInfo.filesize = it?.size?:0
                bvDocInfo.isPreview = true
                item.extData = bvDocInfo
            }
            items.add(item)
        }
        return items
    }

    private fun attachmentOpen(item: AttachmentEntity.AttachmentInfo, position: Int) {
        // convert2AttachmentInfo only builds types 1 and 2, so the video and fallback branches are
        // not reached by the items this page supplies.
        when (item.fileType) {
            1/*Image*/ -> binding.lbavItem.enterPreviewPhotoActivity(position)

            2/*Document*/ -> {
                if (item.extData is AddAttachBaseAdapter.BvDocInfo) {
                    val file = item.extData as AddAttachBaseAdapter.BvDocInfo
                    val moduleServiceBImService = GetModuleServiceTool.getBimService()
                    // When no BIM service is available, the safe call skips opening the document
                    // and nothing is shown.
                    moduleServiceBImService?.openDoc(file)
                }

            }
            4/*Video*/ -> if (!TextUtils.isEmpty(item.path)) {
                PreviewVideoActivity.enter(this, item.path)
            } else {
                Toast.makeText(this, "视频文件异常", Toast.LENGTH_SHORT).show()
            }
            else -> binding.lbavItem.openFile(item.path)
        }
    }

    /**
     * 统计分数
     */
    private fun initScore() {
        // Each label is set only when its score is non-null; otherwise it keeps its layout text.
        // Every value is formatted by GradeTool and given the 分 suffix.
        mSheetDetailData?.shouldScore?.let {
            binding.tvShouldscore.text = GradeTool.formatScore(mSheetDetailData?.shouldScore) + "分"
        }
        mSheetDetailData?.deductScore?.let {
            binding.tvDeductscore.text = GradeTool.formatScore(mSheetDetailData?.deductScore) + "分"
        }
        mSheetDetailData?.actualScore?.let {
            binding.tvActualscore.text = GradeTool.formatScore(mSheetDetailData?.actualScore) + "分"
        }
        mSheetDetailData?.totalScore?.let {
            binding.tvCheckscore.text = GradeTool.formatScore(mSheetDetailData?.totalScore) + "分"
        }

        // A tap fades the hint in over 500 ms and fades it out again 3000 ms later; each tap posts
        // its own fade-out.
        binding.ivHintRule.setOnClickListener {
            binding.tvHintRule.animate().alpha(1f)
                    .setDuration(500)
                    .start()
            ApplicationHolder.getUIHandler().postDelayed({
                binding.tvHintRule.animate().alpha(0f)
                        .setDuration(500)
                        .start()
            }, 3000)
        }
        // Type 1 shows the rule text with the 40-point threshold; any other value, including null,
        // shows the 49-point text.
        if(mTempType == 1){
            binding.tvHintRule.text = "保证项目中有一项未得分或保证\n项目小计得分不足40分，此分项\n检查评分表不应得分"
        }else{
            binding.tvHintRule.text = "保证项目中有一项未得分或保证\n项目小计得分不足49分，此分项\n检查评分表不应得分"
        }

    }

    /**
     * 设置保证项、一般项列表数据
     */
    private fun setSheetListData(sheetListPair: kotlin.Pair<kotlin.Pair<String?, ArrayList<CheckItemTempEntity>?>,
            kotlin.Pair<String?, ArrayList<CheckItemTempEntity>?>>?) {
        // The pair holds (group name, items) for the guarantee group first and the general group
        // second. Each group is handled the same way: fill its template map, build the score map,
        // then either hide the section and clear the adapter, or show the total and the rows.
        val guaranteeItems = sheetListPair?.first?.second
        //组装子分项
        createCheckTempMap(guaranteeItems, guaranteeCheckTempMap)
        // The score map only holds templates that have a check record, so an empty map means
        // nothing in this group was inspected.
        val guaranteeScoreData = packageSubTempsListScoreData(guaranteeCheckTempMap)
        if (guaranteeScoreData.isEmpty()) {
            binding.llytFirstItem.visibility = View.GONE
            guaranteeItemListAdapter?.setNewData(null)
        } else {
            binding.llytFirstItem.visibility = View.VISIBLE
            //获取当前保证项总分
            val guaranteeScore = calculateTotalScore(guaranteeScoreData)
            binding.tvGuaranteeItemScore.text = GradeTool.formatScore(guaranteeScore) + "分"
            // The scores are handed to the adapter before setNewData so the rows are drawn with
            // them.
            guaranteeItemListAdapter?.mMarkScoreMap = guaranteeScoreData
            guaranteeItemListAdapter?.setNewData(packageSubTempsListData(guaranteeCheckTempMap))
            // The section title is the typeName from classifySheetList.
            binding.tvFirstItem.text = sheetListPair?.first?.first
        }

        val generalItems = sheetListPair?.second?.second
        createCheckTempMap(generalItems, generalItemCheckTempMap)
        val generalScoreData = packageSubTempsListScoreData(generalItemCheckTempMap)
        if (generalScoreData.isEmpty()) {
            binding.llytSecondItem.visibility = View.GONE
            generalItemListAdapter?.setNewData(null)

        } else {
            binding.llytSecondItem.visibility = View.VISIBLE
            //获取当前一般项总分
            val generalItemtotalScore = calculateTotalScore(generalScoreData)
            binding.tvGeneralItemScore.text = GradeTool.formatScore(generalItemtotalScore) + "分"
            generalItemListAdapter?.mMarkScoreMap = generalScoreData
            generalItemListAdapter?.setNewData(packageSubTempsListData(generalItemCheckTempMap))
            binding.tvSecondItem.text = sheetListPair?.second?.first
        }

    }

    /**
     * 计算评分项总分
     */
    private fun calculateTotalScore(scoreData: HashMap<String?, Double>): Double {
        // Adds up every value; for example {A: 5.0, B: 0.0, C: 3.5} gives 8.5, and an empty map
        // gives 0.0.
        var totalScore = 0.0
        scoreData?.values?.forEach { value -> totalScore += value }
        return totalScore
    }

    /**
     * 组装有检查记录的检查项得分，未评分记为0
     */
    private fun packageSubTempsListScoreData(checkTempMap: HashMap<String?, SecurityGradeEntity.CheckItemTempEntity>): HashMap<String?, Double> {
        // Gives each template that has a check record its score, with a null score counted as 0.0;
        // templates without a record are left out. For example, templates A, B, C with records A
        // (4.0) and B (null) give {A: 4.0, B: 0.0}. The key is the record's checkItemTempId, which
        // equals itemId because mCheckItemMap is keyed by it.
        val scoreMap = HashMap<String?, Double>()
        if (ListUtil.isEmpty(mSheetDetailData?.checkItemInsts)) {
            return scoreMap
        }

        for ((itemId, checkTempItem) in checkTempMap) {
            if (mCheckItemMap.containsKey(itemId)) {
                val checkInst = mCheckItemMap[itemId]
                if (checkInst?.score == null) {
                    scoreMap[checkInst?.checkItemTempId] = 0.0
                } else {
                    scoreMap[checkInst.checkItemTempId] = checkInst.score!!
                }
            }
        }
        return scoreMap
    }


    /**
     * 筛选出有检查记录的检查项模板作为列表数据
     */
    private fun packageSubTempsListData(checkTempMap: HashMap<String?, SecurityGradeEntity.CheckItemTempEntity>): List<SecurityGradeEntity.CheckItemTempEntity>? {
        // Returns null when there are no records at all; setSheetListData only calls this after
        // the score map turned out non-empty.
        if (ListUtil.isEmpty(mSheetDetailData?.checkItemInsts)) {
            return null
        }
        val checkTempList = ArrayList<SecurityGradeEntity.CheckItemTempEntity>()
        // Rows keep the map's insertion order, so they follow the template order and include only
        // templates that have a record.
        for ((itemId, checkTempItem) in checkTempMap) {
            if (mCheckItemMap.containsKey(itemId)) {
                checkTempList.add(checkTempItem)
            }
        }
        return checkTempList
    }


    /**
     * 组装子分项
     */
    private fun createCheckTempMap(list: ArrayList<CheckItemTempEntity>?, checkTempMap: HashMap<String?, SecurityGradeEntity.CheckItemTempEntity>) {
        // A null or empty list leaves the map unchanged. A repeated id replaces the value but
        // keeps its first position in the LinkedHashMap.
        if (ListUtil.isEmpty(list))
            return
        list?.forEach {
            checkTempMap.put(it?.id, it)
        }
    }

    /**
     * 初始化检查项列表
     */
    private fun initSheetList() {
        // This index must exist before the template result arrives, because the score and row
        // filters both look up records in it.
        if (!ListUtil.isEmpty(mSheetDetailData?.checkItemInsts)) {
            mSheetDetailData?.checkItemInsts?.forEach {
                mCheckItemMap[it?.checkItemTempId] = it
            }
        }
        //保证项目列表
        binding.rvGuaranteeItem.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list and an empty score map; the real data arrives later through
        // setSheetListData.
        guaranteeItemListAdapter = SubentrySheetTempsListAdapter(R.layout.rvitem_subentrysheet_temps_list, ArrayList(), HashMap(), false).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = guaranteeItemListAdapter?.getItem(position) as SecurityGradeEntity.CheckItemTempEntity?
                val checkItemInst = mCheckItemMap[item?.id]
                GradeDeductScoreDetailActivity.enter(this@GradeInspectItemDetailActivity, item, checkItemInst?.deductScoreStandardInsts)
            }
        }
        binding.rvGuaranteeItem.adapter = guaranteeItemListAdapter


        //一般项目列表
        binding.rvGeneralItem.layoutManager = LinearLayoutManager(this)
        generalItemListAdapter = SubentrySheetTempsListAdapter(R.layout.rvitem_subentrysheet_temps_list, ArrayList(), HashMap(), false).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = generalItemListAdapter?.getItem(position) as SecurityGradeEntity.CheckItemTempEntity?
                val checkItemInst = mCheckItemMap[item?.id]
                GradeDeductScoreDetailActivity.enter(this@GradeInspectItemDetailActivity, item, checkItemInst?.deductScoreStandardInsts)
            }
        }
        binding.rvGeneralItem.adapter = generalItemListAdapter
    }

    /**
     * 分类保证项、一般项
     */
    private fun classifySheetList(tempEntity: SubentrySheetTempEntity?): kotlin.Pair<kotlin.Pair<String?, ArrayList<CheckItemTempEntity>?>,
            kotlin.Pair<String?, ArrayList<CheckItemTempEntity>?>>? {
        // Returns null when there is no template or it has no check items. Items of type 1 go to
        // the guarantee group and type 2 to the general group; null or other types are dropped.
        // Each group's name is the typeName of its last item, so types [1, 2, 1] give two
        // guarantee rows and one general row.
        val guaranteeItems: ArrayList<CheckItemTempEntity> = ArrayList()
        val generalItems: ArrayList<CheckItemTempEntity> = ArrayList()
        if (tempEntity == null || ListUtil.isEmpty(tempEntity.checkItemTemps)) {
            return null;
        }
        var firstItemName: String? = null
        var secondItemName: String? = null
        tempEntity.checkItemTemps?.forEach {
            if (it?.type == null) {
                return@forEach
            }
            when (it.type) {
                1 -> {
                    firstItemName = it.typeName
                    guaranteeItems.add(it)
                }
                2 -> {
                    secondItemName = it.typeName
                    generalItems.add(it)
                }
            }
        }
        return kotlin.Pair(kotlin.Pair(firstItemName, guaranteeItems), kotlin.Pair(secondItemName, generalItems))
    }


    /**
     * 标题栏
     */
    private fun initTopbar() {
        binding.topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "检查项目", R.drawable.topbar_bg2)
        binding.topbar.setOnFirstBtnClickListener {
            finish()
        }
    }

    /**
     * 获取评分分项表模板
     */
    private fun startGetSubentrySheetTempJob() {
        // Without a template id no request is made and both lists stay empty.
        if (mSheetDetailData?.subentrySheetTempId == null) {
            return
        }
        val tempIdList = ArrayList<String>()
        tempIdList.add(mSheetDetailData?.subentrySheetTempId ?: return)
        val job = GetSubentrySheetTempJob(SecurityGradeEntity.GetSubentrySheetTempParam(mTempType, tempIdList))
        // The lambda given as the last argument closes the page when the base class invokes it.
        startJobWithBusyIndicator(job, "获取评分分项表模板中...", { finish() })
    }

    /**
     * Returning true makes the base class register the page, which is how onEventMainThread
     * receives the job result.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * On success, an empty template list shows the empty-state view, and otherwise only the first
     * template is used. On a failure the base class has not already handled, the full error view
     * with a retry that re-runs the job is shown if no template has been loaded yet; otherwise a
     * toast keeps the current content on screen.
     */
    fun onEventMainThread(result: SecurityGradeEntity.GetSubentrySheetTempResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            if (ListUtil.isEmpty(result.sheetTempList)) {
                binding.llytContent.visibility = View.GONE
                showErrorView(R.drawable.hint_content_empty, result.errMsg, null)
            } else {
                binding.errorView.visibility = View.GONE
                binding.llytContent.visibility = View.VISIBLE
                mSubSheetTempEntity = result.sheetTempList?.get(0)
                val sortedSheetListData = classifySheetList(mSubSheetTempEntity)
                setSheetListData(sortedSheetListData)
            }

        } else {
            if (!result.isExceptionHandled) {
                if (mSubSheetTempEntity == null) {
                    binding.llytContent.visibility = View.GONE
                    showErrorView(R.drawable.hint_net_error, result.errMsg) { startGetSubentrySheetTempJob() }
                } else {
                    showToast(result.errMsg)
                }
            }
        }

    }

    companion object {

        /**
         * The keys must match what initView reads; the sheet instance is read back with
         * getSerializableExtra.
         */
        const val INTENT_KEY_SHEETINST = "GradeInspectItemDetailActivity.sheetInst"
        const val INTENT_KEY_SHEETNAME = "GradeInspectItemDetailActivity.sheetName"
        const val INTENT_KEY_TYPE:String = "GradeInspectItemDetailActivity.type"

        /**
         * A null type is still put into the intent; initView then falls back to 1.
         */
        fun enter(activity: Activity, type:Int?,sheetName: String?, sheetInst: SecurityGradeEntity.SubentrySheetInst?) {
            val intent = Intent(activity, GradeInspectItemDetailActivity::class.java).apply {
                putExtra(INTENT_KEY_TYPE, type)
                putExtra(INTENT_KEY_SHEETNAME, sheetName)
                putExtra(INTENT_KEY_SHEETINST, sheetInst)
            }
            activity.startActivity(intent)
        }
    }

}
