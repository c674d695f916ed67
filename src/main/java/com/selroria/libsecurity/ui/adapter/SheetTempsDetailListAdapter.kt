/*
 * Read-only variant of the grade sheet template list: it keeps the parent's binding, then makes
 * the completion icon unclickable and draws the score in the common black text color.
 */
package com.selroria.libsecurity.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library2.adapter.base.BaseViewHolder
import com.selroria.libsecurity.R
import com.selroria.libsecurity.jobparam.SecurityGradeEntity

/**
 * 评分表模板详情列表适配器
 */
class SheetTempsDetailListAdapter(
    layoutResId: Int, data: List<SecurityGradeEntity.SubentrySheetTempEntity>?,
    markScoreMap: HashMap<String, Double>
) : SheetTempsListAdapter(layoutResId, data, markScoreMap) {

    override fun convert(helper: BaseViewHolder?, item: SecurityGradeEntity.SubentrySheetTempEntity?) {
        super.convert(helper, item)
        val ivComplete = helper?.getView<ImageView>(R.id.iv_complete)
        // This must run after super.convert, because setting a click listener makes a view
        // clickable again.
        ivComplete?.setClickable(false)
        val tvTempScore = helper?.getView<TextView>(R.id.tv_temp_score)
        tvTempScore?.setTextColor(mContext.resources.getColor(R.color.common_text_black_color))
    }

}
