/*
 * Formats chart values as percentages in the default locale, building a new NumberFormat on each
 * call.
 */
package com.selroria.libco.ui.activity

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.NumberFormat

class PercentValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val format: NumberFormat = NumberFormat.getPercentInstance()
        // The input is a fraction, so 0.125 prints as 12.5%.
        format.maximumFractionDigits = 2
        return format.format(value)
    }
}
