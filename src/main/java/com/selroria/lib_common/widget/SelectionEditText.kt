/*
 * Exposes selection changes as an optional callback, passing this view and the new start and end
 * after the platform handler runs.
 */
package com.selroria.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText

class SelectionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs) {

    var onSelectionChanged: ((editText: EditText, selectionStart: Int, selectionEnd: Int) -> Unit)? = null

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Runs after super, so the base class has already handled the new range.
        onSelectionChanged?.invoke(this, selStart, selEnd)
    }
}
