/*
 * Supplies MPAndroidChart bar labels by looking up each bar's x position in a map filled by the
 * caller.
 */
package com.selroria.libco.ui.activity

import android.text.TextUtils
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 条形图顶部排名标签
 */
class BarLabelFormatter(private val rankFormatArray: HashMap<Float, String>) : ValueFormatter() {

    override fun getBarLabel(barEntry: BarEntry): String {
        var obtainText = rankFormatArray[barEntry.x]
        // A missing key and an empty string both give an empty label.
        if (TextUtils.isEmpty(obtainText)) {
            obtainText = ""
        }
        return obtainText!!
    }
}
