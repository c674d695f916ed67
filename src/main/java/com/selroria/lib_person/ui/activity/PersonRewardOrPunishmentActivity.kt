/*
 * Creates, shows, edits and deletes a single reward-or-punishment record for one person. onCreate
 * picks Add or Detail mode from the extras, and initData starts either an init job or a detail
 * job. Their results arrive in the onEventMainThread handlers, which fill the shared header and
 * the rvRewardOrPunishment view. In Detail mode the more button opens an action sheet: edit()
 * switches to Edit mode through toggleEditable, and delete() confirms before starting the delete
 * job. pageStatus drives the title, the submit button and back(), while needRefresh decides
 * whether back() reports RESULT_OK.
 */
package com.selroria.lib_person.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lbcommon.application.SharedData
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.constant.PageStatus
import com.selroria.lib_common.permission.AUTH_CODE_PERSON_SAFETY_ASSESSMENT_DELETE
import com.selroria.lib_common.permission.AUTH_CODE_PERSON_SAFETY_ASSESSMENT_EDIT
import com.selroria.lib_common.permission.checkAuth
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.lib_person.R
import com.selroria.lib_person.base.PersonBaseActivity
import com.selroria.lib_person.bean.CreateRewardOrPunishmentResult
import com.selroria.lib_person.bean.DeleteRewardOrPunishmentResult
import com.selroria.lib_person.bean.EnclosureVo
import com.selroria.lib_person.bean.GetRewardOrPunishmentDetailParam
import com.selroria.lib_person.bean.GetRewardOrPunishmentDetailResult
import com.selroria.lib_person.bean.InitCreateRewardOrPunishmentResult
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.bean.RewardOrPunishmentDetail
import com.selroria.lib_person.bean.UpdateRewardOrPunishmentResult
import com.selroria.lib_person.databinding.ActivityPersonRewardOrPunishmentBinding
import com.selroria.lib_person.databinding.HeaderRewardOrPunishmentBinding
import com.selroria.lib_person.job.CreateRewardOrPunishmentJob
import com.selroria.lib_person.job.DeleteRewardOrPunishmentJob
import com.selroria.lib_person.job.GetRewardOrPunishmentDetailJob
import com.selroria.lib_person.job.InitCreateRewardOrPunishmentJob
import com.selroria.lib_person.job.UpdateRewardOrPunishmentJob

class PersonRewardOrPunishmentActivity :
    PersonBaseActivity<ActivityPersonRewardOrPunishmentBinding>() {

    /**
     * Inflated with no parent; the same root is handed to initHeaderView after each successful
     * load, and initHeader binds personInfo into it.
     */
    private val headerBinding: HeaderRewardOrPunishmentBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.header_reward_or_punishment, null, false)
    }
    /**
     * Built on first show; its two entries route to edit() and delete().
     */
    private val actionSheetDialog: ActionSheetDialog by lazy {
        ActionSheetDialog(
            this, mapOf(
            Action("编辑") to { edit() },
            Action("删除") to { delete() }
        )
        )
    }

    /**
     * Starts as Add; onCreate may switch it to Detail, after which toggleEditable moves it between
     * Detail and Edit.
     */
    private var pageStatus: PageStatus = PageStatus.Add
    /**
     * Set after a successful update or delete; back() turns it into RESULT_OK only when leaving
     * from Detail mode.
     */
    private var needRefresh = false

    private var partId: String? = null
    private var personId: String? = null
    private var deptId: String? = null
    private var scoreId: String? = null
    /**
     * Assigned only by initHeader with a non-null value; edit() reads its presenceStatus.
     */
    private var personInfo: PersonInfo? = null
    /**
     * Assigned only after a successful detail load; its canDel and createUserName gate both edit()
     * and delete().
     */
    private var detail: RewardOrPunishmentDetail? = null

    override fun getLayoutId(): Int = R.layout.activity_person_reward_or_punishment

    override fun shouldRegisterEventBus(): Boolean = true

    /**
     * The back key is consumed and routed through back(), so Edit mode returns to Detail instead
     * of closing the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deptId = intent.getStringExtra("deptId")
        partId = intent.getStringExtra("partId")
        personId = intent.getStringExtra("personId")
        scoreId = intent.getStringExtra("scoreId")
        // A missing or blank scoreId keeps Add mode; for example "" stays Add, while "42" switches
        // to Detail.
        scoreId?.apply {
            if (this.isNotBlank()) {
                pageStatus = PageStatus.Detail
            }
        }
        binding.topBarRewardOrPunishment.titleTv.text =
            if (pageStatus == PageStatus.Add) "新增奖罚" else "奖罚详情"
        binding.topBarRewardOrPunishment.backBtn.setOnClickListener { back() }
        binding.viewStatus.setOnRetryListener { initData() }
        // In Add mode this builds a create payload; otherwise the page is in Edit mode (the button
        // is hidden in Detail) and it builds an update payload. When create or update returns
        // null, no job starts.
        binding.tvCreateRewardOrPunishment.setOnClickListener {
            if (pageStatus == PageStatus.Add) {
                binding.rvRewardOrPunishment.create(personInfo)
                    ?.apply {
                        startJobWithBusyIndicator(
                            CreateRewardOrPunishmentJob(this),
                            "请稍候..."
                        )
                    }
            } else {
                binding.rvRewardOrPunishment.update(personInfo)
                    ?.apply {
                        // The update payload gets scoreId so the job targets the record being
                        // shown.
                        id = scoreId
                        startJobWithBusyIndicator(
                            UpdateRewardOrPunishmentJob(this),
                            "请稍候..."
                        )
                    }
            }
        }
        initData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the record view can handle results of screens it launched itself.
        binding.rvRewardOrPunishment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Also used as the status view's retry action, so a failed load can be repeated in the same
     * mode.
     */
    private fun initData() {
        if (pageStatus == PageStatus.Add) {
            startJob(
                InitCreateRewardOrPunishmentJob(
                    deptId ?: "",
                    partId ?: "", personId ?: ""
                )
            )
        } else {
            // The submit button is hidden in Detail mode; toggleEditable(true) shows it again.
            binding.tvCreateRewardOrPunishment.gone()
            startJob(
                GetRewardOrPunishmentDetailJob(
                    GetRewardOrPunishmentDetailParam(
                        personId ?: "",
                        scoreId ?: ""
                    )
                )
            )
        }
    }

    /**
     * On failure that was not already handled, the status view shows the error with its retry
     * hooked to initData.
     */
    fun onEventMainThread(result: InitCreateRewardOrPunishmentResult) {
        if (result.isSucc) {
            binding.viewStatus.success()
            initHeader(result.personInfo)
            binding.rvRewardOrPunishment.initAddData(
                result.personInfo, result.personSummary,
                result.operatorTree
            )
            binding.rvRewardOrPunishment.initHeaderView(headerBinding.root)
        } else if (!result.isExceptionHandled) {
            binding.viewStatus.error(result.errMsg)
        }
    }

    fun onEventMainThread(result: GetRewardOrPunishmentDetailResult) {
        if (result.isSucc) {
            binding.viewStatus.success()
            // The more button is added only after the detail has loaded, so edit and delete can't
            // run before detail and personInfo are set.
            binding.topBarRewardOrPunishment.setMoreSrc(R.drawable.ic_more_dot_white) {
                actionSheetDialog.show()
            }
            initHeader(result.personInfo)
            binding.rvRewardOrPunishment.initDetailData(
                result.rewardOrPunishmentDetail, result.personInfo?.projectId ?: "", partId
            )
            binding.rvRewardOrPunishment.initHeaderView(headerBinding.root)
            detail = result.rewardOrPunishmentDetail
        } else if (!result.isExceptionHandled) {
            binding.viewStatus.error(result.errMsg)
        }
    }

    /**
     * Finishing here sets no result, unlike a delete that leaves through back().
     */
    fun onEventMainThread(result: CreateRewardOrPunishmentResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            showToast("新增奖罚成功")
            finish()
        } else if (!result.isExceptionHandled) {
            showToast(result.errMsg)
        }
    }

    private fun initHeader(personInfo: PersonInfo?) {
        // A null personInfo leaves the previous value and the header unchanged.
        personInfo ?: return
        this.personInfo = personInfo
        headerBinding.personInfo = personInfo
    }

    /**
     * Editing requires presenceStatus to equal 1 and detail.canDel to be true. The record's
     * creator, matched by user name, edits directly; anyone else reaches Edit mode only through
     * the checkAuth callback with the edit code.
     */
    internal fun edit() {
        val personStatue = personInfo?.presenceStatus
        if (null == personInfo || personStatue != 1) {
            showInoperableDialog("该人员已退场，暂不支持“编辑奖罚”操作")
            return
        }
        // A null detail also fails this check, because null != true.
        if (detail?.canDel != true) {
            showInoperableDialog("该成员已参与考试，不能编辑历史扣分信息")
            return
        }
        val isSelf = detail?.createUserName == SharedData.Instance().userName
        if (isSelf) {
            toggleEditable(true)
        } else {
            checkAuth(AUTH_CODE_PERSON_SAFETY_ASSESSMENT_EDIT) {
                toggleEditable(true)
            }
        }
    }

    /**
     * Unlike edit(), deleting does not check presenceStatus; it needs canDel, and non-creators
     * must pass checkAuth with the delete code before the same confirmation dialog appears.
     */
    internal fun delete() {
        if (detail?.canDel != true) {
            showInoperableDialog("该成员已参与考试，不能删除历史扣分信息")
            return
        }
        val isSelf = detail?.createUserName == SharedData.Instance().userName
        if (isSelf) {
            AlertDialog.Builder(this)
                .setTitle("删除奖罚记录")
                .setMessage("是否删除该条奖罚记录")
                .setPositiveButton("删除", { _, _ -> startDeleteJob() })
                .setNegativeButton("取消", null)
                .show()
                .setCanceledOnTouchOutside(true)
        } else {
            checkAuth(AUTH_CODE_PERSON_SAFETY_ASSESSMENT_DELETE) {
                AlertDialog.Builder(this)
                    .setTitle("删除奖罚记录")
                    .setMessage("是否删除该条奖罚记录")
                    .setPositiveButton("删除", { _, _ -> startDeleteJob() })
                    .setNegativeButton("取消", null)
                    .show()
                    .setCanceledOnTouchOutside(true)
            }
        }
    }

    /**
     * A null scoreId sends a list holding one empty string.
     */
    private fun startDeleteJob() {
        startJobWithBusyIndicator(
            DeleteRewardOrPunishmentJob(
                listOf(scoreId ?: "")
            ), "正在删除..."
        )
    }

    /**
     * Delete is only offered from Detail mode, so back() here finishes with RESULT_OK because
     * needRefresh was just set.
     */
    fun onEventMainThread(result: DeleteRewardOrPunishmentResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            ToastUtils.showShort("删除成功")
            needRefresh = true
            back()
        } else if (!result.isExceptionHandled) {
            ToastUtils.showShort(result.errMsg)
        }
    }

    /**
     * A successful update keeps the screen open, returns to Detail and passes the enclosures
     * returned by the server to the view.
     */
    fun onEventMainThread(result: UpdateRewardOrPunishmentResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            showToast("编辑奖罚成功")
            needRefresh = true
            toggleEditable(false, result.enclosureVos)
        } else if (!result.isExceptionHandled) {
            showToast(result.errMsg)
        }
    }

    /**
     * true enters Edit mode, hides the more button and shows the submit button. false returns to
     * Detail, re-adds the more button and passes enclosures and revert through to setEditable.
     */
    private fun toggleEditable(
        editable: Boolean, enclosures: List<EnclosureVo>? = null,
        revert: Boolean = false
    ) {
        if (editable) {
            pageStatus = PageStatus.Edit
            binding.topBarRewardOrPunishment.titleTv.text = "编辑奖罚"
            binding.topBarRewardOrPunishment.moreBtn.gone()
            binding.tvCreateRewardOrPunishment.visible()
            binding.rvRewardOrPunishment.setEditable(true)
        } else {
            pageStatus = PageStatus.Detail
            binding.topBarRewardOrPunishment.titleTv.text = "奖罚详情"
            binding.topBarRewardOrPunishment.setMoreSrc(R.drawable.ic_more_dot_white) {
                actionSheetDialog.show()
            }
            binding.tvCreateRewardOrPunishment.gone()
            binding.rvRewardOrPunishment.setEditable(false, enclosures, revert)
        }
    }

    /**
     * Detail mode always finishes. Add and Edit first ask hasEdit with an is-Add flag. With
     * unsaved changes a dialog offers to discard: in Add that finishes, and in Edit it returns to
     * Detail with revert = true. Without changes, Add finishes and Edit returns to Detail without
     * reverting.
     */
    private fun back() {
        if (pageStatus == PageStatus.Detail) {
            if (needRefresh) setResult(Activity.RESULT_OK)
            finish()
            return
        }
        if (binding.rvRewardOrPunishment.hasEdit(pageStatus == PageStatus.Add)) {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("本次内容未保存，放弃并退出？")
                .setPositiveButton("放弃") { _, _ ->
                    if (pageStatus == PageStatus.Add) {
                        finish()
                    } else {
                        toggleEditable(false, revert = true)
                    }
                }
                .setNegativeButton("取消", null)
                .show()
                .setCanceledOnTouchOutside(true)
        } else if (pageStatus == PageStatus.Add) {
            finish()
        } else {
            toggleEditable(false)
        }
    }

    /**
     * A single-button notice that can also be dismissed by touching outside it; it doesn't change
     * any state.
     */
    private fun showInoperableDialog(operationStr: String) {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage(operationStr)
            .setPositiveButton("确定", null)
            .show()
            .setCanceledOnTouchOutside(true)
    }
}
