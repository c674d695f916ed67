package com.selroria.lib_person.ui.activity

import android.content.Intent
import android.os.Bundle
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.lib_person.R
import com.selroria.lib_person.base.PersonBaseActivity
import com.selroria.lib_person.bean.CheckPersonParam
import com.selroria.lib_person.bean.CheckPersonResult
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.cache.EditPersonCache
import com.selroria.lib_person.databinding.ActivityEditPersonBaseInfoBinding
import com.selroria.lib_person.job.CheckPersonBaseInfoJob
import com.selroria.libmodulebridge.view.rich.RichEntity

/**
 * 编辑人员-基本信息 (step 1 of 3): name, staff code, phone, ID card and the avatar/ID card photos.
 * "下一步" checks the input, asks the server whether code, phone or ID card are taken, then opens
 * [EditPersonWorkInfoActivity] with the same personInfo.
 */
class EditPersonBaseInfoActivity : PersonBaseActivity<ActivityEditPersonBaseInfoBinding>() {

    /**
     * Read by PersonBaseRecyclerView while it is built in onCreate, so it is taken from the
     * intent on first use.
     */
    val personInfo: PersonInfo by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra("personInfo") ?: PersonInfo()
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_person_base_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A new edit starts without files picked in an earlier one.
        if (savedInstanceState == null) {
            EditPersonCache.clear()
        }
        super.onCreate(savedInstanceState)
        binding.apply {
            topBarEditBaseInfo.titleTv.text = "基本信息"
            rvPersonBase.initData(buildRows())
            tvNext.setOnClickListener {
                if (rvPersonBase.isDataCorrect()) {
                    startJobWithBusyIndicator(
                        CheckPersonBaseInfoJob(
                            CheckPersonParam(
                                buildType = personInfo.buildType,
                                deptId = personInfo.projectId,
                                partId = personInfo.partId,
                                personId = personInfo.id,
                                code = personInfo.code,
                                phone = personInfo.phone,
                                idCard = personInfo.idCard
                            )
                        ),
                        "校验中..."
                    )
                }
            }
        }
    }

    /**
     * The order is fixed: PersonBaseRecyclerView.isDataCorrect reads rows 0 to 3 by position.
     */
    private fun buildRows(): List<MultiItemEntity> {
        fun row(name: String, value: String?, required: Boolean) = RichEntity.SingleText().apply {
            this.name = name
            this.hintText = "请输入$name"
            this.required = required
            this.isEdit = true
            this.content = value.orEmpty()
        }
        return listOf(
            row("姓名", personInfo.name, true),
            row("员工工号", personInfo.code, false),
            row("手机号码", personInfo.phone, true),
            row("身份证号", personInfo.idCard, false)
        )
    }

    fun onEventMainThread(result: CheckPersonResult) {
        dismissBusyIndicator()
        if (result.isSucc) {
            startActivity(Intent(this, EditPersonWorkInfoActivity::class.java).apply {
                putExtra("personInfo", personInfo)
            })
        } else if (!result.isExceptionHandled) {
            showToast(result.errMsg)
        }
    }
}
