/*
 * Shows and edits a person's work information as a list of labelled rows, writing each change
 * straight into the PersonInfo held by the hosting EditPersonWorkInfoActivity. Tapping an editable
 * row either launches a chooser activity through one of the result launchers or opens a
 * day-precision date dialog. Each result goes to an update method that ignores null or unchanged
 * values, finds the row by its label, writes the PersonInfo fields, rebinds that row and may
 * cascade into other rows. Some choices add or remove dependent rows: the certificate-expiry row
 * sits right after the certificate row, and the exit-date row must stay last. isDataCorrect checks
 * the collected fields in a fixed order and reports the first missing one by toast.
 */
package com.selroria.lib_person.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.MultiItemQuickAdapter
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.datepicker.DateSelectDialog
import com.selroria.datepicker.WheelMainFragment
import com.selroria.lib_basic.ktx.getCurrentTimeMillis
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.GetPersonAreaParam
import com.selroria.lib_person.bean.GetPersonCraftParam
import com.selroria.lib_person.bean.GetPersonPostParam
import com.selroria.lib_person.bean.GetPersonSectionParam
import com.selroria.lib_person.bean.GetPersonTeamParam
import com.selroria.lib_person.bean.PersonArea
import com.selroria.lib_person.bean.PersonCert
import com.selroria.lib_person.bean.PersonCraft
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.bean.PersonPost
import com.selroria.lib_person.bean.PersonPresenceStatus
import com.selroria.lib_person.bean.PersonSection
import com.selroria.lib_person.bean.PersonTeam
import com.selroria.lib_person.bean.PersonType
import com.selroria.lib_person.ui.activity.ChoosePersonArea
import com.selroria.lib_person.ui.activity.ChoosePersonCert
import com.selroria.lib_person.ui.activity.ChoosePersonCraft
import com.selroria.lib_person.ui.activity.ChoosePersonPost
import com.selroria.lib_person.ui.activity.ChoosePersonPresenceStatus
import com.selroria.lib_person.ui.activity.ChoosePersonSection
import com.selroria.lib_person.ui.activity.ChoosePersonTeam
import com.selroria.lib_person.ui.activity.ChoosePersonType
import com.selroria.lib_person.ui.activity.EditPersonWorkInfoActivity
import com.selroria.lib_person.utils.formatCraftParam
import com.selroria.libmodulebridge.view.rich.RichAdapter
import com.selroria.libmodulebridge.view.rich.RichEntity
import com.selroria.libmodulebridge.view.rich.RichRecyclerView

import kotlin.math.max

/**
 * Rows are matched by their name text everywhere. A row whose label differs from the strings used
 * here never reacts to clicks or updates.
 */
class PersonWorkRecyclerView(context: Context, attrs: AttributeSet?) :
    RichRecyclerView(context, attrs) {

    /**
     * The cast throws ClassCastException if the view is inflated in any other context, so this
     * view only works inside that activity.
     */
    private val activity: EditPersonWorkInfoActivity = context as EditPersonWorkInfoActivity

    /**
     * Not cached: each access goes through activity.personInfo, and every setter below writes into
     * that object.
     */
    private val personInfo: PersonInfo
        get() = activity.personInfo

    /**
     * These are registered from property initializers, so they are registered while the view is
     * constructed. AndroidX requires registration before the activity reaches STARTED, so the view
     * must be created before then. Each callback passes the chooser's result to its update method,
     * which treats null as no choice.
     */
    private val choosePersonTypeLauncher =
        activity.registerForActivityResult(ChoosePersonType()) { updatePersonType(it) }
    private val choosePersonSectionLauncher =
        activity.registerForActivityResult(ChoosePersonSection()) { updatePersonSection(it) }
    private val choosePersonPostLauncher =
        activity.registerForActivityResult(ChoosePersonPost()) { updatePersonPost(it) }
    private val choosePersonTeamLauncher =
        activity.registerForActivityResult(ChoosePersonTeam()) { updatePersonTeam(it) }
    private val choosePersonCraftLauncher =
        activity.registerForActivityResult(ChoosePersonCraft()) { updatePersonCraft(it) }
    private val choosePersonAreaLauncher =
        activity.registerForActivityResult(ChoosePersonArea()) { updatePersonArea(it) }
    private val choosePersonCertLauncher =
        activity.registerForActivityResult(ChoosePersonCert()) { updatePersonCert(it) }
    private val choosePersonPresenceStatusLauncher =
        activity.registerForActivityResult(ChoosePersonPresenceStatus()) { updatePersonPresenceStatus(it) }

    override fun initData(data: MutableList<out MultiItemEntity>?) {
        super.initData(data)
        // Rows are laid out as a single vertical list.
        layoutManager = LinearLayoutManager(context)
    }

    override fun initAdapter(data: MutableList<MultiItemEntity>): MultiItemQuickAdapter<*> {
        return PersonWorkInfoAdapter(data).apply {
            // Only the three date rows react to their clear action. Clearing passes null to the
            // matching update, which stores null in PersonInfo and shows the row with timestamp 0.
            // Clearing the entry date also clears the exit date when that row follows it.
            setItemClearContentListener {
                when (it.name) {
                    "进场日期" -> updatePersonInTime(null)
                    "退场日期" -> updatePersonOutTime(null)
                    "证件失效日期" -> updatePersonCertExpire(null)
                }
            }
        }
    }

    override fun onItemClick(entity: MultiItemEntity?, position: Int) {
        super.onItemClick(entity, position)
        // The cast assumes every clicked row is a BaseRowItem. An editable row whose name matches
        // no branch below does nothing.
        entity as RichEntity.BaseRowItem

        if (!entity.isEdit) {
            // 不可编辑
            return
        }

        when (entity.name) {
            "人员类型" -> choosePersonTypeLauncher.launch(personInfo.type)
            "部门" -> {
                // Uses partId when it is non-null and non-blank, otherwise projectId. For null,
                // takeIf keeps null; a blank string fails the test. Both cases fall through to the
                // elvis, so partId " " gives projectId.
                val param = personInfo.partId.takeIf { it?.isBlank() != true }
                    ?: personInfo.projectId
                choosePersonSectionLauncher.launch(GetPersonSectionParam(param))
            }
            "班组" -> {
                // The team lookup type is 2 when a usable partId exists and 1 otherwise, paired
                // with the same partId-or-projectId id. For example, a null partId gives (1,
                // projectId).
                val type = personInfo.partId.takeIf { it?.isBlank() != true }?.let { 2 } ?: 1
                val param = personInfo.partId.takeIf { it?.isBlank() != true }
                    ?: personInfo.projectId
                choosePersonTeamLauncher.launch(GetPersonTeamParam(type, param))
            }
            "岗位" -> {
                // Posts are requested for the currently stored orgId, which is whatever the
                // department or team row last wrote.
                val param = personInfo.orgId
                choosePersonPostLauncher.launch(GetPersonPostParam(param))
            }
            "工种" -> {
                // Craft choices depend on the person type's typeExt, converted by
                // formatCraftParam, together with the project id.
                val param = formatCraftParam(personInfo.typeExt)
                choosePersonCraftLauncher.launch(GetPersonCraftParam(param, personInfo.projectId))
            }
            "工作区域" -> {
                // Type and id are derived exactly as for the team row.
                val type = personInfo.partId.takeIf { it?.isBlank() != true }?.let { 2 } ?: 1
                val param = personInfo.partId.takeIf { it?.isBlank() != true }
                    ?: personInfo.projectId
                choosePersonAreaLauncher.launch(GetPersonAreaParam(type, param))
            }
            "持证情况" -> choosePersonCertLauncher.launch(null)
            "证件失效日期" -> {
                // The dialog opens on the stored expiry, or on the current time when none is set.
                // Only the start timestamp of the selection is used.
                DateSelectDialog.Builder(activity.supportFragmentManager)
                    .setShowType(DateSelectDialog.ShowType.DAY)
                    .isInit(true)
                    .setStartStamp(personInfo.certExpire ?: getCurrentTimeMillis())
                    .setDateSelectListener(object : DateSelectDialog.DateSelectListener {
                        override fun onDateSelectComplete(
                            dateType: WheelMainFragment.DateType?,
                            showStr: String?,
                            startDateMillis: Long,
                            endDateMillis: Long
                        ) {
                            updatePersonCertExpire(startDateMillis)
                        }

                        override fun onDismiss() {}
                    })
                    .build()
            }
            "在场状态" -> choosePersonPresenceStatusLauncher.launch(null)
            "进场日期" -> {
                DateSelectDialog.Builder(activity.supportFragmentManager)
                    .setShowType(DateSelectDialog.ShowType.DAY)
                    .isInit(true)
                    .setStartStamp(personInfo.inTime ?: getCurrentTimeMillis())
                    .setDateSelectListener(object : DateSelectDialog.DateSelectListener {
                        override fun onDateSelectComplete(
                            dateType: WheelMainFragment.DateType?,
                            showStr: String?,
                            startDateMillis: Long,
                            endDateMillis: Long
                        ) {
                            updatePersonInTime(startDateMillis)
                        }

                        override fun onDismiss() {}
                    })
                    .build()
            }
            "退场日期" -> {
                // The exit date is bounded below by the entry date, so the entry date has to be
                // picked first.
                if (personInfo.inTime == null) {
                    activity.showToast("请先选择进场日期")
                    return
                }
                // The dialog opens on the later of the stored exit date (or now) and the entry
                // date. For example, with an entry date three days ahead and no exit date, it
                // opens on the entry day, not today.
                DateSelectDialog.Builder(activity.supportFragmentManager)
                    .setShowType(DateSelectDialog.ShowType.DAY)
                    .isInit(true)
                    .setStartStamp(
                        max(
                            personInfo.outTime ?: getCurrentTimeMillis(),
                            personInfo.inTime ?: 0L
                        )
                    )
                    .setDateSelectListener(object : DateSelectDialog.DateSelectListener {
                        override fun onDateSelectComplete(
                            dateType: WheelMainFragment.DateType?,
                            showStr: String?,
                            startDateMillis: Long,
                            endDateMillis: Long
                        ) {
                            updatePersonOutTime(startDateMillis)
                        }

                        override fun onDismiss() {}
                    })
                    .build()
            }
        }
    }

    /**
     * Ignores a cancelled (null) pick and any type whose typeExt equals the current one.
     * PersonInfo is written only after the "人员类型" row is found, so without that row the choice is
     * dropped entirely.
     */
    private fun updatePersonType(personType: PersonType?) {
        if (personType == null) return
        if (personType.typeExt == personInfo.typeExt) return
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "人员类型") {
                personInfo.type = personType.type
                personInfo.typeExt = personType.typeExt
                personInfo.typeName = personType.typeName
                (dataItem as RichEntity.SelectList).data = personType
                adapter.notifyItemChanged(index)
                // Craft choices are keyed on typeExt, so a type change resets the craft with an
                // empty PersonCraft. This takes effect only if that empty craft's jobOrPostId
                // differs from the stored one and a "工种" row exists.
                updatePersonCraft(PersonCraft())
                return
            }
        }
    }

    /**
     * Department and team both write orgId/orgName, so the equality check compares against
     * whichever of the two was set last.
     */
    private fun updatePersonSection(personSection: PersonSection?) {
        if (personSection == null) return
        if (personSection.orgId == personInfo.orgId) return
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "部门") {
                personInfo.orgId = personSection.orgId
                personInfo.orgName = personSection.orgName
                (dataItem as RichEntity.SelectList).data = personSection
                adapter.notifyItemChanged(index)
                // Posts are fetched by orgId, so a changed department resets the post with an
                // empty PersonPost, under the same equality rule.
                updatePersonPost(PersonPost())
                return
            }
        }
    }
    /**
     * Post and craft share jobOrPostId/jobOrPostName. A pick equal to the stored id is ignored.
     */
    private fun updatePersonPost(personPost: PersonPost?) {
        if (personPost == null) return
        if (personPost.jobOrPostId == personInfo.jobOrPostId) return
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "岗位") {
                personInfo.jobOrPostId = personPost.jobOrPostId
                personInfo.jobOrPostName = personPost.jobOrPostName
                (dataItem as RichEntity.SelectList).data = personPost
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Writes the same orgId/orgName fields as the department row, but a team change resets nothing
     * else.
     */
    private fun updatePersonTeam(personTeam: PersonTeam?) {
        if (personTeam == null) return
        if (personTeam.orgId == personInfo.orgId) return
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "班组") {
                personInfo.orgId = personTeam.orgId
                personInfo.orgName = personTeam.orgName
                (dataItem as RichEntity.SelectList).data = personTeam
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Also reached from updatePersonType with an empty PersonCraft to clear the craft after a type
     * change.
     */
    private fun updatePersonCraft(personCraft: PersonCraft?) {
        if (personCraft == null) return
        if (personCraft.jobOrPostId == personInfo.jobOrPostId) return
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "工种") {
                personInfo.jobOrPostId = personCraft.jobOrPostId
                personInfo.jobOrPostName = personCraft.jobOrPostName
                (dataItem as RichEntity.SelectList).data = personCraft
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Keyed on areaId; the name is copied alongside so the row can display it.
     */
    private fun updatePersonArea(personArea: PersonArea?) {
        if (personArea == null) return
        if (personArea.areaId == personInfo.areaId) return
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "工作区域") {
                personInfo.areaId = personArea.areaId
                personInfo.areaName = personArea.areaName
                (dataItem as RichEntity.SelectList).data = personArea
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    private fun updatePersonCert(personCert: PersonCert?) {
        if (personCert == null) return
        // This guard keeps the expiry row unique. The row is inserted only when certFlag changes
        // to 1 and removed only when it changes away from 1.
        if (personCert.certFlag == personInfo.certFlag) return
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "持证情况") {
                personInfo.certFlag = personCert.certFlag
                (dataItem as RichEntity.SelectList).data = personCert
                adapter.notifyItemChanged(index)
                // The expiry row is expected directly after the certificate row and is removed
                // only if that next row carries its name. The stored expiry is cleared with it, so
                // a later re-insertion starts empty.
                if (personCert.certFlag != 1) {
                    val certExpireItem = adapter.getItem(index + 1)
                    if ((certExpireItem as RichEntity.BaseRowItem).name == "证件失效日期") {
                        adapter.remove(index + 1)
                        personInfo.certExpire = null
                    }
                } else {
                    // buildCertExpireItem reads personInfo.certExpire, so the new row shows any
                    // expiry already stored, or 0 after an earlier removal.
                    adapter.addData(index + 1, buildCertExpireItem())
                }
                return
            }
        }
    }

    /**
     * There is no null or equality guard: null is the clear action and is shown as timestamp 0.
     */
    private fun updatePersonCertExpire(expire: Long?) {
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "证件失效日期") {
                personInfo.certExpire = expire
                (dataItem as RichEntity.Date).timeStamp = expire ?: 0L
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    private fun updatePersonPresenceStatus(personPresenceStatus: PersonPresenceStatus?) {
        if (personPresenceStatus == null) return
        // Presence status 0 is the only value that needs an exit date, matching isDataCorrect. On
        // a change into 0 the exit-date row is appended; on a change to any other value it is
        // removed from the end.
        if (personPresenceStatus.presenceStatus == personInfo.presenceStatus) return
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "在场状态") {
                personInfo.presenceStatus = personPresenceStatus.presenceStatus
                (dataItem as RichEntity.SelectList).data = personPresenceStatus
                adapter.notifyItemChanged(index)
                if (personPresenceStatus.presenceStatus != 0) {
                    // Only the last row is checked, so this relies on the exit-date row always
                    // being last; otherwise nothing is removed and outTime is kept.
                    val outTimeItemIndex = adapter.data.size - 1
                    val outTimeItem = adapter.getItem(outTimeItemIndex)
                    if ((outTimeItem as RichEntity.BaseRowItem).name == "退场日期") {
                        adapter.remove(outTimeItemIndex)
                        personInfo.outTime = null
                    }
                } else {
                    // The equality guard above means this runs only on a change into 0, so
                    // repeated picks of 0 do not append a second row.
                    adapter.addData(buildOutTimeItem())
                }
                return
            }
        }
    }

    /**
     * Any new or cleared entry date also clears the exit date, because an exit date picked against
     * the old entry date may no longer be valid.
     */
    private fun updatePersonInTime(inTime: Long?) {
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "进场日期") {
                personInfo.inTime = inTime
                (dataItem as RichEntity.Date).timeStamp = inTime ?: 0L
                adapter.notifyItemChanged(index)
                // Position is used, not the name. The row right after this one is cleared only
                // when it is the last row, where the exit-date row lives. For example, with 9 rows
                // and the entry date at index 7, index 8 is last, so the exit date is cleared. If
                // the entry row is itself last, nothing is cleared.
                val outTimeItemIndex = index + 1
                if (adapter.data.size - 1 == outTimeItemIndex) {
                    updatePersonOutTime(null)
                }
                return
            }
        }
    }

    private fun updatePersonOutTime(outTime: Long?) {
        // Rejects a non-null exit date earlier than the entry date with a toast. An equal
        // timestamp is accepted, null always passes, and a missing entry date counts as 0.
        if (outTime != null && outTime < (personInfo.inTime ?: 0L)) {
            activity.showToast("退场时间不得早于进场时间")
            return
        }
        adapter.data.forEachIndexed { index, dataItem ->
            if (dataItem is RichEntity.BaseRowItem && dataItem.name == "退场日期") {
                personInfo.outTime = outTime
                (dataItem as RichEntity.Date).timeStamp = outTime ?: 0L
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Builds a required, editable date row without adding it to the list; updatePersonCert inserts
     * it after the certificate row.
     */
    fun buildCertExpireItem(): RichEntity.Date {
        return RichEntity.Date().apply {
            name = "证件失效日期"
            emptyHint = "请选择证件失效日期"
            required = true
            isEdit = true
            timeStamp = personInfo.certExpire ?: 0L
        }
    }

    /**
     * Counterpart for the exit date; updatePersonPresenceStatus appends it as the last row.
     */
    fun buildOutTimeItem(): RichEntity.Date {
        return RichEntity.Date().apply {
            name = "退场日期"
            emptyHint = "请选择退场日期"
            required = true
            isEdit = true
            timeStamp = personInfo.outTime ?: 0L
        }
    }

    // 判断信息是否完整
    fun isDataCorrect(): Boolean {
        // Checks run in a fixed order and stop at the first missing field, so each call shows at
        // most one toast.
        if (personInfo.type == null || personInfo.typeExt == null) {
            activity.showToast("人员类型不能为空")
            return false
        }

        // Type 1 uses the department and post labels, and type 2 the team and craft labels. Any
        // other type yields an empty label, so the toast reads just "不能为空".
        val orgTitle = when (personInfo.type) {
            1 -> "部门"
            2 -> "班组"
            else -> ""
        }
        // A blank id counts as missing, the same as null.
        if (personInfo.orgId.isNullOrBlank()) {
            activity.showToast("${orgTitle}不能为空")
            return false
        }

        val postTitle = when (personInfo.type) {
            1 -> "岗位"
            2 -> "工种"
            else -> ""
        }
        if (personInfo.jobOrPostId.isNullOrBlank()) {
            activity.showToast("${postTitle}不能为空")
            return false
        }

        if (personInfo.certFlag == null) {
            activity.showToast("持证情况不能为空")
            return false
        }
        // The expiry is required only when certFlag is 1, the same condition under which the
        // expiry row is shown.
        if (personInfo.certFlag == 1 && personInfo.certExpire == null) {
            activity.showToast("证件失效日期不能为空")
            return false
        }

        if (personInfo.presenceStatus == null) {
            activity.showToast("在场状态不能为空")
            return false
        }
        if (personInfo.inTime == null) {
            activity.showToast("进场日期不能为空")
            return false
        }
        // The exit date is required only when presenceStatus is 0, the same condition under which
        // its row is appended.
        if (personInfo.presenceStatus == 0 && personInfo.outTime == null) {
            activity.showToast("退场日期不能为空")
            return false
        }

        return true
    }

    /**
     * Customises only how select-list rows show their value; all other binding comes from
     * RichAdapter.
     */
    private inner class PersonWorkInfoAdapter(data: MutableList<MultiItemEntity>) :
        RichAdapter(data, initArray(data)) {

        /**
         * Shows the chosen object's display text according to its runtime type. A plain String is
         * shown as is, and anything else, including null, as empty text.
         */
        override fun convertSelectList(helper: BaseViewHolder, item: RichEntity.SelectList) {
            super.convertSelectList(helper, item)
            helper.setText(
                R.id.tv_item_select_list_value,
                when (val data = item.data) {
                    is PersonType -> data.typeName
                    is PersonSection -> data.orgName
                    is PersonPost -> data.jobOrPostName
                    is PersonTeam -> data.orgName
                    is PersonCraft -> data.jobOrPostName
                    is PersonArea -> data.areaName
                    is PersonCert -> data.certDesc
                    is PersonPresenceStatus -> data.presenceStatusDesc
                    is String -> data
                    else -> ""
                }
            )
        }

        /**
         * Applies the same type-to-text mapping to the value view of the editable layout.
         */
        override fun convertSelectListEdit(helper: BaseViewHolder, item: RichEntity.SelectList) {
            super.convertSelectListEdit(helper, item)
            helper.setText(
                R.id.tv_item_select_list_edit_value,
                when (val data = item.data) {
                    is PersonType -> data.typeName
                    is PersonSection -> data.orgName
                    is PersonPost -> data.jobOrPostName
                    is PersonTeam -> data.orgName
                    is PersonCraft -> data.jobOrPostName
                    is PersonArea -> data.areaName
                    is PersonCert -> data.certDesc
                    is PersonPresenceStatus -> data.presenceStatusDesc
                    is String -> data
                    else -> ""
                }
            )
            // This runs after the superclass binding, so the delete icon's visibility ends up as
            // View.GONE whatever super set. The clear listener in initAdapter handles only date
            // rows.
            helper.setVisible(R.id.iv_item_select_list_edit_delete, View.GONE)
        }

    }

}
