/*
 * Binds chart legend entries into list rows. Each row gets side padding that depends on its
 * position and the column mode. Its swatch background and percentage text take the entry's colour.
 * The percentage and amount are shown as truncated decimals.
 */
package com.selroria.libco.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

import com.chad.library2.adapter.base.BaseViewHolder
import com.chad.library2.adapter.base.QuickAdapter
import com.selroria.libco.R
import com.selroria.lubanmobile.utilities.ScreenUtil
import com.selroria.statistics.entity.MikephilChartEntity

import java.math.BigDecimal

class CustomChartLegendListAdapter(
        layoutResId: Int,
        data: List<MikephilChartEntity.LegendItemData>,
        private var isTwoColumn: Boolean
) : QuickAdapter<MikephilChartEntity.LegendItemData>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MikephilChartEntity.LegendItemData) {
        val position = helper?.adapterPosition ?: 0
        val itemLlyt = helper?.getView<LinearLayout>(R.id.llyt_item)
        // In two-column mode, even positions get 24dp left and 4dp right and odd positions the
        // mirror, so the columns sit 8dp apart; single-column rows get 32dp on both sides.
        val leftPadding = if (isTwoColumn) {
            if (position % 2 == 0) ScreenUtil.dip2px(mContext, 24f) else ScreenUtil.dip2px(mContext, 4f)
        } else ScreenUtil.dip2px(mContext, 32f)
        val rightPadding = if (isTwoColumn) {
            if (position % 2 == 0) ScreenUtil.dip2px(mContext, 4f) else ScreenUtil.dip2px(mContext, 24f)
        } else ScreenUtil.dip2px(mContext, 32f)
        itemLlyt?.setPadding(leftPadding, 0, rightPadding, 0)
        helper?.setText(R.id.tv_label, item.labelText)
        // The safe cast yields null when the background is not a GradientDrawable, and then the
        // swatch colour is left unchanged.
        val legendDrawable = helper?.getView<View>(R.id.view_legend)?.background as? GradientDrawable
        legendDrawable?.setColor(item.legendColor)
        helper?.setTextColor(R.id.tv_percent_value, item.legendColor)
        // Both values are cut to two decimals, not rounded, and trailing zeros are dropped;
        // toPlainString stops 10 printing as 1E+1. For example, percent 0.12345 and amount 10.50
        // give "12.34%(10.5)".
        val amountStr = BigDecimal(item.amount.toString()).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
        val percentStr = BigDecimal((item.percent * 100).toString()).setScale(2, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
        helper?.setText(R.id.tv_percent_value, "$percentStr%($amountStr)")
    }
}
