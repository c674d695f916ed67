/*
 * Shows one grade record, identified by an id and a type passed as intent extras, and lets the
 * user delete it. enter packs the extras, onCreate reads them, and initView starts the first load
 * through the refresh layout, which runs GetGradeDetailJob. Results come back through the two
 * onEventMainThread handlers: the detail result either fills the page through initData or shows
 * the error view, and the delete result closes the page. gradeDetail is the shared state: it is
 * null until data has loaded, it decides between the error page and a toast, and it supplies the
 * creator, the id and the sub-sheet instances that delete and item clicks use.
 */
package com.selroria.libsecurity.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.selroria.lbcommon.application.SharedData
import com.selroria.libmodulebridge.view.MenuPopupWindow
import com.selroria.libmodulebridge.view.rich.RichEntity
import com.selroria.libsecurity.R
import com.selroria.libsecurity.databinding.ActivityGradeDetailBinding
import com.selroria.libsecurity.job.DeleteGradeJob
import com.selroria.libsecurity.job.GetGradeDetailJob
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.logaspectj.SecurityGroup
import com.selroria.libsecurity.tools.GradeTool
import com.selroria.libsecurity.ui.adapter.SheetTempsDetailListAdapter
import com.selroria.lubanmobile.utilities.ScreenUtil
import com.selroria.mylubancommon.common.DeptGroupInfo
import com.selroria.mylubancommon.common.FunctionPermissionCheck
import com.selroria.mylubancommon.common.RefreshMgr
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Des:评分详情
 */
class GradeDetailActivity : KtBaseActivity<ActivityGradeDetailBinding>() {

    companion object {

        /**
         * Extra keys shared by enter, which writes them, and onCreate, which reads them back.
         */
        const val INTENT_KEY_GRADEID = "gradeId"
        const val INTENT_KEY_TYPE = "type"

        // 静态连接点，供 collectLog 的日志切面使用
        private val collectLogStaticPart: JoinPoint.StaticPart =
                Factory("GradeDetailActivity.kt", GradeDetailActivity::class.java).let { factory ->
                    factory.makeSJP("method-execution",
                            factory.makeMethodSig("11", "collectLog",
                                    "com.selroria.libsecurity.ui.activity.GradeDetailActivity",
                                    "", "", "", "void"), 255)
                }

        /**
         * With a null context the intent is built but never started.
         */
        fun enter(context: Activity?, id: String?, type: Int?) {
            val intent = Intent(context, GradeDetailActivity::class.java)
            intent.putExtra(INTENT_KEY_GRADEID, id)
            intent.putExtra(INTENT_KEY_TYPE, type)
            context?.startActivity(intent)
        }

    }

    /**
     * Set once in onCreate and reused by every detail request.
     */
    private var gradeId: String? = null
    private var type: Int? = null
    private var popupMenu: MenuPopupWindow? = null
    /**
     * Stays null until a successful load with a non-null detail; set back to null when a load
     * succeeds with an empty detail.
     */
    private var gradeDetail: SecurityGradeEntity.GradeDetail? = null

    /**
     * The onEventMainThread handlers below rely on this registration to receive job results.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * A missing type extra falls back to 1, so any value other than 2 takes the non-2 branches in
     * initData. A null or empty id ends the activity, because every request is keyed on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gradeId = intent?.getStringExtra(INTENT_KEY_GRADEID)
        type = intent?.getIntExtra(INTENT_KEY_TYPE, 1)
        if (gradeId.isNullOrEmpty()) {
            showToast("评分id异常！")
            finish()
        }
    }

    override fun initView() {
        super.initView()
        // The third button gets no image here; it gets one only after a detail loads, in
        // onEventMainThread.
        binding.topbarGradeDetail.initViews(R.drawable.topbar_back_selector, -1,
                -1, "评分详情", R.drawable.topbar_bg2)
        binding.topbarGradeDetail.setOnFirstBtnClickListener {
            this.finish()
        }
        binding.topbarGradeDetail.setOnThirdBtnClickListener {
            showMenuPopupWindow()
        }
        binding.mrlGradeDetail.setMaterialRefreshListener(object : MaterialRefreshListener() {
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
                startJob(GetGradeDetailJob(SecurityGradeEntity.GetGradeDetailParam(gradeId, type)))
            }
        })
        // Called after the listener is set, so the first load takes the same GetGradeDetailJob
        // path as a pull-to-refresh.
        binding.mrlGradeDetail.autoRefresh()

    }

    /**
     * Builds the header rows in a fixed order: project, theme, duty unit, relation, summary table,
     * then the standard name. It then fills the score, the result and the sheet list. Missing
     * detail fields become 0 for bindType and ppid and an empty string for the template name.
     */
    private fun initData(result: SecurityGradeEntity.GetGradeDetailResult?) {
        binding.contentView.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE

        val elementList = ArrayList<MultiItemEntity>()
        //所属组织机构或项目
        val dept = RichEntity.SelectList()
        dept.name = "项目名称"
        dept.data = DeptGroupInfo.DeptInfo(result?.detail?.deptId, result?.detail?.deptName)
        elementList.add(dept)
        //主题
        val theme = RichEntity.SingleText()
        theme.name = "主题"
        theme.content = result?.detail?.theme
        elementList.add(theme)
        //责任单位
        val dutyUnit = RichEntity.SingleText()
        dutyUnit.name = "责任单位"
        dutyUnit.content = result?.detail?.dutyUnit
        elementList.add(dutyUnit)

        //关联
        val relation = RichEntity.Relation()
        relation.name = "关联到"
        relation.bindType = result?.detail?.bindType ?: 0
        relation.binds = result?.detail?.binds
        relation.ppid = result?.detail?.ppid ?: 0
        relation.customItemResId = R.layout.item_process_relation
        relation.customItemEditResId = R.layout.item_process_relation
        elementList.add(relation)

        //汇总文档
        val summaryTable = RichEntity.SelectList()
        summaryTable.name = "汇总表"
        summaryTable.data = SecurityGradeEntity.SummaryTableInfo(result?.detail?.id,
                result?.detail?.tempId, result?.tempEntity?.name ?: "")
        elementList.add(summaryTable)

        //规范
        elementList.add(RichEntity.GroupName(if (type == 2) {
            "CJJT275_2018"
        } else {
            "JGJ59-2011"
        }))

        binding.headerGradeDetail.initData(elementList)

        binding.tvScore.text = GradeTool.formatScore(result?.detail?.totalPoints)
        binding.tvResult.text = GradeTool.formatResultStr(result?.detail?.result, type)
        binding.tvResult.setTextColor(GradeTool.formatResultColor(result?.detail?.result, type))

        // Vertical scrolling is turned off for this list's layout manager.
        binding.rvGradeSheet.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = SheetTempsDetailListAdapter(R.layout.rvitem_sheettemps_list,
                result?.subentrySheetTempEntityList, result?.scoreHashMap!!)
        binding.rvGradeSheet.adapter = adapter

        // Each tapped template row is matched to its sheet instance through getSubSheetInstFormId.
        // A null instance, when nothing matches, is still passed to the next screen.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? SecurityGradeEntity.SubentrySheetTempEntity
            GradeInspectItemDetailActivity.enter(this, type, item?.name, getSubSheetInstFormId(item?.id))
        }
    }

    /**
     * 根据子表模板id获取子表实例
     */
    private fun getSubSheetInstFormId(id: String?): SecurityGradeEntity.SubentrySheetInst? {
        // Returns the first sub-sheet instance, across all class instances, whose template id
        // equals id. Classes with null or empty sub-lists are skipped. Example: classes A[s1(t1)]
        // and B[s2(t2)] with id t2 give s2. TextUtils.equals treats two nulls as equal.
        val sheetClassInstList = gradeDetail?.sheetClassInsts ?: return null
        sheetClassInstList.forEach {
            if (ListUtil.isEmpty(it?.subentrySheetInsts)) return@forEach
            it?.subentrySheetInsts!!.forEach { child ->
                if (TextUtils.equals(child?.subentrySheetTempId, id)) {
                    return child
                }
            }
        }

        return null
    }

    /**
     * 显示弹出浮层
     */
    private fun showMenuPopupWindow() {
        // Created once and reused on later opens.
        if (popupMenu == null) {
            popupMenu = MenuPopupWindow(this)
        }

        val menuItems = createMenuItems()
        val ibtn = binding.topbarGradeDetail.findViewById<ImageButton>(R.id.ibtn3_topbar)
        popupMenu?.width = ScreenUtil.dip2px(this, 80f)
        popupMenu?.setTvGravity(Gravity.CENTER)
        // The choice is matched by title, not by index. Only "删除" acts, and the popup closes after
        // any pick.
        popupMenu?.show(menuItems, ibtn) { index: Int ->
            when (menuItems[index].title) {
                "删除" -> deleteGrade()
            }
            popupMenu?.dismiss()
        }
    }

    /**
     * 生成弹出菜单的列表item数据
     */
    private fun createMenuItems(): ArrayList<MenuPopupWindow.MenuItem> {
        val menuItems = ArrayList<MenuPopupWindow.MenuItem>()
        menuItems.add(MenuPopupWindow.MenuItem(-1, "删除"))
        return menuItems
    }

    /**
     * isEmpty true means the load succeeded but had no detail, so there is no retry. false means
     * the load failed, and the retry button reruns autoRefresh, the same path as the first load.
     */
    private fun showErrorView(isEmpty: Boolean, errMsg: String?) {
        binding.contentView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        val image = binding.errorView.findViewById<ImageView>(R.id.error_view_image)
        val text = binding.errorView.findViewById<TextView>(R.id.error_view_text)
        val retry = binding.errorView.findViewById<Button>(R.id.error_view_retry_btn)
        if (isEmpty) {
            image.setImageResource(R.drawable.hint_content_empty)
            text.text = errMsg
            retry.visibility = View.GONE
        } else {
            image.setImageResource(R.drawable.hint_net_error)
            text.text = errMsg
            retry.visibility = View.VISIBLE
            retry.setOnClickListener {
                binding.mrlGradeDetail.autoRefresh()
            }
        }
    }

    private fun deleteGrade() {
        val myUserName = SharedData.Instance().userName
        val creatorUserName = gradeDetail?.creator?.userName
        // Deleting is allowed for the record's creator, or for a user who holds the permission to
        // delete others' grades. Anyone else gets no dialog and no message.
        if (myUserName == creatorUserName
                || FunctionPermissionCheck.getInstance().checkPermission(this, "删除他人评分")) {
            AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("删除后不可恢复，是否删除")
                    .setPositiveButton("确定") { _, _ ->
                        val deleteIds = mutableListOf(gradeDetail?.id)
                        // The busy indicator stays up until the DeleteGradeResult handler
                        // dismisses it.
                        startJobWithBusyIndicator(DeleteGradeJob(deleteIds),"删除中...")
                        // The log runs as soon as the job starts, before its result is known.
                        collectLog()
                    }.setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Builds a join point from the static part, with this activity as both this and target, and
     * passes it to the SecurityGroup aspect's log10.
     */
    fun collectLog() {
        val point = Factory.makeJP(collectLogStaticPart, this, this)
        SecurityGroup.aspectOf().log10(point)
    }

    fun onEventMainThread(result: SecurityGradeEntity.GetGradeDetailResult) {
        // The refresh spinner is stopped on both success and failure.
        if (binding.mrlGradeDetail.isRefreshing) {
            binding.mrlGradeDetail.finishRefresh()
        }
        if (result.isSucc) {
            // A success with no detail is shown as empty content, not as an error.
            if (result.detail == null) {//内容为空
                gradeDetail = null
                showErrorView(true, result.errMsg)
            } else {//正确数据
                gradeDetail = result.detail
                initData(result)
                // The more button gets its icon only once data exists, so the delete menu is
                // reached with a loaded detail.
                binding.topbarGradeDetail.setThirdBtnUI(R.drawable.topbar_more_selector)
            }
        } else {
            // Results flagged as handled are not reported again here.
            if (!result.isExceptionHandled) {
                // Whether data has loaded decides the feedback: a failed first load replaces the
                // page with the error view, while a failed refresh keeps the shown data and only
                // toasts.
                if (gradeDetail == null) {//首次加载失败加载错误页
                    showErrorView(false, result.errMsg)
                } else {//已有数据加载失败toast提示错误
                    showToast(result.errMsg)
                }
            }
        }
    }

    fun onEventMainThread(result: SecurityGradeEntity.DeleteGradeResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            showToast("删除成功")
            // Sets the shared refresh flag for the grade list before this page closes.
            RefreshMgr.instance().refreshGradeListActivity = true
            finish()
        } else {
            if (result.isExceptionHandled.not()) {
                showToast(result.errMsg)
            }
        }
    }
}
