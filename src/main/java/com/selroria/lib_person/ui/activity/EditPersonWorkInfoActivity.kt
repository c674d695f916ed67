/*
 * Builds the work-information editing step for a person. It reads a PersonInfo from the launching
 * intent, or uses a blank one when none is passed. buildRows turns that object's fields into
 * select and date rows for rvPersonWork. The next button opens the following step, passing
 * personInfo on, but only when rvPersonWork.isDataCorrect() returns true. Because buildRows calls
 * builders on rvPersonWork, it has to run after binding exists, which is why it is called inside
 * onCreate.
 */
package com.selroria.lib_person.ui.activity

import android.content.Intent
import android.os.Bundle
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.lib_person.R
import com.selroria.lib_person.base.PersonBaseActivity
import com.selroria.lib_person.bean.PersonArea
import com.selroria.lib_person.bean.PersonCert
import com.selroria.lib_person.bean.PersonCraft
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.bean.PersonPost
import com.selroria.lib_person.bean.PersonPresenceStatus
import com.selroria.lib_person.bean.PersonSection
import com.selroria.lib_person.bean.PersonTeam
import com.selroria.lib_person.bean.PersonType
import com.selroria.lib_person.databinding.ActivityEditPersonWorkInfoBinding
import com.selroria.libmodulebridge.view.rich.RichEntity

/**
 * 编辑人员-工作信息 (step 2 of 3): person type, department or team, post or craft, work area,
 * certificate, presence and the entry/exit dates. Each row is edited by PersonWorkRecyclerView,
 * which writes into personInfo; "下一步" opens [EditPersonOtherInfoActivity].
 */
class EditPersonWorkInfoActivity : PersonBaseActivity<ActivityEditPersonWorkInfoBinding>() {

    /**
     * Read once on first access and cached afterwards. The NONE mode skips locking, so access is
     * expected only from the main thread. With no extra, every row starts empty.
     */
    val personInfo: PersonInfo by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra("personInfo") ?: PersonInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_person_work_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            topBarEditWorkInfo.titleTv.text = "工作信息"
            rvPersonWork.initData(buildRows())
            tvNext.setOnClickListener {
                // If the check fails, the click does nothing here and the screen stays open.
                if (rvPersonWork.isDataCorrect()) {
                    startActivity(Intent(this@EditPersonWorkInfoActivity, EditPersonOtherInfoActivity::class.java).apply {
                        // This is the same key this activity reads its own extra with, so each
                        // step hands the object to the next.
                        putExtra("personInfo", personInfo)
                    })
                }
            }
        }
    }

    /**
     * Type 1 (management) edits 部门 and 岗位, type 2 edits 班组 and 工种. 证件失效日期 follows
     * 持证情况 only for certFlag 1, and 退场日期 is the last row only for presenceStatus 0, as
     * PersonWorkRecyclerView expects when it adds or removes them.
     */
    private fun buildRows(): MutableList<MultiItemEntity> {
        // For example, name "班组" gives the hint "请选择班组". Only 工作区域 passes required = false.
        fun select(name: String, data: Any?, required: Boolean = true) = RichEntity.SelectList().apply {
            this.name = name
            this.hintText = "请选择$name"
            this.required = required
            this.isEdit = true
            this.data = data
        }
        val rows = mutableListOf<MultiItemEntity>()
        rows.add(select("人员类型", PersonType(personInfo.type, personInfo.typeExt, personInfo.typeName)))
        // A null type, or any value other than 2, falls to the else branch and gets 部门 and 岗位.
        if (personInfo.type == 2) {
            rows.add(select("班组", PersonTeam(personInfo.orgId, personInfo.orgName)))
            rows.add(select("工种", PersonCraft(jobOrPostId = personInfo.jobOrPostId, jobOrPostName = personInfo.jobOrPostName)))
        } else {
            rows.add(select("部门", PersonSection(personInfo.orgId, personInfo.orgName)))
            rows.add(select("岗位", PersonPost(personInfo.jobOrPostId, personInfo.jobOrPostName)))
        }
        rows.add(select("工作区域", PersonArea(personInfo.areaId, personInfo.areaName), false))
        // A null certFlag gives the row null data, so it opens unselected and no expiry row
        // follows.
        rows.add(select("持证情况", personInfo.certFlag?.let { PersonCert(it) }))
        if (personInfo.certFlag == 1) {
            rows.add(binding.rvPersonWork.buildCertExpireItem())
        }
        rows.add(select("在场状态", personInfo.presenceStatus?.let { PersonPresenceStatus(it) }))
        rows.add(RichEntity.Date().apply {
            name = "进场日期"
            emptyHint = "请选择进场日期"
            required = true
            isEdit = true
            // A missing inTime becomes 0L rather than null.
            timeStamp = personInfo.inTime ?: 0L
        })
        // A null or nonzero presenceStatus adds no 退场日期 row.
        if (personInfo.presenceStatus == 0) {
            rows.add(binding.rvPersonWork.buildOutTimeItem())
        }
        return rows
    }
}
