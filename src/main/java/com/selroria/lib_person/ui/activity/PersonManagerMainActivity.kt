/*
 * Shows a personnel-management dashboard for one chosen department and, when it has sections, one
 * chosen section. The dashboard has three panels: a pie chart of person counts by type, a list of
 * either the top or the bottom exam ranks, and a horizontal bar chart of deductions by area or by
 * category. Once the storage permissions are granted, GetProjectsJob starts, and results come back
 * through the onEventMainThread overloads on the registered event bus. The first department is
 * selected and its sections are fetched and cached. Then chooseDept leads to chooseSection, which
 * leads to refreshData posting PostMainDataJob, and the MainBeanResult fills the panels. mainBean,
 * examRankType and deductionType persist, so switching a menu option redraws from the last result
 * without a new request.
 */
package com.selroria.lib_person.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.selroria.lib_basic.ktx.getDp
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_basic.widget.MenuPopWin
import com.selroria.lib_common.business.dept_section.DeptInfo
import com.selroria.lib_common.ktx.fillEmptyPlainText
import com.selroria.lib_common.permission.AUTH_CODE_PERSON_EDUCATION_EXAMINATION_VIEW
import com.selroria.lib_common.permission.AUTH_CODE_PERSON_PERSONNEL_INFORMATION_VIEW
import com.selroria.lib_common.permission.AUTH_CODE_PERSON_SAFETY_ASSESSMENT_VIEW
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_person.R
import com.selroria.lib_person.base.PersonBaseActivity
import com.selroria.lib_person.bean.GetProjectsResult
import com.selroria.lib_person.bean.GetSectionsResult
import com.selroria.lib_person.bean.KV
import com.selroria.lib_person.bean.MainBean
import com.selroria.lib_person.bean.MainBeanResult
import com.selroria.lib_person.bean.MainParam
import com.selroria.lib_person.bean.PersonInitParam
import com.selroria.lib_person.bean.ScoreRankRet
import com.selroria.lib_person.bean.SectionInfo
import com.selroria.lib_person.constants.DeductionType
import com.selroria.lib_person.constants.ExamRankType
import com.selroria.lib_person.databinding.ActivityPersonManagerMainBinding
import com.selroria.lib_person.flutter.PersonFlutterActivity
import com.selroria.lib_person.job.GetProjectsJob
import com.selroria.lib_person.job.GetSectionsJob
import com.selroria.lib_person.job.PostMainDataJob
import com.selroria.lib_person.ui.adapter.ExamRankAdapter
import com.selroria.mylubancommon.ui.view.CommonListPopWin
import com.selroria.statistics.config.ChartConfig
import com.permissionx.guolindev.PermissionX

@SuppressLint("SetTextI18n")
class PersonManagerMainActivity : PersonBaseActivity<ActivityPersonManagerMainBinding>() {

    /**
     * The current department. It is null until the first GetProjectsResult, and the retry listener
     * uses that null to decide which request to repeat.
     */
    private var chosenDept: DeptInfo? = null
    /**
     * Null when the department's deptDataType is not 2. Otherwise it holds either a real section
     * or the synthetic whole-department entry with isSection false that setSectionData builds.
     */
    private var chosenSection: SectionInfo? = null
    /**
     * The last main data received. The two menu popups redraw from it, and while it is null their
     * panels show the empty state.
     */
    private var mainBean: MainBean? = null

    /**
     * Chooses which ranking list of mainBean is shown. It survives refreshes because
     * onEventMainThread(MainBeanResult) reads it.
     */
    private var examRankType = ExamRankType.FIRST_FIVE
    private var deductionType = DeductionType.AREA
    /**
     * True while the startup chain drives section loading. It turns false once the user picks a
     * department, so later section results no longer reset the status view and report failures as
     * a toast instead of the full error view.
     */
    private var autoRequest = true

    /**
     * Sections per department, already filtered to authFlag true. An empty list still counts as
     * cached, because only a null lookup triggers a request. Lookups depend on DeptInfo equality.
     */
    private val deptSectionCacheMap = mutableMapOf<DeptInfo?, List<SectionInfo>>()

    /**
     * Created on first use. Each row gets a left icon chosen by deptDataType: one for 1, another
     * for 2, and none otherwise.
     */
    private val chooseDeptPopWin by lazy {
        CommonListPopWin<DeptInfo>(this@PersonManagerMainActivity, null, { tv, item ->
            val drawableLeft = when (item.deptDataType) {
                1 -> R.drawable.ic_org_fangjian
                2 -> R.drawable.ic_org_jijian
                else -> R.drawable.none
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, 0, 0, 0)
            tv.compoundDrawablePadding = getDp(8)
            tv.text = item.name
        }).apply {
            // A cached department is applied at once. Otherwise its sections are fetched, and
            // onEventMainThread(GetSectionsResult) calls chooseDept when they arrive.
            setOnItemClick {
                autoRequest = false
                // 判断是否有缓存，有缓存，则直接使用缓存，否则请求服务器
                if (deptSectionCacheMap[it] == null) {
                    getSectionList(it)
                } else {
                    chooseDept(it)
                }
            }
            // Pairs with the up arrow set in the click listener, so closing the list by any means
            // restores the down arrow.
            setOnDismissListener {
                binding.tvChooseDept.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0)
            }
        }
    }

    /**
     * Rows show nodeName, or an empty string when it is null. Selecting a row goes through
     * chooseSection, which closes the popup and reloads.
     */
    private val chooseSectionPopWin by lazy {
        CommonListPopWin<SectionInfo>(this@PersonManagerMainActivity, { item -> item.nodeName ?: "" }).apply {
            setOnItemClick {
                chooseSection(it)
            }
            setOnDismissListener {
                binding.tvChooseSection.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_choose, 0)
            }
        }
    }

    private val examRankPopWin by lazy {
        MenuPopWin(
            this@PersonManagerMainActivity,
            listOf("前5名", "后5名"),
            { position, title ->
                binding.tvExamRankType.text = title
                // Position 0 shows scoreRankRet and position 1 shows scoreEndRankRet, both read
                // from the cached mainBean, so no request is made.
                when (position) {
                    0 -> {
                        examRankType = ExamRankType.FIRST_FIVE
                        setExamInfoData(mainBean?.scoreRankRet)
                    }
                    1 -> {
                        examRankType = ExamRankType.LAST_FIVE
                        setExamInfoData(mainBean?.scoreEndRankRet)
                    }
                }
            }, {
                binding.tvExamRankType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_outline_main, 0)
            }
        )
    }

    private val deductionPopWin by lazy {
        MenuPopWin(
            this@PersonManagerMainActivity,
            listOf("按区域", "按类别"),
            { position, title ->
                binding.tvDeductionType.text = title
                // Position 0 draws the by-area summary and position 1 the by-type summary, both
                // from the cached mainBean without a new request.
                when (position) {
                    0 -> {
                        deductionType = DeductionType.AREA
                        setDeductionInfoData(mainBean?.scoreMinusSummaryByArea)
                    }
                    1 -> {
                        deductionType = DeductionType.CATEGORY
                        setDeductionInfoData(mainBean?.scoreMinusSummaryByType)
                    }
                }
            }, {
                binding.tvDeductionType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_outline_main, 0)
            }
        )
    }

    private val examRankAdapter by lazy { ExamRankAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_manager_main
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding.topBarPersonManagerMain) {
            titleTv.text = "人员管理"
        }

        with(binding) {

            // With no department chosen, startup failed at the project list, so that request is
            // repeated. Otherwise the section request for the current department runs again.
            viewStatus.setOnRetryListener {
                if (chosenDept == null) {
                    getDeptList()
                } else {
                    getSectionList(chosenDept!!)
                }
            }

            // Flips the arrow up before opening. The popup's dismiss listener flips it back down.
            tvChooseDept.setOnClickListener {
                binding.tvChooseDept.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up, 0)
                chooseDeptPopWin.showAsDropDown(binding.tvChooseDept)
            }

            tvChooseSection.setOnClickListener {
                binding.tvChooseSection.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_choose, 0)
                chooseSectionPopWin.showAsDropDown(binding.tvChooseSection)
            }

            // Reposts the current selection without clearing, so the old panels stay visible until
            // the new result arrives.
            refreshPersonManagerMain.setOnRefreshListener {
                refreshData()
            }

            // Each shortcut is gated by its own auth code, then opens the Flutter screen with a
            // route name and the current department or section from buildPersonInitParam.
            tvMainTopPersonInfo.setOnClickListener {
                this@PersonManagerMainActivity.checkAuth(AUTH_CODE_PERSON_PERSONNEL_INFORMATION_VIEW) {
                    PersonFlutterActivity.enter(this@PersonManagerMainActivity, "personalInformation", buildPersonInitParam())
                }
            }
            tvMainTopExam.setOnClickListener {
                this@PersonManagerMainActivity.checkAuth(AUTH_CODE_PERSON_EDUCATION_EXAMINATION_VIEW) {
                    PersonFlutterActivity.enter(this@PersonManagerMainActivity, "educationalExamination", buildPersonInitParam())
                }
            }
            tvMainTopPointAssessment.setOnClickListener {
                this@PersonManagerMainActivity.checkAuth(AUTH_CODE_PERSON_SAFETY_ASSESSMENT_VIEW) {
                    PersonFlutterActivity.enter(this@PersonManagerMainActivity, "safetyExamination", buildPersonInitParam())
                }
            }

            ivExamRankTip.setOnClickListener {
                AlertDialog.Builder(this@PersonManagerMainActivity)
                    .setTitle("考核排名规则")
                    .setMessage(R.string.exam_rank_tip)
                    .setPositiveButton("我知道了", null)
                    .show()
                    .setCanceledOnTouchOutside(true)
            }

            // Vertical scrolling is switched off in this layout manager, so the rank list does not
            // scroll on its own.
            with(rvExamRank) {
                layoutManager = object : LinearLayoutManager(this@PersonManagerMainActivity) {
                    override fun canScrollVertically(): Boolean = false
                }
                adapter = examRankAdapter
            }

            // Opens the menu offset by 16dp and then flips the arrow up. The menu's dismiss
            // callback restores the down arrow.
            tvExamRankType.setOnClickListener {
                examRankPopWin.show(binding.tvExamRankType, getDp(16))
                binding.tvExamRankType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_outline_main, 0)
            }

            tvDeductionType.setOnClickListener {
                deductionPopWin.show(binding.tvDeductionType, getDp(16))
                binding.tvDeductionType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_outline_main, 0)
            }
        }

        // Loading starts only after both storage permissions are granted. Refusal shows a toast
        // and closes the screen, so nothing is requested.
        PermissionX.init(this@PersonManagerMainActivity)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, _, _ ->
                if (allGranted) {
                    getDeptList()
                } else {
                    showToast("请同意权限后重试")
                    finish()
                }
            }
    }

    /**
     * buildType is 3 only when a real section is chosen, otherwise 2. partId is that section's
     * nodeId or else the department id, with "" as a fallback. For example, department "D1" with
     * its whole-department entry chosen gives buildType 2, partId "D1" and partIds ["D1"].
     */
    private fun buildPersonInitParam(): PersonInitParam {
        val param = PersonInitParam()
        param.deptId = chosenDept?.id
        param.buildType = if (chosenSection?.isSection == true) 3 else 2
        param.partId = (if (chosenSection?.isSection == true) {
            chosenSection?.nodeId
        } else {
            chosenDept?.id
        }) ?: ""
        param.partIds = listOf(param.partId ?: "")
        return param
    }

    /**
     * 获取项目列表
     */
    private fun getDeptList() {
        // The result arrives in onEventMainThread(GetProjectsResult).
        startJob(GetProjectsJob())
    }

    /**
     * 获取标段列表
     */
    private fun getSectionList(deptInfo: DeptInfo, showBusyIndicator: Boolean = true) {
        // The startup chain passes false, so no modal indicator appears. The result handler always
        // calls dismissBusyIndicator either way.
        if (showBusyIndicator) {
            startJobWithBusyIndicator(GetSectionsJob(deptInfo), "请稍候...")
        } else {
            startJob(GetSectionsJob(deptInfo))
        }
    }

    /**
     * 选中项目
     */
    fun chooseDept(deptInfo: DeptInfo?) {
        // For deptDataType 2 the section list is built from the cache. Without a cache entry
        // nothing else happens yet, and the later section result calls chooseDept again. Any other
        // type clears the section, which triggers a reload right away.
        chosenDept = deptInfo
        binding.tvChooseDept.text = "项目：${deptInfo?.name}"
        chooseDeptPopWin.dismiss()
        if (deptInfo?.deptDataType == 2) {
            setSectionData()
        } else {
            chooseSection(null)
        }
    }

    /**
     * 选中标段
     */
    fun chooseSection(sectionInfo: SectionInfo?) {
        // A null section hides the selector. Every call ends in refreshData(true), which blanks
        // the panels before the new request.
        chosenSection = sectionInfo
        if (sectionInfo == null) {
            binding.tvChooseSection.gone()
        } else {
            binding.tvChooseSection.visible()
            binding.tvChooseSection.text = sectionInfo.nodeName.toString()
        }
        chooseSectionPopWin.dismiss()
        refreshData(true)
    }

    /**
     * 配置标段数据
     */
    private fun setSectionData() {
        // Puts a whole-department entry first, with nodeId set to the department id and isSection
        // false, and selects it by default. For example, cached [S1, S2] becomes [Dept, S1, S2],
        // and Dept is chosen, so requests go out with type 2.
        deptSectionCacheMap[chosenDept]?.let {
            val deptAndSectionList = it.toMutableList()
            deptAndSectionList.add(
                0,
                SectionInfo().apply {
                    this.nodeId = chosenDept?.id
                    this.nodeName = chosenDept?.name
                    this.isSection = false
                }
            )
            chooseSection(deptAndSectionList.firstOrNull())
            chooseSectionPopWin.setData(deptAndSectionList)
        }
    }

    /**
     * 获取项目结果
     */
    fun onEventMainThread(result: GetProjectsResult) {
        // Keeps only non-null departments whose type is 2. The first one is selected and its
        // sections are fetched without the busy indicator. Failures the exception layer did not
        // handle show the error view, whose retry repeats this request.
        if (result.isSucc) {
            val deptList = result.depts?.filter { it?.type == 2 }?.mapNotNull { it }.orEmpty()
            chooseDeptPopWin.setData(deptList)
            if (deptList.isNotEmpty()) {
                chooseDept(deptList[0])
                getSectionList(deptList[0], false)
            } else {
                binding.viewStatus.empty("项目列表为空")
            }
        } else if (!result.isExceptionHandled) {
            binding.viewStatus.error(result.errMsg)
        }
    }

    /**
     * 获取标段结果
     */
    fun onEventMainThread(result: GetSectionsResult) {
        // Runs before the checks because the request may have been started with the indicator
        // shown.
        dismissBusyIndicator()
        if (result.isSucc) {
            // Only sections with authFlag true are kept and cached, even when the list is empty.
            // Calling chooseDept again now finds the cache, so setSectionData can pick the default
            // entry.
            val sectionList = result.sections?.filterNotNull()?.filter { it.authFlag == true }.orEmpty()
            deptSectionCacheMap[result.deptInfo] = sectionList
            chooseDept(result.deptInfo)
            // On the startup path this is where the status view switches to content. The panels
            // are blanked until the request that chooseDept started returns.
            if (autoRequest) {
                binding.viewStatus.success()
                setPersonInfoData(null)
                setExamInfoData(null)
                setDeductionInfoData(null)
            }
        } else if (!result.isExceptionHandled) {
            // A failure during startup replaces the page with the error view. After a user choice
            // it only shows a short toast and keeps the current content.
            if (autoRequest) {
                binding.viewStatus.error(result.errMsg)
            } else {
                ToastUtils.showShort(result.errMsg)
            }
        }
    }

    /**
     * 下拉刷新或选项选择回调：上传项目或标段信息，获取数据
     */
    private fun refreshData(clearData: Boolean = false) {
        // The spinner stays on until MainBeanResult arrives. For a department with deptDataType 2,
        // partId is the chosen entry's nodeId, and for the whole-department entry that equals the
        // department id. For example, department "D1" with section nodeId "N1" and isSection true
        // sends MainParam("D1", 3, "N1").
        binding.refreshPersonManagerMain.isRefreshing = true
        if (clearData) {
            setPersonInfoData(null)
            setExamInfoData(null)
            setDeductionInfoData(null)
        }
        val deptId = chosenDept?.id
        val type = if (chosenSection?.isSection == true) 3 else 2
        var partId: String? = null
        if (chosenDept?.deptDataType == 2) {
            partId = chosenSection?.nodeId
        } else {
            partId = chosenDept?.id
        }
        startJob(PostMainDataJob(MainParam(deptId, type, partId)))
    }

    /**
     * 主界面数据回调
     */
    fun onEventMainThread(result: MainBeanResult) {
        // The result is stored and drawn before the error check. If mainBean is null, all three
        // panels fall back to their empty states.
        binding.refreshPersonManagerMain.isRefreshing = false

        mainBean = result.mainBean
        setPersonInfoData(result.mainBean?.personTypeSummary)
        // Uses the option last picked in the menus, so a refresh keeps the same view.
        if (examRankType == ExamRankType.LAST_FIVE) {
            setExamInfoData(result.mainBean?.scoreEndRankRet)
        } else {
            setExamInfoData(result.mainBean?.scoreRankRet)
        }
        if (deductionType == DeductionType.CATEGORY) {
            setDeductionInfoData(result.mainBean?.scoreMinusSummaryByType)
        } else {
            setDeductionInfoData(result.mainBean?.scoreMinusSummaryByArea)
        }


        // 请求异常，提示错误信息
        if (!result.isSucc && !result.isExceptionHandled) {
            showToast(result.errMsg)
        }
    }

    /**
     * 设置人员统计的数据
     */
    private fun setPersonInfoData(personTypeSummary: List<KV?>?) {
        // Nulls are dropped, and a null or empty list shows the chart's no-data state.
        val personList = personTypeSummary?.mapNotNull { it }
        if (personList.isNullOrEmpty()) {
            ChartConfig.configNoDataChart(binding.pieChatPersonInfo)
        } else {
            initPersonInfoPieChart(personList)
        }
    }

    /**
     * 设置考核排名数据
     */
    private fun setExamInfoData(scoreRankRet: List<ScoreRankRet?>?) {
        // With nothing to show, the adapter gets the plain empty placeholder.
        val examInfoList = scoreRankRet?.mapNotNull { it }
        if (examInfoList.isNullOrEmpty()) {
            examRankAdapter.fillEmptyPlainText()
        } else {
            examRankAdapter.setList(examInfoList)
        }
    }

    /**
     * 设置扣分统计数据
     */
    fun setDeductionInfoData(deductionList: List<KV?>?) {
        // Nulls are dropped, and a null or empty list shows the bar chart's no-data state.
        val finalDeductionList = deductionList?.mapNotNull { it }
        if (finalDeductionList.isNullOrEmpty()) {
            ChartConfig.configNoDataChart(binding.barChatDeductionInfo)
        } else {
            initDeductionInfoBarChart(finalDeductionList)
        }
    }


    private fun initPersonInfoPieChart(personList: List<KV>) {
        // Blank and "0" values are skipped, and any other value must be an integer string for
        // toInt. A color is added only with each kept entry, so colors stay aligned with entries.
        // For example, k1="3", k2="0", k3="5" gives two slices, k1 and k3, with a sum of 8.
        var sum = 0
        val specialColors = mapOf<String, Int>(
            "管理人员" to ContextCompat.getColor(this@PersonManagerMainActivity, R.color.main_color),
            "作业人员" to Color.parseColor("#e5af3b")
        )
        val defaultColor = Color.parseColor("#357f48")
        val colors = mutableListOf<Int>()
        val entries: MutableList<PieEntry> = mutableListOf()
        for (item in personList) {
            if (item.v.isNullOrBlank() || item.v == "0") {
                continue
            }
            val v = item.v!!.toInt()
            sum += v
            // The label text is the count, and the entry data keeps k, which the pie label
            // formatter below returns.
            entries.add(PieEntry(v.toFloat(), "${item.v}人", item.k))
            colors.add(specialColors[item.k] ?: defaultColor)
        }

        val pieChatPersonInfo = ChartConfig.PieChartConfigParam()
        pieChatPersonInfo.pieChart = binding.pieChatPersonInfo
        pieChatPersonInfo.data = entries
        pieChatPersonInfo.sum = sum.toFloat()
        pieChatPersonInfo.colors = colors
        pieChatPersonInfo.textColors = colors
        // The legend appears only with more than five slices, and spider-leg labels only with five
        // or fewer, so exactly one of the two is used.
        pieChatPersonInfo.legendEnable = entries.size > 5
        pieChatPersonInfo.mHorizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        pieChatPersonInfo.mVerticalAlignment = Legend.LegendVerticalAlignment.CENTER
        pieChatPersonInfo.legendXOffset = 16f
        pieChatPersonInfo.legendYOffset = -25f

        pieChatPersonInfo.drawSpiderLeg = entries.size <= 5

        ChartConfig.configPieChartNoPercent(pieChatPersonInfo, object : ValueFormatter() {
            override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
                return pieEntry?.data as? String ?: ""
            }
        })
    }

    private fun initDeductionInfoBarChart(list: List<KV>) {
        // Draws at most the first ten items.
        val finalList = if (list.size <= 10) {
            list
        } else {
            list.take(10)
        }

        binding.barChatDeductionInfo.layoutParams = (binding.barChatDeductionInfo.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The height grows with the item count at 30dp per item plus 50dp. For example, four
            // items give 170dp.
            height = getDp(finalList.size * 30 + 50)
        }

        val yValues = ArrayList<BarEntry>()
        val yDumpValues = ArrayList<BarEntry>()
        var maxValue = 0f
        var xIndex = 0f
        val formatArray = LinkedHashMap<Float, String>()
        // Walks the list from last to first, and each item takes two consecutive x slots: a value
        // bar, then a zero-height bar that carries the item's name as its label. For example,
        // [A:"5", B:"3"] gives x0=3 labelled "3", x1 labelled "B", x2=5 labelled "5", x3 labelled
        // "A", and maxValue 5.
        for (item in finalList.size - 1 downTo 0) {
            // A null value draws as an empty bar. A non-null v must parse as a number here.
            yValues.add(BarEntry(xIndex, if (finalList[item].v != null) finalList[item].v!!.toFloat() else 0f))
            formatArray[xIndex] = finalList[item].v ?: ""
            xIndex++

            yDumpValues.add(BarEntry(xIndex, 0f))
            formatArray[xIndex] = finalList[item].k ?: ""
            xIndex++

            maxValue = maxOf(maxValue, finalList[item].v?.toFloat() ?: 0f)
        }

        // Holds the real values in the main color. labelBarDataSet holds only the zero-height bars
        // that carry the name labels.
        val barDataSet = BarDataSet(yValues, "扣分统计")
        barDataSet.color = ContextCompat.getColor(this@PersonManagerMainActivity, R.color.main_color)
        barDataSet.valueTextSize = 10f
        barDataSet.valueTextColor = ContextCompat.getColor(this@PersonManagerMainActivity, R.color.main_color)

        val labelBarDataSet = BarDataSet(yDumpValues, "")
        labelBarDataSet.valueTextSize = 12f
        labelBarDataSet.valueTextColor = ContextCompat.getColor(this@PersonManagerMainActivity, R.color.text_normal_color)

        // Both data sets share one formatter that looks up each bar's x in formatArray, so value
        // bars show their numbers and the zero-height bars show the names. Missing keys give an
        // empty label.
        ChartConfig.configHorizontalBarChart(binding.barChatDeductionInfo,
            finalList.size,
            maxValue.toFloat(),
            object : ValueFormatter() {
                override fun getBarLabel(barEntry: BarEntry): String {
                    val str = formatArray[barEntry.x].orEmpty()
                    return if (TextUtils.isEmpty(str)) "" else str
                }
            },
            null,
            barDataSet,
            labelBarDataSet
        )

    }

}
