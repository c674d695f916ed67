/*
 * Shows chart values as whole numbers; toInt truncates toward zero, so 3.9 shows as 3.
 */
package com.selroria.libco.ui.activity

import com.github.mikephil.charting.formatter.ValueFormatter

class EntpAnalysisValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
