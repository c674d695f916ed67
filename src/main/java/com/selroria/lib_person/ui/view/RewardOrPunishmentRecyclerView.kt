/*
 * Presents a fixed eight-row form for creating or editing a reward/punishment record, and turns
 * the user's choices into request parameters. initAddData or initDetailData must run first,
 * because both build the rows through initData. Every other method reads rows by position: 0
 * heading, 1 category, 2 type, 3 behavior, 4 add/deduct label, 5 score, 6 operator, 7 attachments.
 * Row taps open chooser screens, and their results arrive in onActivityResult, which updates the
 * matching fields and rows; a new upper-level choice clears the levels below it. create and update
 * validate the collected state and fill localParam, while hasEdit compares that state with the
 * starting values.
 */
package com.selroria.lib_person.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library2.adapter.base.MultiItemQuickAdapter
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.lib_basic.ktx.getCurrentTimeMillis
import com.selroria.lib_basic.ktx.router
import com.selroria.lib_person.bean.CreateRewardOrPunishmentLocalParam
import com.selroria.lib_person.bean.EnclosureVo
import com.selroria.lib_person.bean.GetRewardOrPunishmentInfoParam
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.bean.PersonSummary
import com.selroria.lib_person.bean.PersonTree
import com.selroria.lib_person.bean.RewardOrPunishmentDetail
import com.selroria.lib_person.bean.RewardOrPunishmentInfo
import com.selroria.lib_person.bean.UpdateRewardOrPunishmentLocalParam
import com.selroria.lib_person.ui.activity.ChooseElementForCreateActivity
import com.selroria.lib_person.ui.adapter.RewardOrPunishmentAdapter
import com.selroria.lib_person.utils.convertEnclosuresToAttachmentList
import com.selroria.libmodulebridge.view.rich.RichEntity
import com.selroria.libmodulebridge.view.rich.RichRecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * 创建奖惩组件
 */
@SuppressLint("NotifyDataSetChanged")
class RewardOrPunishmentRecyclerView(context: Context, attrs: AttributeSet?) :
  RichRecyclerView(context, attrs) {
  /**
   * Single parameter object for the whole view: the update methods write score and operator into
   * it, and create fills the remaining fields and returns this same instance.
   */
  private val localParam by lazy {
    CreateRewardOrPunishmentLocalParam()
  }

  /**
   * changeType and ruleType hold the chosen titles; taps on rows 2 and 3 are refused until the
   * level above is non-blank.
   */
  private var changeType: String? = null
  private var ruleType: String? = null
  /**
   * Selected behavior rule; its score decides the values offered for row 5, and its id and type go
   * into the request built by create.
   */
  private var behavior: RewardOrPunishmentInfo? = null
  private var operator: String? = null
  private var projectId: String? = null
  private var personTree: PersonTree? = null
  private var partId: String? = null
  private var detail: RewardOrPunishmentDetail? = null
  /**
   * Read from localParam when the view is constructed, then set again by initAddData; addHasEdit
   * treats any other operatorId as a user change.
   */
  private var initialOperatorId = localParam.operatorId

  /**
   * Positions are row indices from the lists built in initAddData and initDetailData. Rows 0, 4
   * and 7 have no action here, and nothing happens unless the tapped row is a SelectList with
   * isEdit set.
   */
  override fun onItemClick(entity: MultiItemEntity, position: Int) {
    val activity = context as Activity
    if (entity is RichEntity.SelectList && entity.isEdit) {
      when (position) {
        1 -> {
          // Chooser types 1, 2 and 3 ask for category, type and behavior, each narrowed by the
          // levels already chosen.
          ChooseElementForCreateActivity.chooseRewardOrPunishment(
            activity,
            GetRewardOrPunishmentInfoParam(projectId, type = 1)
          )
        }
        2 -> {
          // An unset or blank category shows a prompt instead of opening the type chooser.
          changeType?.takeUnless { it.isBlank() }?.let {
            ChooseElementForCreateActivity.chooseRewardOrPunishment(
              activity,
              GetRewardOrPunishmentInfoParam(projectId, changeType = it, type = 2)
            )
          } ?: ToastUtils.showShort("请先选择奖罚类别")
        }
        3 -> {
          ruleType?.takeUnless { it.isBlank() }?.let {
            ChooseElementForCreateActivity.chooseRewardOrPunishment(
              activity,
              GetRewardOrPunishmentInfoParam(
                projectId,
                changeType = changeType,
                ruleType = it,
                type = 3
              )
            )
          } ?: ToastUtils.showShort("请先选择类别")
        }
        5 -> {
          // Without a chosen behavior the score chooser is not opened.
          behavior?.let { rule ->
            // 单个分值直接使用，"a-b" 形式展开为区间内的所有分值
            val scores = rule.score?.let { score ->
              if (TextUtils.isDigitsOnly(score)) {
                arrayOf(score)
              } else if (score.contains("-")) {
                // A range is accepted only as exactly two non-empty digit parts. Examples: "2"
                // gives ["2"]; "3-5" gives ["3","4","5"]; "5-3" gives the same through min and
                // max; "3-4-5" or "3-" (split into "3" and "") give null, which falls back to an
                // empty array.
                score.split("-").takeIf { list ->
                  list.all { it.isNotEmpty() && TextUtils.isDigitsOnly(it) } && list.size == 2
                }?.let { range ->
                  IntRange(min(range[0].toInt(), range[1].toInt()), max(range[0].toInt(), range[1].toInt())).map { i ->
                    i.toString()
                  }
                }?.toTypedArray()
              } else null
            } ?: arrayOf()
            // An empty array is still passed when the score is null or does not match either form.
            ChooseElementForCreateActivity.chooseScore(activity, scores)
          } ?: ToastUtils.showShort("请先选择违章行为")
        }
        6 -> {
          // Request code 1005 matches the operator branch of onActivityResult. The current
          // personTree, or an empty one, is passed along, and the tree returned there replaces it.
          activity.router("/person/ChooseOperatorActivity", 1005) {
            withParcelable("personTree", personTree ?: PersonTree())
              .withString("deptId", projectId)
              .withString("partId", partId)
          }
        }
      }
    }
  }

  override fun initData(data: MutableList<MultiItemEntity>) {
    super.initData(data)
    layoutManager = LinearLayoutManager(context)
  }

  override fun initAdapter(data: MutableList<MultiItemEntity>): MultiItemQuickAdapter<*> {
    return RewardOrPunishmentAdapter(data, initArray(data))
  }

  /**
   * 添加的时候初始信息
   * @param personInfo 人员的基本信息
   * @param personSummary 项目成员的信息
   */
  fun initAddData(personInfo: PersonInfo?, personSummary: PersonSummary?, personTree: PersonTree?) {
    // Row order here must stay in step with the fixed indices used by onItemClick, setEditable,
    // onActivityResult and the update methods. Row 4 is not editable because its text follows from
    // the chosen behavior.
    val initData = mutableListOf<MultiItemEntity>().apply {
      add(RichEntity.GroupName("奖罚细则"))
      add(RichEntity.SelectList().apply {
        name = "奖罚类别"
        hintText = "请选择一个奖罚类别"
        required = true
        isEdit = true
      })
      add(RichEntity.SelectList().apply {
        name = "类别"
        hintText = "请选择一个类别"
        required = true
        isEdit = true
      })
      add(RichEntity.SelectList().apply {
        name = "违章行为"
        hintText = "请选择一个违章行为"
        required = true
        isEdit = true
      })
      add(RichEntity.SingleText().apply {
        name = "加/扣分"
        required = true
        isEdit = false
      })
      add(RichEntity.SelectList().apply {
        name = "加/扣分分值"
        hintText = "请选择加/扣分分值"
        required = true
        isEdit = true
      })
      add(RichEntity.SelectList().apply {
        name = "操作人"
        hintText = "请选择操作人"
        // The operator row defaults to the personSummary name; its id becomes the baseline below.
        data = personSummary?.name
        required = true
        isEdit = true
      })
      add(RichEntity.Attachment().apply {
        name = "附件"
        maxNum = 9
        required = true
        isEdit = true
      })
    }
    initData(initData)
    projectId = personInfo?.projectId
    partId = personInfo?.partId
    operator = personSummary?.name
    this.personTree = personTree
    localParam.partId = personInfo?.partId
    localParam.operatorId = personSummary?.personId
    // Taken after operatorId is set, so keeping the default operator does not count as an edit in
    // addHasEdit.
    initialOperatorId = localParam.operatorId
  }

  /**
   * 详情的时候初始信息
   * @param detail 奖罚详情
   * @param projectId 项目id
   * @param partId 分部Id
   */
  fun initDetailData(detail: RewardOrPunishmentDetail?, projectId: String?, partId: String?) {
    // A null detail leaves the view without rows and keeps the previous fields.
    if (detail == null) return
    this.detail = detail
    this.projectId = projectId
    this.partId = partId
    localParam.partId = partId
    // These rows are built without isEdit, so they stay read-only until setEditable(true) is
    // called.
    val initData = mutableListOf<MultiItemEntity>().apply {
      add(RichEntity.GroupName("奖罚细则"))
      add(RichEntity.SelectList().apply {
        name = "奖罚类别"
        data = detail.changeType ?: ""
        hintText = "请选择一个奖罚类别"
        required = true
      })
      add(RichEntity.SelectList().apply {
        name = "类别"
        data = detail.ruleType ?: ""
        hintText = "请选择一个类别"
        required = true
      })
      add(RichEntity.SelectList().apply {
        name = "违章行为"
        data = detail.behavior ?: ""
        hintText = "请选择一个违章行为"
        required = true
      })
      add(RichEntity.SingleText().apply {
        name = "加/扣分"
        content = when (detail.type) {
          1 -> "加分"
          2 -> "扣分"
          else -> ""
        }
        required = true
      })
      add(RichEntity.SelectList().apply {
        name = "加/扣分分值"
        data = detail.score?.toString() ?: ""
        hintText = "请选择加/扣分分值"
        required = true
      })
      add(RichEntity.SelectList().apply {
        name = "操作人"
        data = detail.operatorName
        hintText = "请选择操作人"
        required = true
      })
      add(RichEntity.Attachment().apply {
        name = "附件"
        attachmentList = detail.enclosureVos.convertEnclosuresToAttachmentList()
        maxNum = 9
        required = true
      })
    }
    initData(initData)
    // Copies the detail into the selection fields, so create, update and detailHasEdit start from
    // the stored values.
    resetDetailData()
  }

  /**
   * 设置编辑状态
   * @param editable true编辑 false非编辑
   * @param enclosures 附件
   * @param revert 恢复至初始数据
   */
  fun setEditable(editable: Boolean, enclosures: List<EnclosureVo>? = null, revert: Boolean = false) {
    (adapter as? RewardOrPunishmentAdapter)?.data?.get(1)?.let { (it as? RichEntity.SelectList)?.isEdit = editable }
    (adapter as? RewardOrPunishmentAdapter)?.data?.get(2)?.let { (it as? RichEntity.SelectList)?.isEdit = editable }
    (adapter as? RewardOrPunishmentAdapter)?.data?.get(3)?.let { (it as? RichEntity.SelectList)?.isEdit = editable }
    (adapter as? RewardOrPunishmentAdapter)?.data?.get(5)?.let { (it as? RichEntity.SelectList)?.isEdit = editable }
    (adapter as? RewardOrPunishmentAdapter)?.data?.get(6)?.let { (it as? RichEntity.SelectList)?.isEdit = editable }
    (adapter as? RewardOrPunishmentAdapter)?.data?.get(7)?.let { (it as? RichEntity.Attachment)?.isEdit = editable }
    // New enclosures replace the attachment row only when the list is non-empty; a null or empty
    // list keeps the current attachments.
    if (!enclosures.isNullOrEmpty()) {
      (adapter as? RewardOrPunishmentAdapter)?.data?.get(7)?.let { (it as? RichEntity.Attachment)?.attachmentList = enclosures.convertEnclosuresToAttachmentList() }
    }
    val detail = detail
    // Revert writes the detail values back into rows 1 to 7, then resetDetailData restores the
    // fields, so a cancelled edit drops both the shown text and the pending selections. Row 4 is
    // never made editable here, only refilled.
    if (revert && detail != null) {
      (adapter as? RewardOrPunishmentAdapter)?.data?.get(1)?.let { (it as? RichEntity.SelectList)?.data = detail.changeType }
      (adapter as? RewardOrPunishmentAdapter)?.data?.get(2)?.let { (it as? RichEntity.SelectList)?.data = detail.ruleType }
      (adapter as? RewardOrPunishmentAdapter)?.data?.get(3)?.let { (it as? RichEntity.SelectList)?.data = detail.behavior }
      (adapter as? RewardOrPunishmentAdapter)?.data?.get(4)?.let {
        (it as? RichEntity.SingleText)?.content = when (detail.type) {
          1 -> "加分"
          2 -> "扣分"
          else -> ""
        }
      }
      (adapter as? RewardOrPunishmentAdapter)?.data?.get(5)?.let { (it as? RichEntity.SelectList)?.data = detail.score?.toString() }
      (adapter as? RewardOrPunishmentAdapter)?.data?.get(6)?.let { (it as? RichEntity.SelectList)?.data = detail.operatorName }
      (adapter as? RewardOrPunishmentAdapter)?.data?.get(7)?.let { (it as? RichEntity.Attachment)?.attachmentList = detail.enclosureVos.convertEnclosuresToAttachmentList() }

      resetDetailData()
    }
    // One full refresh covers both the editable flags and any reverted values.
    adapter.notifyDataSetChanged()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Attachment request codes go to the adapter's attachment view first. Its resulting list is
      // copied into row 7 as a new ArrayList, so create and hasEdit read the row rather than the
      // view's own list. If there is no attachment view, nothing changes.
      1,
      2,
      12,
      20 -> (adapter as RewardOrPunishmentAdapter).attachmentView?.let {
        // 附件处理
        it.onActivityResult(requestCode, resultCode, data)
        adapter.getItem(7).let { item ->
          if (item is RichEntity.Attachment) {
            item.attachmentList = ArrayList(it.attachmentInfoList)
          }
        }
      }

      // Results 1001 to 1003 carry a RewardOrPunishmentInfo under "rewardOrPunishmentInfo", and a
      // missing Intent is ignored. Here a missing extra sets changeType to null and still clears
      // the lower levels.
      1001 -> {
        data?.let {
          val rewardOrPunishmentInfo = it.getParcelableExtra<RewardOrPunishmentInfo>("rewardOrPunishmentInfo")
          changeType = rewardOrPunishmentInfo?.title
          updateChangeType()
        }
      }

      1002 -> {
        data?.let {
          val rewardOrPunishmentInfo = it.getParcelableExtra<RewardOrPunishmentInfo>("rewardOrPunishmentInfo")
          ruleType = rewardOrPunishmentInfo?.title
          updateRuleType()
        }
      }

      // Unlike 1001 and 1002, a missing extra leaves the behavior and rows unchanged.
      1003 -> {
        data?.let {
          val rewardOrPunishmentInfo = it.getParcelableExtra<RewardOrPunishmentInfo>("rewardOrPunishmentInfo")
          rewardOrPunishmentInfo?.let { info ->
            updateBehavior(info)
          }
        }
      }

      // The score arrives as a string and is parsed in updateScore.
      1004 -> {
        data?.let {
          it.getStringExtra("score")?.let { score ->
            updateScore(score)
          }
        }
      }

      1005 -> {
        data?.let {
          val operator = it.getParcelableExtra<PersonTree>("operator")
          // personTree is overwritten even when that extra is absent, and then becomes null;
          // onItemClick substitutes an empty PersonTree in that case.
          personTree = it.getParcelableExtra("personTree")
          operator?.let { matchItem ->
            updateOperator(matchItem)
          }
        }
      }
    }
  }

  /**
   * Checks run in this order, and the first missing value shows its prompt and returns null. For
   * example, with a category set but a blank type, only "请选择类别" appears. partId, score and
   * operatorId are already in localParam from earlier steps.
   */
  fun create(personInfo: PersonInfo?): CreateRewardOrPunishmentLocalParam? {
    if (personInfo == null) {
      ToastUtils.showShort("参数错误")
      return null
    }
    when {
      changeType.isNullOrBlank() -> {
        ToastUtils.showShort("请选择奖罚类别")
        return null
      }
      ruleType.isNullOrBlank() -> {
        ToastUtils.showShort("请选择类别")
        return null
      }
      behavior == null -> {
        ToastUtils.showShort("请选择违章行为")
        return null
      }
      localParam.score == null -> {
        ToastUtils.showShort("请选择加/扣分分值")
        return null
      }
      localParam.operatorId == null -> {
        ToastUtils.showShort("请选择操作人")
        return null
      }
      else -> {
        // Attachments are read from row 7, which onActivityResult and setEditable keep filled.
        val attachmentList = (adapter.getItem(7) as? RichEntity.Attachment)?.attachmentList
        if (attachmentList.isNullOrEmpty()) {
          ToastUtils.showShort("请添加附件")
          return null
        } else {
          localParam.areaId = personInfo.areaId
          localParam.changeTime = getCurrentTimeMillis()
          localParam.ruleId = behavior?.id
          localParam.targetId = personInfo.id
          localParam.type = behavior?.type
          localParam.attachments = attachmentList
          // Returns the shared localParam itself, so a later selection change also alters an
          // object returned earlier.
          return localParam
        }
      }
    }
  }

  fun update(personInfo: PersonInfo?): UpdateRewardOrPunishmentLocalParam? {
    // Reuses create for all validation and prompts. The update parameter copies its fields and
    // takes a fresh changeTime.
    val createRewardOrPunishmentLocalParam = create(personInfo) ?: return null
    return UpdateRewardOrPunishmentLocalParam().apply {
      areaId = createRewardOrPunishmentLocalParam.areaId
      changeTime = getCurrentTimeMillis()
      attachments = createRewardOrPunishmentLocalParam.attachments
      operatorId = createRewardOrPunishmentLocalParam.operatorId
      partId = createRewardOrPunishmentLocalParam.partId
      ruleId = createRewardOrPunishmentLocalParam.ruleId
      score = createRewardOrPunishmentLocalParam.score
      targetId = createRewardOrPunishmentLocalParam.targetId
      type = createRewardOrPunishmentLocalParam.type
      partId = createRewardOrPunishmentLocalParam.partId
    }
  }

  /**
   * isAdd picks the baseline: addHasEdit for a new record, detailHasEdit for a loaded one.
   */
  fun hasEdit(isAdd: Boolean): Boolean {
    return if (isAdd) {
      addHasEdit()
    } else {
      detailHasEdit()
    }
  }

  /**
   * A new category clears the type, behavior, label and score rows and their fields, since they
   * depend on it. The operator row is rewritten with the current operator name rather than
   * cleared.
   */
  private fun updateChangeType() {
    (adapter.getItem(1) as RichEntity.SelectList).data = changeType
    (adapter.getItem(2) as RichEntity.SelectList).data = ""
    (adapter.getItem(3) as RichEntity.SelectList).data = ""
    (adapter.getItem(4) as RichEntity.SingleText).content = ""
    (adapter.getItem(5) as RichEntity.SelectList).data = ""
    (adapter.getItem(6) as RichEntity.SelectList).data = operator
    adapter.notifyDataSetChanged()
    ruleType = null
    behavior = null
    localParam.score = null
  }

  /**
   * Same cascade one level lower: behavior, label and score are cleared.
   */
  private fun updateRuleType() {
    (adapter.getItem(2) as RichEntity.SelectList).data = ruleType
    (adapter.getItem(3) as RichEntity.SelectList).data = ""
    (adapter.getItem(4) as RichEntity.SingleText).content = ""
    (adapter.getItem(5) as RichEntity.SelectList).data = ""
    (adapter.getItem(6) as RichEntity.SelectList).data = operator
    adapter.notifyDataSetChanged()
    behavior = null
    localParam.score = null
  }

  /**
   * The label row follows the behavior type: 1 is add, 2 is deduct, anything else is blank. The
   * score is cleared because the allowed values come from the new rule.
   */
  private fun updateBehavior(matchItem: RewardOrPunishmentInfo) {
    (adapter.getItem(3) as RichEntity.SelectList).data = matchItem.title
    (adapter.getItem(4) as RichEntity.SingleText).content = when (matchItem.type) {
      1 -> "加分"
      2 -> "扣分"
      else -> ""
    }
    (adapter.getItem(5) as RichEntity.SelectList).data = ""
    (adapter.getItem(6) as RichEntity.SelectList).data = operator
    adapter.notifyDataSetChanged()
    behavior = matchItem
    localParam.score = null
  }

  private fun updateScore(score: String) {
    (adapter.getItem(5) as RichEntity.SelectList).data = score
    (adapter.getItem(6) as RichEntity.SelectList).data = operator
    adapter.notifyDataSetChanged()
    // Stored as an Int, which is how create checks it and how detailHasEdit compares it with
    // detail.score.
    localParam.score = score.toInt()
  }

  private fun updateOperator(matchItem: PersonTree) {
    (adapter.getItem(6) as RichEntity.SelectList).data = matchItem.title
    // Kept in operator so the cascading updates keep showing this name in row 6.
    operator = matchItem.title
    localParam.operatorId = matchItem.id
    adapter.notifyDataSetChanged()
  }

  private fun resetDetailData() {
    changeType = detail?.changeType
    ruleType = detail?.ruleType
    // Rebuilt from the detail, with scoreSection as its score, so the score chooser in onItemClick
    // offers the rule's range. Its id is ruleId, which detailHasEdit compares against.
    behavior = RewardOrPunishmentInfo(detail?.ruleId, detail?.scoreSection, detail?.behavior, detail?.type)
    operator = detail?.operatorName
    localParam.score = detail?.score
    localParam.operatorId = detail?.operatorId
  }

  /**
   * Only the reward/punishment category, operator and attachments are checked. The operator counts
   * only when it differs from the one set from personSummary in initAddData.
   */
  private fun addHasEdit(): Boolean {
    // Before any init call there is no adapter, so nothing counts as edited.
    if (adapter == null) return false
    if (!changeType.isNullOrBlank()) return true
    if (localParam.operatorId != initialOperatorId) return true
    val attachmentList = (adapter.getItem(7) as? RichEntity.Attachment)?.attachmentList
    if (!attachmentList.isNullOrEmpty()) return true
    return false
  }

  /**
   * Compares the current rule, score, operator and attachment count with detail. With equal
   * counts, any attachment whose path is non-null still counts as an edit. For example, one stored
   * enclosure plus one row attachment with a path returns true.
   */
  private fun detailHasEdit(): Boolean {
    if (adapter == null) return false
    if (detail?.ruleId != behavior?.id) return true
    if (detail?.score != localParam.score) return true
    if (detail?.operatorId != localParam.operatorId) return true
    val attachmentList = (adapter.getItem(7) as? RichEntity.Attachment)?.attachmentList
    if (detail?.enclosureVos?.size != attachmentList?.size) return true
    if (!attachmentList.isNullOrEmpty()) {
      if (attachmentList.any { it.path != null }) return true
    }
    return false
  }
}
