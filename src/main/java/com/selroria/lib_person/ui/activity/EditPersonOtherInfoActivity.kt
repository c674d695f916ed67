/*
 * Edits the last part of a person's data: onCreate fills PersonOtherRecyclerView with seven rows
 * built from personInfo, and the save button, once the view accepts its input, runs
 * UpdatePersonInfoJob behind a busy indicator. The result arrives in onEventMainThread, which on
 * success clears EditPersonCache and jumps back to PersonFlutterActivity, and otherwise shows the
 * error unless it was already handled. Picks started from the list come back through
 * onActivityResult, which forwards them to the view.
 */
package com.selroria.lib_person.ui.activity

import android.content.Intent
import android.os.Bundle
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.lib_person.R
import com.selroria.lib_person.base.PersonBaseActivity
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.bean.UpdatePersonInfoResult
import com.selroria.lib_person.cache.EditPersonCache
import com.selroria.lib_person.databinding.ActivityEditPersonOtherInfoBinding
import com.selroria.lib_person.flutter.PersonFlutterActivity
import com.selroria.lib_person.job.UpdatePersonInfoJob
import com.selroria.libmodulebridge.view.rich.RichEntity

/**
 * 编辑人员-其他信息 (step 3 of 3): nation, education, sex, emergency contact, address, remark
 * and the certificate/file attachments. "保存" uploads the picked files and saves the whole
 * personInfo (UpdatePersonInfoJob), then returns to the person detail page, which refreshes.
 */
class EditPersonOtherInfoActivity : PersonBaseActivity<ActivityEditPersonOtherInfoBinding>() {

    val personInfo: PersonInfo by lazy(LazyThreadSafetyMode.NONE) {
        // A missing extra gives an empty PersonInfo, so the rows show blank content instead of
        // failing.
        intent.getParcelableExtra("personInfo") ?: PersonInfo()
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_person_other_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            topBarEditOtherInfo.titleTv.text = "其他信息"
            rvPersonOther.initData(buildRows())
            tvSave.setOnClickListener {
                if (rvPersonOther.isDataCorrect()) {
                    // If the view rejects the input, no job starts and the screen stays as it is.
                    startJobWithBusyIndicator(UpdatePersonInfoJob(personInfo), "保存中...")
                }
            }
        }
    }

    /**
     * The order is fixed: PersonOtherRecyclerView.isDataCorrect reads rows 0 to 6 by position.
     */
    private fun buildRows(): List<MultiItemEntity> {
        // Single-line and multi-line rows share this setup; a null value is shown as empty
        // content.
        fun text(name: String, value: String?) = RichEntity.SingleText().apply {
            this.name = name
            this.hintText = "请输入$name"
            this.isEdit = true
            this.content = value.orEmpty()
        }
        fun multiText(name: String, value: String?) = RichEntity.MultipleText().apply {
            this.name = name
            this.hintText = "请输入$name"
            this.isEdit = true
            this.content = value.orEmpty()
        }
        return listOf(
            text("民族", personInfo.nation),
            text("学历", personInfo.education),
            RichEntity.SelectList().apply {
                name = "性别"
                hintText = "请选择性别"
                isEdit = true
                // sex is passed on as it is, without the orEmpty used for the text rows.
                data = personInfo.sex
            },
            text("紧急联系人", personInfo.urgentPerson),
            text("紧急联系人电话", personInfo.urgentPhone),
            multiText("家庭住址", personInfo.addr),
            multiText("备注", personInfo.remark)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first, then the list view gets the same request code.
        super.onActivityResult(requestCode, resultCode, data)
        // Attachment picks started by the footer views come back here.
        binding.rvPersonOther.onActivityResult(requestCode, resultCode, data)
    }

    fun onEventMainThread(result: UpdatePersonInfoResult) {
        // The indicator is dismissed for success and failure alike.
        dismissBusyIndicator()
        if (result.isSucc) {
            // Picked files are dropped once saved, so the next edit starts without them.
            EditPersonCache.clear()
            showToast("保存成功")
            // Clears the edit steps above the detail page; its onNewIntent asks for a refresh.
            startActivity(Intent(this, PersonFlutterActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
            // Ends this screen too when CLEAR_TOP finds no detail page below it.
            finish()
        } else if (!result.isExceptionHandled) {
            showToast(result.errMsg)
        }
    }
}
