/*
 * Lets the user write and publish a notice (theme, content, type, notified contacts and
 * attachments) and sends it to the server in the background. Contact and type choices come back
 * through onActivityResult and update the fields and the range label. The publish button checks
 * the form, starts an AddNoticeJob behind a busy indicator and passes the action to the logging
 * aspect. The job's result arrives on the event bus in onEventMainThread, which closes the screen
 * on success. The back key and the top bar's back button both ask before discarding a non-empty
 * form.
 */
package com.selroria.notice.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.selroria.lbcommon.application.SharedData
import com.selroria.libmodulebridge.tools.GetModuleServiceTool
import com.selroria.lubanmobile.utilities.ScreenUtil
import com.selroria.mylubancommon.common.RefreshMgr
import com.selroria.mylubancommon.events.OrganizationEvent
import com.selroria.mylubancommon.tools.ListUtil
import com.selroria.mylubancommon.ui.activity.KtBaseActivity
import com.selroria.mylubancommon.ui.activity.PreviewVideoActivity
import com.selroria.mylubancommon.ui.view.AddAttachBaseAdapter.BvDocInfo
import com.selroria.mylubancommon.ui.view.attachment.AttachmentEntity.AttachmentInfo
import com.selroria.mylubancommon.ui.view.attachment.LBAttachmentView
import com.selroria.notice.R
import com.selroria.notice.databinding.ActivityAddnoticeBinding
import com.selroria.notice.entity.NoticeEntity
import com.selroria.notice.job.AddNoticeJob
import com.selroria.notice.logaspectj.NoticeGroup
import com.selroria.notice.tools.convertNoticeStr
import com.selroria.notice.tools.formatNoticeType
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Declared open so subclasses can override removeAttachment and startAddNoticeJob; both are called
 * from listeners set up in initView.
 */
open class AddNoticeActivity : KtBaseActivity<ActivityAddnoticeBinding>() {

    // 特指某个人或者某几个人的通知用户
    var mNotifiedUserNames: ArrayList<String>? = null
        /**
         * Stays null until a contact result has been handled once. Afterwards it holds the
         * userName of each chosen contact, while the label shows real names.
         */
        private set
    /**
     * The contacts last returned by the contact picker. They are passed back to the picker on the
     * next visit and read by checkModified.
     */
    private var mNoticeContacts: ArrayList<OrganizationEvent.OrganizationContact>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with null data stop here unless the request code is 1 or 20. Those codes still
        // reach the attachment view with null data.
        if (data == null && requestCode != 1 && requestCode != 20) {
            return
        }
        // The attachment view gets every result first, so its own camera, album and document
        // requests are handled before the notice-specific codes are checked.
        binding.lbavItem.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_GET_NOTICE_CONTACT) {
            handleChooseContacts(data)
        }
        if (requestCode == REQ_CHOOSE_NOTICE_TYPE) {
            handleChooseNoticeType(data)
        }
    }

    private fun handleChooseContacts(data: Intent?) {
        if (data == null) return
        // The picker returns its list under the "result" extra; the cast assumes it holds
        // OrganizationContact items.
        @Suppress("Unchecked_cast")
        mNoticeContacts = data.getSerializableExtra("result") as ArrayList<OrganizationEvent.OrganizationContact>
        updateReleaseRangeTv()
    }

    private fun handleChooseNoticeType(data: Intent?) {
        if (data == null) return

        // A missing type extra gives 0, which formatNoticeType turns into the label text that
        // startAddNoticeJob later converts back.
        val type = data.getIntExtra("type", 0)
        binding.tvType.text = formatNoticeType(type)
    }

    //更新通知范围控件的内容
    private fun updateReleaseRangeTv() {
        // The list is rebuilt from scratch on each call, so contacts removed in the picker also
        // drop out of what gets published.
        if (mNotifiedUserNames == null) {
            mNotifiedUserNames = ArrayList()
        } else {
            mNotifiedUserNames!!.clear()
        }
        var releaseRangeStr = ""
        if (!ListUtil.isEmpty(mNoticeContacts)) {
            for (i in mNoticeContacts!!.indices) {
                // The label prefers realName and falls back to userName. For contacts (realName
                // "R1", userName "u1") and (empty realName, userName "u2"), the label reads
                // "R1;u2;" and mNotifiedUserNames holds ["u1","u2"].
                val userName = if (!TextUtils.isEmpty(mNoticeContacts!![i].realName)) mNoticeContacts!![i].realName else mNoticeContacts!![i].userName
                releaseRangeStr += "$userName;"
                if (mNotifiedUserNames != null) mNotifiedUserNames!!.add(mNoticeContacts!![i].userName)
            }
            binding.tvReleaseRange.setTextColor(Color.parseColor("#333333"))
        } else {
            // An empty selection shows the default-everyone hint in the hint colour, and
            // mNotifiedUserNames is left as an empty list.
            releaseRangeStr = "默认所有人"
            binding.tvReleaseRange.setTextColor(resources.getColor(R.color.common_hint_txt_color))
        }
        binding.tvReleaseRange.text = releaseRangeStr
    }

    /**
     * The back key is always consumed here, so the system never finishes the activity directly;
     * pressBack decides whether to finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                pressBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun pressBack() {
        // Finishes at once when the form is empty; otherwise it asks first, and only the positive
        // button finishes.
        if (checkModified()) {
            val dialog = AlertDialog.Builder(this).setTitle("提示").setMessage("本次内容未保存，放弃并退出？").setPositiveButton("放弃") { _, _ -> finish() }.setNegativeButton("取消", null).show()
            dialog.setCanceledOnTouchOutside(true)
        } else {
            finish()
        }
    }

    //检查是否有内容更改
    private fun checkModified(): Boolean {
        //检查公告主题
        if (!TextUtils.isEmpty(binding.etTheme.text.toString())) return true
        //检查通知联系人
        if (!ListUtil.isEmpty(mNoticeContacts)) return true
        //检查公告内容
        if (!TextUtils.isEmpty(binding.etNoticeContent.text.toString())) return true
        //检查附件
        return if (!ListUtil.isEmpty(binding.lbavItem.attachmentInfoList)) {
            true
        } else false
    }

    override fun initView() {
        super.initView()
        binding.topbar.initViews(R.drawable.topbar_back_selector, -1, -1, "发布公告", R.drawable.topbar_bg2)
        binding.topbar.hideTopView()
        binding.topbar.setOnFirstBtnClickListener { pressBack() }
        //发布公告
        binding.tvIssue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Publishing and logging only happen after validation passes. collectLog runs
                // right after the job starts, before any result arrives.
                if (!checkParam()) return
                startAddNoticeJob()
                collectLog()
            }
        })
        // The chosen type comes back to onActivityResult and is handled under
        // REQ_CHOOSE_NOTICE_TYPE.
        binding.tvType.setOnClickListener { ChooseNoticeTypeActivity.enter(this) }
        binding.tvReleaseRange.setOnClickListener { clickPublishRange() }
        //公告内容的输入变化
        binding.etNoticeContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter only displays the length, e.g. 12 characters shows "12/300".
                val contentCount = s.toString().length
                binding.tvNoticeContentTextLimit.text = "$contentCount/$CONTENT_MAX_COUNT"
            }
        })

        binding.lbavItem.setEditable(true)
        binding.lbavItem.setOnOperateListener(object : LBAttachmentView.OnOperateListener {
            override fun onAdd() {
                // Dialog index 0 opens the camera, 1 the album and 2 local documents; any other
                // index does nothing.
                binding.lbavItem.showActionDialog { dialog, which ->
                    when (which) {
                        0 -> this@AddNoticeActivity.binding.lbavItem.enterCustomCamera()
                        1 -> this@AddNoticeActivity.binding.lbavItem.enterAlbum()
                        2 -> this@AddNoticeActivity.binding.lbavItem.enterLocalDoc()
                        else -> {
                        }
                    }
                }
            }

            override fun onOpen(item: AttachmentInfo?, position: Int) {
                // A null item is ignored, so attachmentOpen always gets a non-null entry.
                item?.also { attachmentOpen(it, position) }
            }

            override fun onRemove(item: AttachmentInfo?, position: Int) {
                removeAttachment(item, position)
            }

            override fun onRename(item: AttachmentInfo?, position: Int) {
                item?.also {
                    // The new name is copied into the BvDocInfo so that the document info and the
                    // attachment entry keep the same file name.
                    if (it.extData is BvDocInfo) {
                        val file = it.extData as BvDocInfo
                        file.filename = it.fileName
                    }
                }
            }

        });
        //通过布局高度变化判断键盘的弹起和收起
        keyboardListener()
    }

    /**
     * Only the position is used here; the item is passed along for subclasses that override this.
     */
    open fun removeAttachment(item: AttachmentInfo?, position: Int) {
        binding.lbavItem.removeAttachment(position)
    }

    private fun keyboardListener() {
        // 1/4 屏幕高度
        val keyHeightLimit = ScreenUtil.getScreenSize(this).second / 4
        val rootLayout = findViewById<View>(android.R.id.content) as ViewGroup
        rootLayout.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // 当键盘弹起的时候，高度会突变
            if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeightLimit) {
                onShowKeyboard(true)
            } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeightLimit) {
                onShowKeyboard(false)
            }
        }
    }

    private fun onShowKeyboard(isShow: Boolean) {
        // The publish button is hidden while the keyboard is up, and the content layout is asked
        // to lay out again.
        binding.tvIssue.visibility = if (isShow) View.GONE else View.VISIBLE
        binding.llytContent.requestLayout()
    }

    //参数有效性校验
    private fun checkParam(): Boolean {
        //公告主题检查
        val theme = binding.etTheme.text.toString()
        // Only the theme is required. Content, contacts, type and attachments may all be empty.
        if (TextUtils.isEmpty(theme)) {
            showToast("【公告主题】不能为空")
            return false
        }
        return true
    }


    open fun startAddNoticeJob() {
        val theme = binding.etTheme.text.toString()

        val param = NoticeEntity.AddNoticeParam()
        param.theme = theme
        // This may be null if the contact picker never returned, or an empty list if the user
        // cleared the selection.
        param.notifiedUsers = mNotifiedUserNames
        // The type is read back from the label text, not from a stored integer, so the label must
        // still hold text that convertNoticeStr recognises.
        param.type = binding.tvType.text.toString().convertNoticeStr()
        val content = binding.etNoticeContent.text.toString()
        // Empty content leaves param.content unset instead of sending an empty string.
        if (!TextUtils.isEmpty(content)) param.content = content
        val arg = NoticeEntity.AddNoticeArg(param, binding.lbavItem.attachmentInfoList)
        val job = AddNoticeJob(arg)
        // The busy indicator stays up until onEventMainThread dismisses it.
        startJobWithBusyIndicator(job, "发布公告中....")
    }

    //新增公告结果
    fun onEventMainThread(result: NoticeEntity.AddNoticeResult) {
        // Delivered through the event bus, which is registered because shouldRegisterEventBus
        // returns true.
        dismissBusyIndicator()
        if (result.isSucc) {
            showToast("发布成功")
            // Sets the shared refresh flag so that the notice list reloads once this screen
            // closes.
            RefreshMgr.instance().refreshNoticeList = true
            finish()
        } else {
            if (!result.isExceptionHandled) {
                showToast(result.errMsg)
            }
        }
    }


    override fun shouldRegisterEventBus(): Boolean {
        return true
    }


    //组织选择
    private fun clickPublishRange() {
        val service = GetModuleServiceTool.getIMService()
        if (service != null) {
            val enterpriseID = SharedData.Instance().curEnterpriseId
            val enterpriseName = SharedData.Instance().curEnterpriseName
            // If the IM service is unavailable the tap does nothing. Otherwise the picker's result
            // returns under REQ_GET_NOTICE_CONTACT.
            service.enterChooseEnptContactsActivity(mNoticeContacts, enterpriseID, enterpriseName, REQ_GET_NOTICE_CONTACT)
        }
    }

    private fun attachmentOpen(item: AttachmentInfo, position: Int) {
        // fileType 1 opens the photo previewer at its index among photos, 2 opens a BvDocInfo
        // through the BIM service, 4 plays the video by path, and any other type is opened by
        // path.
        when (item.fileType) {
            1 -> {
                binding.lbavItem.enterPreviewPhotoEdit(getPositionInPhoto(binding.lbavItem, position))
            }
            2 -> {
                item.extData?.takeIf { it is BvDocInfo }?.let {
                    //点击bim文件
                    val bvDocInfo = it as BvDocInfo
                    val bimService = GetModuleServiceTool.getBimService()
                    bimService?.openDoc(bvDocInfo)
                }
            }
            4 -> {
                if (!TextUtils.isEmpty(item.path)) {
                    PreviewVideoActivity.enter(this, item.path)
                } else {
                    Toast.makeText(this, "视频文件异常", Toast.LENGTH_SHORT).show()
                }
            }
            else -> binding.lbavItem.openFile(item.path)
        }

    }


    /**
     * Turns a position in the full attachment list into a zero-based index among entries counted
     * as photos.
     */
    protected fun getPositionInPhoto(attachmentView: LBAttachmentView, itemPos: Int): Int {
        var photoPos = -1// 从0起算
        val attachmentList = attachmentView.attachment
        var i = 0
        // Counts entries up to and including itemPos. For [fileType 1, fileType 2 with docType 8,
        // fileType 3, fileType 1] and itemPos 3, photoPos goes -1→0→1→1→2 and the result is 2.
        while (i <= itemPos && itemPos < attachmentList.size) {
            if (attachmentList[i].fileType == 1) {
                photoPos++
            } else if (attachmentList[i].fileType == 2) {
                // A fileType 2 entry without a BvDocInfo is skipped, not failed.
                val tmpBvDocInfo = attachmentList[i].extData as? BvDocInfo
                if (tmpBvDocInfo?.docType == 8) {
                    photoPos++
                }
            }

            ++i
        }
        // An out-of-range itemPos skips the loop and returns 0, as does a position with no photo
        // entry at or before it.
        return Math.max(0, photoPos)
    }

    // 交给日志切面记录发布操作
    private fun collectLog() {
        // The activity is passed as both this and target; the static part supplies the collectLog
        // signature.
        val point = Factory.makeJP(COLLECT_LOG_JOIN_POINT, this, this)
        NoticeGroup.aspectOf().log1(point)
    }

    override fun needFlagTranslucentStatus(): Boolean {
        return false
    }

    companion object {
        const val REQ_GET_NOTICE_CONTACT = 201
        const val CONTENT_MAX_COUNT = 300 //公告内容最大长度 300

        const val REQ_CHOOSE_NOTICE_TYPE = 101

        /**
         * Built once per class load and shared by every collectLog call.
         */
        private val COLLECT_LOG_JOIN_POINT: JoinPoint.StaticPart =
            Factory("AddNoticeActivity.kt", AddNoticeActivity::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("12", "collectLog", "com.selroria.notice.ui.activity.AddNoticeActivity", "", "", "", "void"),
                    325
                )
            }


        /**
         * Starts the screen with no extras, so every field begins empty.
         */
        fun enter(activity: Activity) {
            val intent = Intent(activity, AddNoticeActivity::class.java)

            activity.startActivity(intent)
        }
    }
}
