/*
 * Divider between the rows of a vertical list, drawn in the app background color at the given
 * thickness and insets, with no divider after the final item.
 */
package com.selroria.lib_basic.view

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.material.divider.MaterialDividerItemDecoration
import com.selroria.lib_basic.R

class VerticalDividerItemDecoration(
    context: Context,
    thickness: Int,
    insetStart: Int = 0,
    insetEnd: Int = 0
) :
    MaterialDividerItemDecoration(context, VERTICAL) {
    init {
        dividerColor = ContextCompat.getColor(context, R.color.background_color)
        dividerThickness = thickness
        dividerInsetStart = insetStart
        dividerInsetEnd = insetEnd
        isLastItemDecorated = false
    }
}
