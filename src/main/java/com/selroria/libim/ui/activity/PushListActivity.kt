/*
 * Shows the history of one RongIM conversation as a paged list of push messages and opens the
 * screen each message points to. The conversation type and target id come from the intent. Pages
 * of 20 are fetched by walking backwards from a message-id cursor. Tapping a text message parses
 * its extra JSON and dispatches its push payload by its fk code. Payloads that need a server
 * lookup, and the app-update check shown for unknown codes, start a job behind a busy indicator.
 * The result arrives later in one of the onEventMainThread handlers, which dismisses the
 * indicator.
 */
package com.selroria.libim.ui.activity

import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.selroria.lbcommon.application.SharedData
import com.selroria.lbcommon.business.login.AccountSetEvent
import com.selroria.lbcommon.business.update.CheckAppUpdateJob
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_common.Constants
import com.selroria.lib_common.H5Url
import com.selroria.lib_common.ktx.fillEmpty
import com.selroria.lib_common.ktx.loadMoreComplete
import com.selroria.lib_common.ktx.loadMoreEnd
import com.selroria.lib_common.ktx.setListWithEmptyView
import com.selroria.libim.R
import com.selroria.libim.databinding.ActivityPushListBinding
import com.selroria.libim.ui.adapter.PushListAdapter
import com.selroria.libmodulebridge.events.MessageExtra
import com.selroria.libmodulebridge.events.NotifiCoInfoEvent
import com.selroria.libmodulebridge.tools.GetModuleServiceTool
import com.selroria.mylubancommon.events.CollaborationEntity
import com.selroria.mylubancommon.events.ProjInfo
import com.selroria.mylubancommon.module.ModuleMgr
import com.selroria.mylubancommon.network.PushNotification.CommonPNUtil
import com.selroria.mylubancommon.tools.MylubanTool
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * description ：消息推送列表
 */
class PushListActivity : KtBaseActivity<ActivityPushListBinding>() {

    /**
     * Set in initView from the "type" extra before the first getHistoryList call, which reads it.
     */
    private lateinit var conversationType: Conversation.ConversationType
    private var targetId: String? = null
    private var title: String? = null

    /**
     * Paging cursor passed to getHistoryMessages. -1 requests the newest page. After each
     * non-empty page it holds the messageId of that page's last message, so a page ending at id
     * 381 makes the next request start from 381.
     */
    private var latestMessageId = -1

    /**
     * The two onEventMainThread handlers below are only reached if this returns true and the
     * activity is registered for events.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Built on first access, which happens when initView assigns it to the RecyclerView. The first
     * lambda handles taps on a message and the second handles deletes.
     */
    private val adapter: PushListAdapter by lazy {
        PushListAdapter(null, {
            // Only TextMessage content carries the extra JSON; taps on any other message type do
            // nothing.
            val content = it?.content
            if (content is TextMessage) {
                var messageExtra: MessageExtra? = null
                // Malformed extra JSON is swallowed and leaves messageExtra null, and
                // jumpPushDetail then returns without navigating.
                try {
                    messageExtra =
                        Gson().fromJson(content.extra, MessageExtra::class.java)
                } catch (e: JsonSyntaxException) {
                }
                jumpPushDetail(messageExtra?.pushExtra)
            }
        }, {
            // Deletes the message from the RongIM store by id without a callback; a null item maps
            // to id 0. The empty check reads the adapter's data as it stands at this point.
            RongIMClient.getInstance().deleteMessages(intArrayOf(it?.messageId ?: 0), null)
            if (adapter.data.isEmpty()) {
                adapter.fillEmpty()
            }
        }).apply {
            // Starts the next load when the list is scrolled to within 2 items of its end.
            loadMoreModule.preLoadNumber = 2
            loadMoreModule.setOnLoadMoreListener {
                getHistoryList()
            }
        }
    }

    override fun initView() {
        super.initView()

        // These extras must be read before getHistoryList, since the request uses conversationType
        // and targetId.
        intent.apply {
            title = getStringExtra("title")
            conversationType = getSerializableExtra("type") as Conversation.ConversationType
            targetId = getStringExtra("targetId")
        }

        binding.apply {
            topBarPushList.apply {
                initViews(R.drawable.topbar_back_selector, -1, -1, title, R.drawable.topbar_bg2)
                setOnFirstBtnClickListener {
                    finish()
                }
            }
            rvPushList.adapter = adapter
        }

        // First load; latestMessageId is still -1 here, so this fetches the newest page.
        getHistoryList()
    }

    private fun getHistoryList() {
        // Requests up to 20 messages starting from the cursor. The 20 must match the page-size
        // check in onSuccess.
        RongIMClient.getInstance().getHistoryMessages(
            conversationType,
            targetId,
            latestMessageId,
            20,
            object : RongIMClient.ResultCallback<List<Message>?>() {
                override fun onSuccess(messages: List<Message>?) {
                    // A null result is treated like an empty page.
                    val list = messages?.filterNotNull() ?: ArrayList()
                    // The first page replaces the list, so an empty conversation shows the empty
                    // view. Later pages are appended below the existing items.
                    if (latestMessageId == -1) {// latestMessageId为-1，则返回最新消息
                        adapter.setListWithEmptyView(list)
                    } else {
                        adapter.addData(list)
                    }
                    // The cursor only moves on a non-empty page, so an empty page leaves it where
                    // it was.
                    if (list.isNotEmpty()) {
                        latestMessageId = list.last().messageId
                    }
                    // A short page means history is exhausted. For example, 45 messages load as
                    // 20, 20 and 5, and load-more ends after the third page. With exactly 40
                    // messages, a third request returns 0 and ends it.
                    if (list.size < 20) {
                        adapter.loadMoreEnd()
                    } else {
                        adapter.loadMoreComplete()
                    }
                }

                // The cursor is unchanged on error, so retrying load-more requests the same page
                // again.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    adapter.loadMoreModule.loadMoreFail()
                    ToastUtils.showShort("获取消息失败")
                }
            })
    }

    /**
     * Checks run in order: null payload, then an fk ending in "notice" (never navigates), then an
     * fk ending in "h5" (opens a web page). Only after these is fk matched exactly. Because of
     * this order, any code ending in "notice" or "h5" never reaches the when block.
     */
    fun jumpPushDetail(pushBean: CommonPNUtil.PNMsgBean?) {
        if (pushBean == null) {
            return
        }
        //通知类消息不跳转
        if (pushBean.fk.endsWith("notice")) {
            return
        }
        //H5类消息，打开网页
        if (pushBean.fk.endsWith("h5")) {
            router("/common_new/BusinessWebV2Activity") {
                // The page URL is the H5 base URL followed by the "params" value from et.
                withString("businessUrl", Constants.h5_base_url + pushBean.et["params"])
            }
            return
        }
        // Every listed code goes to a handler that first checks et for its required keys and shows
        // a parameter-error toast if any are missing. Any other code falls through to the update
        // prompt.
        when (pushBean.fk) {
            "IM_A_1", "IM_A_3", "IM_B_1", "IM_B_3", "IM_C_1", "IM_C_3", "IM_D_1", "IM_D_3", "IM_E_1", "IM_E_3", "IM_F_1", "IM_F_3", "IM_G_1", "IM_G_3", "IM_H_1", "IM_H_3" -> {
                jumpIM(pushBean)
            }
            "newQualityCheck_1", "newQualityCheck_2", "newQualityCheck_3", "newQualityCheck_4", "newQualityCheck_5", "newSecurityCheck_1", "newSecurityCheck_2", "newSecurityCheck_3", "newSecurityCheck_4", "newSecurityCheck_5" -> {
                //新版本推送
                jumpNewSecurityQualityCheck(pushBean)
            }
            "newQualityCheck_6", "newSecurityCheck_6" -> {
                //跳转新版本巡查
                jumpNewPatrol(pushBean)
            }
            "A-1", "A-2", "A-3", "A-4" -> {
                jumpProcess(pushBean)
            }
            "B-1", "B-2" -> {
                jumpPatrol(pushBean)
            }
            "C-1", "C-2", "C-3" -> {
                jumpCo(pushBean)
            }
            "D-1", "D-2", "D-3" -> {
                jumpDisclosure(pushBean)
            }
            "E-1" -> {
                jumpOutput(pushBean)
            }
            "F-1" -> {
                jumpReform(pushBean)
            }
            "G-1", "G-2", "G-3", "G-4" -> {
                jumpSecurityReform(pushBean)
            }
            "H-1" -> {
                jumpNotice(pushBean)
            }
            "QUALITY-1", "QUALITY-2", "QUALITY-3", "QUALITY-4" -> {
                //质量整改
                jumpQualityReform(pushBean)
            }
            //新版推送
            "plan1", "plan2", "plan3", "plan4", "bestate1", "bestate2", "bestate3", "bestate4" -> { // 使用json参数
                jumpSphereAlarmH5(pushBean)
            }
            "bestate5" -> { // 使用json参数
                jumpSphereWarningH5(pushBean)
            }
            "deviceManagement_1" -> {
                jumpDeviceLedger(pushBean)
            }
            "deviceManagement_2" -> {
                jumpDeviceCheckPlan(pushBean)
            }
            else -> {
                checkAppUpdate()
            }
        }
    }

    /**
     * Needs both "id" and "nm". If the co service is unavailable, the safe call skips navigation
     * without any message.
     */
    private fun jumpProcess(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转协同流程详情
        if (map != null && map.containsKey("id") && map.containsKey("nm")) {
            GetModuleServiceTool.getCoService()
                ?.enterProcessDetailActivity(map["id"], map["nm"])
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * All four keys are required. "ppid" and "tt" must be numeric strings when present; only a
     * null value falls back to 0.
     */
    private fun jumpPatrol(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转巡检详情
        if (map != null && map.containsKey("tt") && map.containsKey("di") && map.containsKey("dn") && map.containsKey(
                "ppid"
            )
        ) {
            val projInfo = ProjInfo()
            projInfo.deptId = map["di"]
            projInfo.deptName = map["dn"]
            projInfo.ppid = map["ppid"]?.toInt() ?: 0
            GetModuleServiceTool.getBimService()?.enterPatrolRecordActivity(
                projInfo, map["tt"]?.toLong() ?: 0
            )
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * Navigation is deferred: the job result comes back as NotifiCoInfoRes and is handled in
     * onEventMainThread, which also hides this busy indicator.
     */
    private fun jumpCo(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转协同详情
        if (map?.containsKey("coid") == true) {
            startJobWithBusyIndicator(
                GetModuleServiceTool.getBimService()?.getNotifiCoInfoJob(map["coid"]),
                "请稍候..."
            )
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * Needs both disclosure keys, which are passed through unchanged.
     */
    private fun jumpDisclosure(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转技术交底详情
        if (map != null && map.containsKey("disclosureId") && map.containsKey("disclosureName")) {
            GetModuleServiceTool.getDisclosureService()
                ?.enterDisclosureDetailActivity(
                    map["disclosureId"],
                    map["disclosureName"]
                )
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * "ntp" must be numeric when present; a null value becomes 0.
     */
    private fun jumpOutput(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转产值报告
        if (map != null && map.containsKey("pid") && map.containsKey("ntp") && map.containsKey("pn")) {
            GetModuleServiceTool.getBossService()?.enterChildOutputActivityFromPush(
                map["pid"], map["ntp"]?.toInt() ?: 0, map["pn"]
            )
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * "mid" must be numeric when present; a null value becomes 0.
     */
    private fun jumpReform(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转问题整改详情
        if (map != null && map.containsKey("coid") && map.containsKey("mid")) {
            GetModuleServiceTool.getBossService()?.enterProblemDetailActivityFromPush(
                map["coid"], map["mid"]?.toInt() ?: 0
            )
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * Uses the same service call as jumpQualityReform. The two differ only in the module type
     * passed, security here and quality there.
     */
    private fun jumpSecurityReform(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转质安整改详情
        if (map != null && map.containsKey("id") && map.containsKey("nm")) {
            GetModuleServiceTool.getSecurityService()?.enterReformDetailActivity(
                map["id"], map["nm"], ModuleMgr.MODULE_TYPE.security.name
            )
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * Needs only "id".
     */
    private fun jumpNotice(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转公告详情
        if (map != null && map.containsKey("id")) {
            GetModuleServiceTool.getNoticeService()?.enterNoticeDetailActivity(map["id"])
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * Same keys and call as jumpSecurityReform, but with the quality module type.
     */
    private fun jumpQualityReform(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        //跳转质安整改详情
        if (map != null && map.containsKey("id") && map.containsKey("nm")) {
            GetModuleServiceTool.getSecurityService()?.enterReformDetailActivity(
                map["id"], map["nm"], ModuleMgr.MODULE_TYPE.quality.name
            )
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    //设备管理，设备台账
    private fun jumpDeviceLedger(pushBean: CommonPNUtil.PNMsgBean) {
        // Device ledger opens the sphere H5 page with type 1.
        val map = pushBean.et
        if (map == null || !map.containsKey("id")) {
            ToastUtils.showShort("参数异常")
            return
        }
        jumpSphereH5(1, "&id=" + map["id"])
    }

    //设备管理，检测计划
    private fun jumpDeviceCheckPlan(pushBean: CommonPNUtil.PNMsgBean) {
        // Device check plan uses the same page with type 2.
        val map = pushBean.et
        if (map == null || !map.containsKey("id")) {
            ToastUtils.showShort("参数异常")
            return
        }
        jumpSphereH5(2, "&id=" + map["id"])
    }

    //质量、安全检查
    private fun jumpNewSecurityQualityCheck(pushBean: CommonPNUtil.PNMsgBean) {
        // Uses type 3, and the payload's "id" is sent as serialNum.
        val map = pushBean.et
        if (map == null || !map.containsKey("id") || !map.containsKey("moduleType")) {
            ToastUtils.showShort("参数异常")
            return
        }
        jumpSphereH5(3, "&serialNum=" + map["id"] + "&moduleType=" + map["moduleType"])
    }

    //巡查
    private fun jumpNewPatrol(pushBean: CommonPNUtil.PNMsgBean) {
        // Uses type 4 and needs all four keys, which are forwarded in this order.
        val map = pushBean.et
        if (map == null || !map.containsKey("buildType") || !map.containsKey("deptId")
            || !map.containsKey("moduleType") || !map.containsKey("nodeId")
        ) {
            ToastUtils.showShort("参数异常")
            return
        }
        jumpSphereH5(
            4,
            "&buildType=" + map["buildType"] + "&deptId=" + map["deptId"] + "&moduleType=" + map["moduleType"] + "&nodeId=" + map["nodeId"]
        )
    }

    /**
     * Builds the URL from the sphere base, "details?type=", the type, and param. For example, type
     * 2 with id 57 gives sphere + "details?type=2&id=57". Each caller's param therefore has to
     * begin with "&".
     */
    private fun jumpSphereH5(type: Int, param: String) {
        ARouter.getInstance()
            .build("/security_quality/IWorksSphereH5Activity")
            .withString(
                "businessUrl",
                H5Url.sphere + "details?type=" + type + param
            )
            .navigation()
    }

    /**
     * Opens the approval screen with et's "id" as instanceId.
     */
    private fun jumpIM(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        if (map?.containsKey("id") == true) {
            router("/LBIM/ApprovalActivity") {
                withString("instanceId", map["id"])
            }
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * Type 13 is sent both in the URL and as an int extra, and the raw "json" value is forwarded.
     * When the key exists but its value is null, an empty string is sent.
     */
    private fun jumpSphereAlarmH5(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        if (map?.containsKey("json") == true) {
            router("/security_quality/SphereAlarmH5Activity") {
                withString(
                    "businessUrl", H5Url.sphere + "details?type=13"
                )
                withInt("type", 13)
                withString("json", map["json"] ?: "")
            }
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    /**
     * Same route and payload handling as jumpSphereAlarmH5, but with type 14.
     */
    private fun jumpSphereWarningH5(pushBean: CommonPNUtil.PNMsgBean) {
        val map = pushBean.et
        if (map?.containsKey("json") == true) {
            router("/security_quality/SphereAlarmH5Activity") {
                withString(
                    "businessUrl", H5Url.sphere + "details?type=14"
                )
                withInt("type", 14)
                withString("json", map["json"] ?: "")
            }
        } else {
            ToastUtils.showShort("参数异常")
        }
    }

    private fun checkAppUpdate() {
        // Shown for push codes this screen does not handle. Choosing to upgrade starts
        // CheckAppUpdateJob, whose result arrives as CheckAppUpdateResV2. The negative button just
        // closes the dialog.
        AlertDialog.Builder(this).setTitle("提示")
            .setMessage("当前版本暂不支持该通知类型，是否检查更新").setPositiveButton("升级") { _, _ ->
                startJobWithBusyIndicator(
                    CheckAppUpdateJob(
                        MylubanTool.makeCheckUpdateArg()
                    ), "正在检查版本更新"
                )
            }.setNegativeButton("暂不升级", null).create().apply {
                show()
                // Lets a tap outside the dialog dismiss it, which counts the same as declining.
                setCanceledOnTouchOutside(true)
            }
    }

    /**
     * Completes the flow started in jumpCo. It hides the busy indicator first, so the indicator
     * clears on both success and failure.
     */
    fun onEventMainThread(event: NotifiCoInfoEvent.NotifiCoInfoRes) {
        dismissBusyIndicator()
        if (event.isSucc) {
            // Copies the looked-up collaboration fields into the entity that the detail screen
            // takes; isSign is converted to Int for it.
            val bvCollaborationInfo = CollaborationEntity.BVCollaborationInfo()
            bvCollaborationInfo.coid = event.coid
            bvCollaborationInfo.isCollaborator = event.coInfo.isCollaborator
            bvCollaborationInfo.url = event.coInfo.url
            bvCollaborationInfo.isSign = event.coInfo.isSign.toInt()
            bvCollaborationInfo.status = event.coInfo.status
            bvCollaborationInfo.name = event.coInfo.name
            GetModuleServiceTool.getBimService()?.apply {
                enterCoDetailFromHomePage(bvCollaborationInfo)
            }
        } else {
            showToast("获取推送消息失败")
        }
    }

    /**
     * Completes the update check started from checkAppUpdate and hides its busy indicator.
     */
    fun onEventMainThread(result: AccountSetEvent.CheckAppUpdateResV2) {
        dismissBusyIndicator()
        if (result.success) {
            // The shared upgrade flag is set only when the response carries update data. If it has
            // none, the app is treated as current.
            SharedData.Instance().setAppUpGrade(result.data != null)
            if (result.data != null) {
                MylubanTool.doUpgrade(result.data)
            } else {
                ToastUtils.showShort("当前已是最新版本")
            }
        } else {
            ToastUtils.showShort(result.errMsg)
        }
    }
}
