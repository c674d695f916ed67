/*
 * Lists grade sheet templates and marks each one scored or unscored by whether its id is a key in
 * the score map. Scores arrive through updateItemScore. Tapping a scored row's completion icon
 * asks for confirmation, then removes the score, redraws the row and reports the id to
 * mOnClickItemListener. The map is the caller's own object, so every update and removal here is
 * visible to the caller.
 */
package com.selroria.libsecurity.ui.adapter

import android.app.AlertDialog
import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libsecurity.R
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.tools.GradeTool

/**
 * 评分表模板列表适配器
 */
open class SheetTempsListAdapter(
    layoutResId: Int,
    data: List<SecurityGradeEntity.SubentrySheetTempEntity>?,
    markScoreMap: HashMap<String, Double>
) :
    QuickAdapter<SecurityGradeEntity.SubentrySheetTempEntity>(layoutResId, data) {
    /**
     * The same HashMap instance as the constructor argument, keyed by template id; key presence
     * alone means the template is scored.
     */
    private var mMarkScoreMap = markScoreMap
    var mOnClickItemListener: OnClickItemListener? = null

    override fun convert(helper: BaseViewHolder?, item: SecurityGradeEntity.SubentrySheetTempEntity?) {
        // Captured at bind time and handed to the dialog to redraw this row; it falls back to -1
        // when there is no holder.
        val itemPos = helper?.adapterPosition ?: -1

        if (mMarkScoreMap.containsKey(item?.id)) {
            helper?.setImageResource(R.id.iv_complete, R.drawable.grade_sheet_completed_icon)
            helper?.setText(R.id.tv_temp_score, GradeTool.formatScore(mMarkScoreMap[item?.id]))
        } else {
            helper?.setImageResource(R.id.iv_complete, R.drawable.grade_sheet_uncompleted_icon)
            helper?.setText(R.id.tv_temp_score, "")
        }

        // The listener is attached on every bind, but the score check runs at tap time, so an
        // unscored row ignores taps.
        helper?.setOnClickListener(R.id.iv_complete) {
            if (mMarkScoreMap.containsKey(item?.id)) {
                showCancelDialog(item?.id, itemPos)
            }
        }

        helper?.setText(R.id.tv_temp_name, item?.name)
    }

    /**
     * 显示取消提示框
     */
    private fun showCancelDialog(id: String?, position: Int) {
        AlertDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("确定取消该分项评分表的打分吗？")
            .setPositiveButton("确定") { _, _ ->
                if (mMarkScoreMap.containsKey(id)) {
                    mMarkScoreMap.remove(id)
                    notifyItemChanged(position)
                    mOnClickItemListener?.onCancelItem(id)
                }

            }
            .setNegativeButton("取消", null)
            .show()
            .setCanceledOnTouchOutside(true)
    }

    /**
     * 更新项打分
     */
    fun updateItemScore(subTempId: String?, actualScore: Double?, itemPos: Int) {
        // A null id or a null score is ignored: the map is left as it is and no row is redrawn.
        if (subTempId != null && actualScore != null) {
            mMarkScoreMap[subTempId] = actualScore
            notifyItemChanged(itemPos)
        }
    }

    interface OnClickItemListener {
        fun onCancelItem(id: String?)
    }
}
