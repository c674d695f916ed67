/*
 * Shows a grid of integer scores with at most one highlighted, starting from the position the
 * caller passes in. Tapping a score that is not highlighted moves the highlight to it, redraws the
 * old and new rows and sends the tapped value to mOnSelectChangeListener.
 */
package com.selroria.libsecurity.ui.adapter

import android.widget.TextView

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libsecurity.R

class GradeChooseScoreListAdapter(
    layoutResId: Int, data: List<Int>,
    selectedPos: Int
) : QuickAdapter<Int>(layoutResId, data) {
    /**
     * -1 means no row is highlighted; init replaces it with selectedPos.
     */
    private var mSelectedPosition = -1
    var mOnSelectChangeListener: OnSelectChangeListener? = null

    init {
        mSelectedPosition = selectedPos
    }

    override fun convert(helper: BaseViewHolder?, item: Int) {
        val position = helper?.adapterPosition!!
        helper?.setText(R.id.tv_score_num, item.toString())
        val scoreTv = helper?.getView<TextView>(R.id.tv_score_num)
        // The view's selected state is recomputed on every bind, so a rebind shows the current
        // highlight.
        scoreTv?.isSelected = position == mSelectedPosition
        scoreTv?.setOnClickListener {
            // Tapping the score that is already highlighted does nothing and does not notify the
            // listener.
            if (scoreTv?.isSelected == false) {
                val oldPos = mSelectedPosition
                mSelectedPosition = position
                // Both the old and new rows are rebound so each picks up its new selected state.
                notifyItemChanged(oldPos)
                notifyItemChanged(mSelectedPosition)
                mOnSelectChangeListener?.onChange(item)
            }
        }
    }


    interface OnSelectChangeListener {
        fun onChange(score: Int)
    }

}
