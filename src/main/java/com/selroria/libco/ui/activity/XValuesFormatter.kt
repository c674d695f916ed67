/*
 * Looks up axis labels by truncated position (2.9 reads key 2); missing keys give empty text.
 */
package com.selroria.libco.ui.activity

import com.github.mikephil.charting.formatter.ValueFormatter

class XValuesFormatter(private val xValuesMap: HashMap<Int, String>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return xValuesMap[value.toInt()] ?: ""
    }
}
