/*
 * Binds ScoreRankRet entries to exam ranking rows showing org, job or post, name, score and rank.
 * The top three ranks are shown by a background image alone, and other ranks print their number.
 */
package com.selroria.lib_person.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.ScoreRankRet

/**
 * @ClassName: ExamRankAdapter
 */
class ExamRankAdapter(data: MutableList<ScoreRankRet>? = null) :
    BaseQuickAdapter<ScoreRankRet, BaseViewHolder>(R.layout.rv_exam_rank_item, data) {

    /**
     * A null score shows as "0". Ranks 1 to 3 each get their own background with empty text. Rank
     * 7, for example, gets the ic_other_place background and the text "7". A null rank also gets
     * ic_other_place but with empty text, because the first branch catches null.
     */
    override fun convert(holder: BaseViewHolder, item: ScoreRankRet) {
        holder.setText(R.id.tv_org_name, item.orgName).setText(R.id.tv_job_post_name, item.jobOrPostName)
            .setText(R.id.tv_user_name, item.name).setText(R.id.tv_score, (item.score ?: 0).toString())
            .setBackgroundResource(R.id.tv_rank, when (item.rank) {
                1 -> R.drawable.ic_first_place
                2 -> R.drawable.ic_second_place
                3 -> R.drawable.ic_third_place
                else -> R.drawable.ic_other_place
            }).setText(R.id.tv_rank, if (item.rank == null || item.rank == 1 || item.rank == 2 || item.rank == 3) {
            ""
        } else {
            // Only ranks outside 1 to 3 and non-null reach here, so the number is always present.
            item.rank.toString()
        })
    }
}
