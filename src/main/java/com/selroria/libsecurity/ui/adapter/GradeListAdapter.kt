/*
 * Binds each grade record to a list row that shows its theme, duty unit, total points, result,
 * creator and creation time. keyword is passed to every setHTMLText call, and type decides how
 * GradeTool formats the result text and color. Both fields are read only when a row is bound, so
 * rows already on screen change only after they are rebound.
 */
package com.selroria.libsecurity.ui.adapter

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libsecurity.R
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.tools.GradeTool
import com.selroria.mylubancommon.tools.DateUtil
import com.selroria.mylubancommon.tools.MylubanTool

class GradeListAdapter(layoutResId: Int, data: List<SecurityGradeEntity.GradeInfo>?)
    : QuickAdapter<SecurityGradeEntity.GradeInfo>(layoutResId, data) {
    var keyword: String? = null
    var type: Int? = null
    override fun convert(helper: BaseViewHolder?, item: SecurityGradeEntity.GradeInfo?) {
        // Each setter returns the helper, so the calls are chained with ?. and all of them are
        // skipped when helper is null.
        helper?.setHTMLText(R.id.tv_title_grade_item, item?.theme, keyword)
                ?.setHTMLText(R.id.tv_unit_grade_item, item?.dutyUnit, keyword)
                ?.setText(R.id.tv_score_grade_item, GradeTool.formatScore(item?.totalPoints))
                ?.setText(R.id.tv_result_grade_item, GradeTool.formatResultStr(item?.result, type))
                ?.setTextColor(R.id.tv_result_grade_item, GradeTool.formatResultColor(item?.result, type))
                ?.setHTMLText(R.id.tv_creator_grade_item, MylubanTool.formatUserName(item?.creator?.userName,
                        item?.creator?.realName), keyword)
                ?.setText(R.id.tv_time_grade_item, if (item?.createDate != null) DateUtil.getDateFromMsAndFormat(
                        item.createDate!!, "yyyy.MM.dd HH:mm:ss") else "")

    }
}
