/*
 * Lists deduction standards and, when editable, lets the user check items and pick how many points
 * each one deducts. The selection is a map from item id to score, shared with the caller: a row
 * counts as checked exactly when its id is a key. Tapping a row adds or removes its key, and a
 * checked row with more than one possible score shows a nested five-column
 * GradeChooseScoreListAdapter whose choice overwrites the stored score. Each change redraws the
 * affected row and passes the whole map to mOnSelectChangeListener.
 */
package com.selroria.libsecurity.ui.adapter

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libsecurity.R
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.tools.GradeTool
import com.selroria.mylubancommon.tools.ListUtil

class GradeDeductScoreListAdapter(layoutResId: Int, data: List<SecurityGradeEntity.DeductScoreStandardTempEntity>?,
                                  itemMap: HashMap<out String?, Double?>, editable: Boolean) :
    QuickAdapter<SecurityGradeEntity.DeductScoreStandardTempEntity>(layoutResId, data) {
    /**
     * After init this is the caller's own map object, so every edit made here is visible to the
     * caller as well.
     */
    var mDeductScoreItemMap = HashMap<String, Double?>()
    var mEditable = false
    var mOnSelectChangeListener: OnSelectChangeListener? = null

    init {
        // The cast does not copy, so the adapter and the caller share one map.
        mDeductScoreItemMap = itemMap as HashMap<String, Double?>
        mEditable = editable

        if (mEditable) {
            // Row taps are handled only in editable mode; otherwise the click listener is cleared.
            setOnItemClickListener { adapter, _, position ->
                val item = getItem(position)
                // A checked row is unchecked by dropping its key, which also discards the chosen
                // score.
                if (mDeductScoreItemMap.containsKey(item?.id)) {
                    mDeductScoreItemMap.remove(item?.id)
                    notifyItemChanged(position)
                    mOnSelectChangeListener?.onChange(mDeductScoreItemMap)
                } else {
                    // ids and scores may be missing, so they are stored as they are
                    if (item?.scoreType == "option") {
                        // An option item starts at its first option; with no options nothing is
                        // stored and the row stays unchecked.
                        if (!ListUtil.isEmpty(item?.options))
                            (mDeductScoreItemMap as MutableMap<String?, Double?>)[item.id] = item.options?.get(0)
                    } else
                        (mDeductScoreItemMap as MutableMap<String?, Double?>)[item?.id] = item?.minScore
                    notifyItemChanged(position)
                    mOnSelectChangeListener?.onChange(mDeductScoreItemMap)
                }
            }
        } else
            setOnItemClickListener(null)
    }

    override fun convert(helper: BaseViewHolder?, item: SecurityGradeEntity.DeductScoreStandardTempEntity?) {
        helper?.setText(R.id.tv_deductscore_content, item?.content)
        // A checked row shows its score with a leading minus, for example a stored 2.0 appears as
        // "-" followed by the formatted score; an unchecked row shows empty text.
        helper?.setText(R.id.tv_deductscore_num,
            if (mDeductScoreItemMap.containsKey(item?.id))
                "-" + GradeTool.formatScore(mDeductScoreItemMap[item?.id]) else "")

        if (mEditable) {
            helper?.setBackgroundRes(R.id.llyt_content, R.drawable.common_list_item_selector)
            helper?.setTextColor(R.id.tv_deductscore_num, Color.parseColor("#5c58f9"))
            helper?.setImageResource(R.id.iv_check_item,
                if (mDeductScoreItemMap.containsKey(item?.id))
                    R.drawable.process_item_checkbox_check else R.drawable.process_item_checkbox_uncheck)
            helper?.setVisible(R.id.iv_check_item, View.VISIBLE)
            // The score picker is built only in editable mode; the read-only branch hides it.
            convertScoreList(helper, item)
        } else {
            helper?.setBackgroundColor(R.id.llyt_content, Color.WHITE)
            helper?.setTextColor(R.id.tv_deductscore_num, Color.parseColor("#333333"))
            helper?.setVisible(R.id.iv_check_item, View.GONE)
            helper?.setVisible(R.id.rv_score_list, View.GONE)

        }
    }

    private fun convertScoreList(helper: BaseViewHolder?, item: SecurityGradeEntity.DeductScoreStandardTempEntity?) {
        val scoreListRv = helper?.getView<RecyclerView>(R.id.rv_score_list)
        // The grid appears only for non-null items that are currently checked.
        if (item != null && mDeductScoreItemMap.containsKey(item.id)) {
            val scoreList = ArrayList<Int>()
            // Option scores are truncated to Int; a range item lists every integer from minScore
            // to maxScore, so 1.0 to 3.0 gives 1, 2, 3.
            if (item.scoreType == "option") {
                if (!ListUtil.isEmpty(item.options))
                    item.options!!.forEach {
                        scoreList.add(it!!.toInt())
                    }
            } else {
                if (item.minScore != null && item.maxScore != null) {
                    var i = item.minScore!!.toInt()
                    val max = item.maxScore!!.toInt()
                    while (i <= max) {
                        scoreList.add(i)
                        i++
                    }
                }
            }
            // With one possible score or none there is nothing to choose, so the grid stays
            // hidden.
            if (scoreList.size > 1) {
                scoreListRv?.visibility = View.VISIBLE
                scoreListRv?.layoutManager = GridLayoutManager(mContext, 5)
                // The highlight is the index of the stored score truncated to Int; for example, a
                // stored 3.0 in the list 1, 2, 3 highlights index 2.
                val listAdapter = GradeChooseScoreListAdapter(R.layout.rvitem_grade_scorelist, scoreList,
                    if (!mDeductScoreItemMap.containsKey(item.id)) -1
                    else scoreList.indexOf(mDeductScoreItemMap[item.id]?.toInt()))
                listAdapter.mOnSelectChangeListener = object : GradeChooseScoreListAdapter.OnSelectChangeListener {
                    // For option items the original Double at the matching index is stored, so a
                    // fractional option keeps its full value.
                    override fun onChange(score: Int) {
                        (mDeductScoreItemMap as MutableMap<String?, Double?>)[item.id] =
                            if (item.scoreType == "option") item.options!![scoreList.indexOf(score)]
                            else score.toDouble()
                        // Rebinding the outer row refreshes the minus score text and rebuilds the
                        // grid with the new highlight.
                        notifyItemChanged(helper?.adapterPosition!!)
                        mOnSelectChangeListener?.onChange(mDeductScoreItemMap)
                    }
                }
                scoreListRv?.adapter = listAdapter
            } else
                scoreListRv?.visibility = View.GONE
        } else
            scoreListRv?.visibility = View.GONE
    }

    interface OnSelectChangeListener {
        fun onChange(itemMap: HashMap<String, Double?>)
    }

}
