/*
 * Lists check item templates with their awarded and total scores, driven by a mutable map keyed by
 * item id in which key presence means the item is scored. In editable mode the completion icon
 * opens a confirmation that removes the score, redraws the row and reports the item to
 * mOnClickItemListener. In read-only mode the icon has no listener and all score texts use the
 * common black color. The calculation methods combine getData with the map to give the due and
 * awarded totals, the full total and whether any score is zero.
 */
package com.selroria.libsecurity.ui.adapter

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libsecurity.R
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.mylubancommon.tools.ListUtil

class SubentrySheetTempsListAdapter(
    layoutResId: Int, data: List<SecurityGradeEntity.CheckItemTempEntity?>?,
    markScoreMap: HashMap<String?, Double>,
    editable: Boolean,
) : QuickAdapter<SecurityGradeEntity.CheckItemTempEntity>(
    layoutResId, data
) {

    /**
     * Public and shared by reference with the caller. Its keys are nullable, so an item with a
     * null id can still hold a score under the null key.
     */
    var mMarkScoreMap = markScoreMap
    var mOnClickItemListener: OnClickItemListener? = null
    /**
     * Read on every bind, so a change affects only rows bound afterwards; rows already on screen
     * keep their look until they are rebound.
     */
    var mEditable = editable

    override fun convert(helper: BaseViewHolder?, item: SecurityGradeEntity.CheckItemTempEntity?) {
        val itemPos = helper?.adapterPosition ?: -1

        helper?.setText(R.id.tv_sheet_name, item?.name)

        // Both editable branches set the icon, color, style and text, so a recycled row never
        // keeps the other state's appearance.
        if (mEditable) {
            helper?.setOnClickListener(R.id.iv_complete) {
                if (mMarkScoreMap.containsKey(item?.id)) {
                    showCancelDialog(item, itemPos)
                }
            }
            if (mMarkScoreMap.containsKey(item?.id)) {
                helper?.setImageResource(R.id.iv_complete, R.drawable.grade_checkitem_completed_icon)
                helper?.setTextColor(R.id.tv_actual_score, Color.parseColor("#5c58f9"))
                helper?.setTextStyle(R.id.tv_actual_score, Typeface.defaultFromStyle(Typeface.BOLD))
                // The score is truncated to an integer for display, so 7.8 shows as "7".
                helper?.setText(R.id.tv_actual_score, mMarkScoreMap[item?.id]?.toInt()?.toString())
            } else {
                helper?.setImageResource(R.id.iv_complete, R.drawable.grade_checkitem_uncompleted_icon)
                helper?.setTextColor(R.id.tv_actual_score, Color.parseColor("#cacad4"))
                helper?.setTextStyle(R.id.tv_actual_score, Typeface.defaultFromStyle(Typeface.NORMAL))
                helper?.setText(R.id.tv_actual_score, "0")
            }
        } else {
            // Clears any listener left on a recycled view by an earlier editable bind.
            helper?.setOnClickListener(R.id.iv_complete, null)
            if (mMarkScoreMap.containsKey(item?.id)) helper?.setText(R.id.tv_actual_score, mMarkScoreMap[item?.id]?.toInt()?.toString()) else helper?.setText(R.id.tv_actual_score, "0")
            // Read-only rows always show the completed icon, even when the item has no score.
            helper?.setImageResource(R.id.iv_complete, R.drawable.grade_checkitem_completed_icon)
            val color = mContext.resources.getColor(R.color.common_text_black_color)
            helper?.getView<TextView>(R.id.tv_left_symbol)?.setTextColor(color)
            helper?.getView<TextView>(R.id.tv_actual_score)?.setTextColor(color)
            helper?.getView<TextView>(R.id.tv_slash)?.setTextColor(color)
            helper?.getView<TextView>(R.id.tv_total_score)?.setTextColor(color)
            helper?.getView<TextView>(R.id.tv_right_symbol)?.setTextColor(color)
        }

        // The total is truncated the same way, so 10.5 shows as "10"; a null score sets null text.
        helper?.setText(R.id.tv_total_score, item?.score?.toInt()?.toString())

    }

    private fun showCancelDialog(item: SecurityGradeEntity.CheckItemTempEntity?, position: Int) {
        // Items whose type is 1 get a different warning text; all other types share the second
        // message.
        val message = if (item?.type == 1) {
            "保证项目不可存在缺项，否则无法提交，确定要设缺项吗？"
        } else {
            "确定把该检查项目设为缺项吗？"
        }
        AlertDialog.Builder(mContext).setTitle("提示").setMessage(message).setPositiveButton("确定") { _, _ ->
            if (mMarkScoreMap.containsKey(item?.id)) {
                mMarkScoreMap.remove(item?.id)
                notifyItemChanged(position)
                mOnClickItemListener?.onCancelItem(item)
            }

        }.setNegativeButton("取消", null).show().setCanceledOnTouchOutside(true)
    }

    /**
     * 更新项打分
     */
    fun updateItemScore(subTempId: String?, actualScore: Double, itemPos: Int) {
        // Unlike the template list adapter, a null id is stored under the null key and the row is
        // always redrawn.
        mMarkScoreMap[subTempId] = actualScore
        notifyItemChanged(itemPos)
    }

    /**
     * 计算分项评分类型的分值
     *
     * @return Pair<Double, Double> 应得分、实得分
     */
    fun calculateTypeScore(): Pair<Double, Double> {
        if (ListUtil.isEmpty(getData())) {
            return Pair(0.0, 0.0)
        }
        var shouldScore = 0.0
        var actualScore = 0.0
        for (item in getData()) {
            if (mMarkScoreMap.containsKey(item?.id)) {
                shouldScore += item?.score ?: 0.0
                actualScore += mMarkScoreMap[item?.id] ?: 0.0
            }
        }
        return Pair(shouldScore, actualScore)
    }

    /**
     * 计算分项评分类型的总分值
     *
     */
    fun calculateTotalScore(): Double {
        // Sums every item's score whether or not it is scored, so 10, 5 and null give 15.0; an
        // empty list gives 0.0.
        var totalScore = 0.0
        if (ListUtil.isEmpty(getData())) {
            return totalScore
        }
        for (item in getData()) {
            totalScore += item?.score ?: 0.0
        }
        return totalScore
    }

    /**
     * 是否包含实得分为0的项
     */
    fun containZeroScoreItem(): Boolean {
        if (mMarkScoreMap.isEmpty()) {
            return false
        }
        // Every map value is checked, including entries whose id no longer matches any item in
        // getData.
        for ((_, value) in mMarkScoreMap) {
            if (value == 0.0) {
                return true
            }
        }
        return false
    }

    interface OnClickItemListener {
        fun onCancelItem(item: SecurityGradeEntity.CheckItemTempEntity?)
    }
}
