/*
 * Shows one notice with its attachments and a paged reply list, and lets the user reply to it,
 * delete it or start a new notice from it. The notice id comes from the launch intent. initView
 * marks the notice read in the local database, then starts a pull-to-refresh whose listener runs
 * the detail job. Jobs report back over the event bus to the onEventMainThread overloads, one per
 * result type, which fill the header view and the reply adapter. basicPage is the one paging state
 * shared by detail loads, load-more requests and the reload after a reply is posted.
 */
package com.selroria.notice.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.cjj.MaterialRefreshLayout
import com.cjj.MaterialRefreshListener
import com.selroria.lbcommon.application.SharedData
import com.selroria.lib_basic.ktx.visible
import com.selroria.libmodulebridge.tools.GetModuleServiceTool
import com.selroria.libmodulebridge.view.MenuPopupWindow
import com.selroria.lubanmobile.utilities.FileUtil
import com.selroria.lubanmobile.utilities.ScreenUtil
import com.selroria.mylubancommon.common.BVLogService
import com.selroria.mylubancommon.common.FunctionPermissionCheck
import com.selroria.mylubancommon.common.RefreshMgr
import com.selroria.mylubancommon.database.BVPhoneDBHelper
import com.selroria.mylubancommon.database.NoticeInfo
import com.selroria.mylubancommon.database.NoticeInfoDao
import com.selroria.mylubancommon.events.Common
import com.selroria.mylubancommon.tools.DateUtil
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter
import com.selroria.mylubancommon.ui.view.ReplyDialog
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView
import com.selroria.notice.R
import com.selroria.notice.databinding.ActivityNoticeDetailBinding
import com.selroria.notice.databinding.HeaderNoticeDetailBinding
import com.selroria.notice.entity.NoticeEntity
import com.selroria.notice.job.CreateReplyJob
import com.selroria.notice.job.DeleteNoticeJob
import com.selroria.notice.job.GetNoticeDetailJob
import com.selroria.notice.job.GetReplyJob
import com.selroria.notice.logaspectj.NoticeGroup
import com.selroria.notice.tools.formatNoticeType
import com.selroria.notice.ui.adapter.NoticeReplyAdapter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Expects the notice id under PARAM_NOTICE_ID, so it should be launched through enter, which
 * writes that key.
 */
class NoticeDetailActivity : KtBaseActivity<ActivityNoticeDetailBinding>() {

    /**
     * Inflated lazily. It is attached as the adapter header only once a detail result arrives, but
     * the replies handler writes to it too, so it must stay a single shared instance.
     */
    private val headerBinding by lazy { HeaderNoticeDetailBinding.inflate(layoutInflater) }

    /**
     * Stays null until a successful detail result. The menu actions return early while it is null,
     * and the detail-failure branch uses it to choose between a full error view and a toast.
     */
    private var mNoticeDetail: NoticeEntity.NoticeDetailEntity? = null
    private val menuPopupWindow: MenuPopupWindow by lazy { MenuPopupWindow(this) }
    /**
     * The lambda receives the entered text and posts it as a reply to mNoticeId. The dialog is
     * dismissed only by the CreateReplyResult handler on success, so after a failure it stays open
     * with its text.
     */
    private val replyDialog: ReplyDialog by lazy {
        ReplyDialog(this, 200) {
            startJobWithBusyIndicator(CreateReplyJob(NoticeEntity.CreateReplyParam(mNoticeId, it)), "正在提交...")
        }
    }

    /**
     * Starts at page 1 with a page size of 12. The handlers' data.size < 12 checks repeat that
     * size, so change both together.
     */
    private val basicPage = Common.BasicPage(1, 12)
    private val replyAdapter by lazy {
        NoticeReplyAdapter().apply {
            setAutoLoadMoreSize(2)
            setOnLoadMoreListener {
                // Advances the page before the request is sent. If that load fails, the
                // GetRepliesResult handler steps it back. For example, a failed page 2 returns the
                // counter to 1, so the next scroll asks for page 2 again.
                basicPage.currentPage = basicPage.currentPage.toInt() + 1
                // A null id is sent as an empty string rather than skipping the request.
                startJob(GetReplyJob(NoticeEntity.GetRepliesParam(mNoticeId ?: "", basicPage)))
            }
        }
    }

    /**
     * Read from the intent in initData and used by every job this screen starts.
     */
    var mNoticeId: String? = null

    /**
     * The order matters. The id must be read before any job is built, and startRefresh comes last
     * because the refresh listener it relies on is installed in initContent.
     */
    override fun initView() {
        super.initView()
        initData()
        initTopbar()
        initContent()
        startRefresh()
    }

    private fun initData() {
        val intent = this.intent
        if (intent == null) {
            finish()
            return
        }

        // May be null. setNoticeReadState then does nothing, and later requests carry an empty id.
        mNoticeId = intent.getStringExtra(PARAM_NOTICE_ID)
        setNoticeReadState(mNoticeId)
    }

    private fun initTopbar() {
        binding.topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "公告详情", R.drawable.topbar_bg2)
        binding.topbar.setOnFirstBtnClickListener { finish() }
        // The third button opens the action menu. Its icon is only set by setThirdBtnUI once a
        // detail has loaded.
        binding.topbar.setOnThirdBtnClickListener { showMenuPopupWindow() }
        binding.tvReply.setOnClickListener { replyDialog.show() }
    }

    override fun shouldRegisterEventBus() = true

    /**
     * On success this resets paging to page 1, scrolls to the top and reloads the replies so the
     * new reply appears. Errors are toasted only when the job has not handled them already.
     */
    fun onEventMainThread(result: NoticeEntity.CreateReplyResult) {
        dismissBusyIndicator()
        when {
            result.isSucc -> {
                replyDialog.dismiss()
                binding.rvNoticeReply.scrollToPosition(0)
                basicPage.currentPage = 1
                startJob(GetReplyJob(NoticeEntity.GetRepliesParam(mNoticeId ?: "", basicPage)))
            }
            !result.isExceptionHandled -> showToast(result.errMsg)
        }
    }

    private fun showMenuPopupWindow() {
        val items = createMenuItems()
        val addWidget = binding.topbar.findViewById<View>(R.id.ibtn3_topbar)
        menuPopupWindow.setWidth(ScreenUtil.dip2px(this, 100f))
        menuPopupWindow.setTvGravity(Gravity.CENTER)
        menuPopupWindow.show(items, addWidget) {
            // Positions outside the list are ignored, and the popup is not dismissed in that case.
            if (it in 0..(items.size - 1)) {
                val item = items[it]
                // Dispatches on the title text, so these strings must match the ones built in
                // createMenuItems.
                when (item.title) {
                    "再次发起" -> clickAgainAddBtn()
                    "删除" -> clickDeleteBtn()
                }
                menuPopupWindow.dismiss()
            }
        }
    }

    private fun createMenuItems(): ArrayList<MenuPopupWindow.MenuItem> {
        val items: ArrayList<MenuPopupWindow.MenuItem> = ArrayList()
        items.add(MenuPopupWindow.MenuItem(-1, "再次发起"))
        items.add(MenuPopupWindow.MenuItem(-1, "删除"))
        return items
    }

    private fun clickAgainAddBtn() {
        // The permission check runs before the null check, so a user without permission sees the
        // dialog even before details have loaded.
        if (!FunctionPermissionCheck.getInstance().checkFunctionPermission("公告发起")) {
            FunctionPermissionCheck.getInstance().showPermissionDialog(this, "公告发起")
            return
        }

        if (mNoticeDetail == null) return

        collectLog(BVLogService.Function.NOTICE_CREATE_AGAIN.getName())
        // Finishes after launching, so going back from the new screen skips this one.
        AgainAddNoticeActivity.enter(this, mNoticeDetail!!)
        finish()
    }

    private fun clickDeleteBtn() {
        if (mNoticeDetail == null) return

        // A notice the current user created can be deleted without the extra permission. Anyone
        // else's notice needs it.
        val isMine = TextUtils.equals(mNoticeDetail?.creator?.userName, SharedData.Instance().userName)
        if (isMine || FunctionPermissionCheck.getInstance().checkFunctionPermission("删除他人公告")) {
            val content = "删除该公告，该操作无法恢复，是否继续？"
            // Only a confirm button is passed. The null negative label makes showHintDialog leave
            // out the cancel button, and dismissing is done by touching outside.
            showHintDialog(content, "确定", {
                di, i ->
                run {
                    startDeleteJob()
                    collectLog(BVLogService.Function.NOTICE_DELETE.getName())
                }
            }, null, null)
        } else {
            FunctionPermissionCheck.getInstance().showPermissionDialog(this, "删除他人公告")
        }
    }

    private fun startDeleteJob() {
        // DeleteNoticeJob takes a list, so the single id is wrapped in one.
        val uuidList: ArrayList<String?> = ArrayList()
        uuidList.add(mNoticeId)
        startJobWithBusyIndicator(DeleteNoticeJob(uuidList), "删除中...")
    }

    fun onEventMainThread(result: NoticeEntity.DeleteNoticeResult) {
        dismissBusyIndicator()
        when {
            result.isSucc -> {
                showToast("删除成功")
                // Raises the shared flag that asks the notice list to reload, then closes this
                // screen.
                RefreshMgr.instance().refreshNoticeList = true
                finish()
            }
            !result.isExceptionHandled -> showToast(result.errMsg)
        }
    }

    /**
     * Each button is added only when its label is non-empty, so a null label drops that button.
     */
    private fun showHintDialog(
        message: String,
        position: String, onclickPosition: DialogInterface.OnClickListener?,
        negative: String?,
        onclickNegative: DialogInterface.OnClickListener?
    ) {

        val AlertDialog = AlertDialog.Builder(this)
        AlertDialog.setTitle("提示").setMessage(message)
        if (!TextUtils.isEmpty(position)) {
            AlertDialog.setPositiveButton(position, onclickPosition)
        }
        if (!TextUtils.isEmpty(negative)) {
            AlertDialog.setNegativeButton(negative, onclickNegative)
        }

        // show() returns the dialog, and outside-touch cancelling is then set on that shown
        // instance.
        AlertDialog.show().setCanceledOnTouchOutside(true)
    }

    private fun initContent() {
        binding.mrlNoticeDetail.setMaterialRefreshListener(object : MaterialRefreshListener() {
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout?) {
                startGetNoticeDetailJob()
            }
        })
        binding.rvNoticeReply.adapter = replyAdapter
    }

    private fun startGetNoticeDetailJob() {
        // Resets paging because the detail job also brings back the first reply page, using the
        // same param type as GetReplyJob.
        basicPage.currentPage = 1
        startJob(GetNoticeDetailJob(NoticeEntity.GetRepliesParam(mNoticeId ?: "", basicPage)))
    }

    /**
     * Ends the refresh first in every branch. A success with a null detail shows an empty-data
     * error without a retry button. A failure shows a retryable network error only while nothing
     * is loaded yet; otherwise it keeps the current content and shows a toast.
     */
    fun onEventMainThread(result: NoticeEntity.GetNoticeDetailResult) {
        finishRefresh()

        when {
            result.isSucc -> {
                mNoticeDetail = result.noticeDetail
                if (mNoticeDetail == null) {
                    setErrorView(R.drawable.hint_content_empty, "公告数据异常", null)
                    return
                }

                initData(result.noticeDetail, result.replyResult)
            }
            !result.isExceptionHandled -> {
                if (mNoticeDetail == null) {
                    setErrorView(R.drawable.hint_net_error, result.errMsg, View.OnClickListener { startRefresh() })
                } else {
                    showToast(result.errMsg)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun onEventMainThread(result: NoticeEntity.GetRepliesResult) {
        if (result.isSucc) {
            // Shown here even when the count is 0, unlike initData, which hides it when the first
            // page is empty.
            headerBinding.tvReplyTop.visible()
            headerBinding.tvReplyTop.text = "全部回复（${result.replyResult?.totalCount ?: 0}）"
            val data = result.replyResult?.result?.filterNotNull() ?: ArrayList()
            if (basicPage.currentPage.toInt() > 1) {
                replyAdapter.addData(data)
            } else {
                replyAdapter.setNewData(data)
            }

            if (data.size < 12) {
                replyAdapter.loadMoreEnd()
            } else {
                replyAdapter.loadMoreComplete()
            }
        } else if (!result.isExceptionHandled) {
            if (basicPage.currentPage.toInt() > 1) {
                basicPage.currentPage = basicPage.currentPage.toInt() - 1
                replyAdapter.loadMoreFail()
            } else {
                showToast(result.errMsg)
            }
        }
    }

    /**
     * The !! assertions throw if the error layout lacks any of the three ids. A null listener
     * hides the retry button with INVISIBLE, which keeps its space in the layout.
     */
    private fun setErrorView(picId: Int, errMsg: String, retryListener: View.OnClickListener?) {
        binding.errorView.visibility = View.VISIBLE

        val errorIv = binding.errorView.findViewById<ImageView>(R.id.error_view_image)!!
        errorIv.setImageResource(picId)

        val errorTv = binding.errorView.findViewById<TextView>(R.id.error_view_text)!!
        errorTv.text = errMsg

        val retryBtn = binding.errorView.findViewById<Button>(R.id.error_view_retry_btn)!!
        if (retryListener == null) {
            retryBtn.visibility = View.INVISIBLE
        } else {
            retryBtn.visibility = View.VISIBLE
            retryBtn.setOnClickListener(retryListener)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initData(noticeDetail: NoticeEntity.NoticeDetailEntity?, replyResult: NoticeEntity.ReplyResult?) {
        noticeDetail ?: return

        binding.errorView.visibility = View.GONE
        binding.topbar.setThirdBtnUI(R.drawable.topbar_more_selector)
        binding.tvReply.visibility = View.VISIBLE

        replyAdapter.setHeaderView(headerBinding.root)
        headerBinding.tvTheme.text = noticeDetail.theme
        headerBinding.tvType.text = formatNoticeType(noticeDetail.type)
        headerBinding.tvContent.visibility = if (TextUtils.isEmpty(noticeDetail.content)) View.GONE else View.VISIBLE
        headerBinding.tvContent.text = noticeDetail.content
        // Shows the real name when it is non-empty and falls back to the user name otherwise.
        headerBinding.tvCreator.text = "发布人：${if (!TextUtils.isEmpty(noticeDetail.creator?.realName)) noticeDetail.creator?.realName else noticeDetail.creator?.userName}"
        // createDate is taken as epoch milliseconds. A missing date shows an empty string.
        headerBinding.tvCreateDate.text = noticeDetail.createDate?.toLong()?.run { DateUtil.getDateFromMsAndFormat(this, "yyyy.MM.dd HH:mm") } ?: ""
        headerBinding.lbavItem.visibility = if (ListUtil.isEmpty(noticeDetail.attachments)) View.GONE else View.VISIBLE
        // The attachment view is read-only. Only onOpen does real work, and onAdd maps action
        // index 0, 1 and 2 to camera, album and local document.
        headerBinding.lbavItem.setEditable(false)
        headerBinding.lbavItem.setOnOperateListener(object : LBAttachmentView.OnOperateListener {
            override fun onAdd() {
                headerBinding.lbavItem.showActionDialog({ dialog, which ->
                    when (which) {
                        0 -> headerBinding.lbavItem.enterCustomCamera()
                        1 -> headerBinding.lbavItem.enterAlbum()
                        2 -> headerBinding.lbavItem.enterLocalDoc()
                    }
                })
            }

            override fun onRemove(item: AttachmentEntity.AttachmentInfo?, position: Int) {
            }

            override fun onRename(item: AttachmentEntity.AttachmentInfo?, position: Int) {
            }

            override fun onOpen(item: AttachmentEntity.AttachmentInfo?, position: Int) {
                if (item != null) {
                    attachmentOpen(headerBinding.lbavItem, item, position)
                }
            }
        })
        headerBinding.lbavItem.replaceAttachment(convert2AttachmentInfo(noticeDetail.attachments))

        // The first reply page arrives with the detail, and the same rule applies: fewer than 12
        // items means there is nothing more to load.
        val data = replyResult?.result?.filterNotNull() ?: ArrayList()
        headerBinding.tvReplyTop.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
        headerBinding.tvReplyTop.text = "全部回复（${replyResult?.totalCount ?: 0}）"
        replyAdapter.setNewData(data)
        if (data.size < 12) {
            replyAdapter.loadMoreEnd()
        } else {
            replyAdapter.loadMoreComplete()
        }
    }

    /**
     * Maps server attachments to view entries. Server type 2 becomes view type 1, an image
     * carrying Pair(uuid, thumbnailUuid). Every other type becomes view type 2, a document
     * carrying a previewable BvDocInfo. A null size becomes 0, and a null or empty list gives an
     * empty result.
     */
    private fun convert2AttachmentInfo(attachments: ArrayList<NoticeEntity.AttachmentInfo>?): MutableList<AttachmentEntity.AttachmentInfo> {
        val list = ArrayList<AttachmentEntity.AttachmentInfo>()
        if (ListUtil.isEmpty(attachments)) {
            return list
        }

        attachments!!.forEach {
            val attaInfo = AttachmentEntity.AttachmentInfo()
            attaInfo.fileName = it.name
            attaInfo.fileSize = it.size ?: 0L
            if (it.fileType == 2) {
                // 图片
                attaInfo.fileType = 1
                attaInfo.extData = Pair(it.uuid, it.thumbnailUuid)
            } else {
                // 文档
                attaInfo.fileType = 2
                val doc = AddAttachBaseAdapter.BvDocInfo()
                doc.fileuuid = it.uuid
                doc.filename = it.name
                doc.extension = FileUtil.pickSuffixFromFileName(it.name)
                doc.filesize = it.size ?: 0L
                doc.isPreview = true
                attaInfo.extData = doc
            }
            list.add(attaInfo)
        }
        return list
    }

    /**
     * Dispatches on the view-side type. Type 2 opens the BvDocInfo built in
     * convert2AttachmentInfo, type 4 needs a non-empty path for video preview, type 1 previews
     * photos by position, and anything else opens the path directly.
     */
    private fun attachmentOpen(view: LBAttachmentView, item: AttachmentEntity.AttachmentInfo, position: Int) {
        when (item.fileType) {
            2 -> {
                // Returns silently if extData is not a BvDocInfo.
                val doc = item.extData as? AddAttachBaseAdapter.BvDocInfo ?: return
                // When no service is returned, nothing opens and no message is shown.
                GetModuleServiceTool.getBimService()?.openDoc(doc)
            }

            4 -> {
                if (!TextUtils.isEmpty(item.path)) {
                    PreviewVideoActivity.enter(this, item.path)
                } else {
                    Toast.makeText(this, "视频文件异常", Toast.LENGTH_SHORT).show()
                }
            }

            1 -> view.enterPreviewPhotoActivity(position)
            else -> view.openFile(item.path)
        }
    }

    private fun startRefresh() {
        binding.mrlNoticeDetail.autoRefresh()
    }

    private fun finishRefresh() {
        // Only ends a refresh that is still running.
        if (binding.mrlNoticeDetail.isRefreshing()) {
            binding.mrlNoticeDetail.finishRefresh()
        }
    }

    /**
     * Marks the notice read locally. It looks up the one row with this id, creates it if absent,
     * and in both cases writes it back with insertOrReplace.
     */
    private fun setNoticeReadState(noticeId: String?) {
        noticeId ?: return
        val dao = BVPhoneDBHelper.getInstance().noticeInfoDao
        val notice = dao.queryBuilder().where(NoticeInfoDao.Properties.NoticeId.eq(noticeId)).unique()
        if (notice == null) {
            val newNotice = NoticeInfo()
            newNotice.noticeId = noticeId
            newNotice.isRead = true
            dao.insertOrReplace(newNotice)
        } else {
            notice.isRead = true
            dao.insertOrReplace(notice)
        }

    }

    // Hands the function name to the notice log aspect
    private fun collectLog(function: String) {
        // Builds a join point whose this and target are this activity and whose argument is the
        // function name, then passes it to the notice log aspect.
        val point = Factory.makeJP(collectLogStaticPart, this, this, function)
        NoticeGroup.aspectOf().log2(point, function)
    }

    companion object {
        /**
         * The intent extra key shared by enter and initData.
         */
        private const val PARAM_NOTICE_ID = "NoticeDetailActivity.noticeId"

        // Join point describing the execution of collectLog
        private val collectLogStaticPart: JoinPoint.StaticPart =
            Factory("NoticeDetailActivity.kt", NoticeDetailActivity::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "12", "collectLog", "com.selroria.notice.ui.activity.NoticeDetailActivity",
                        "java.lang.String", "function", "", "void"
                    ),
                    430
                )
            }

        /**
         * Accepts a null id. The detail screen then requests an empty id.
         */
        fun enter(activity: Activity, noticeId: String?) {
            val intent = Intent(activity, NoticeDetailActivity::class.java)
            intent.putExtra(PARAM_NOTICE_ID, noticeId)
            activity.startActivity(intent)
        }
    }
}
