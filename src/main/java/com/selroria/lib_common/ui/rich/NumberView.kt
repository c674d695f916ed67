/*
 * Shows a labeled number field bound to a NumberItem: plain text when the item is read-only,
 * otherwise an EditText whose edits are written back to item.content and forwarded to a listener.
 * updateUI runs from RichView.setItem. It swaps which widget is visible and chooses integer or
 * decimal input from item.digits. It also re-attaches a single text watcher, keeping it in the
 * EditText's tag so the next call can remove it first.
 */
package com.selroria.lib_common.ui.rich

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.widget.doAfterTextChanged

import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.databinding.RichViewNumberBinding

class NumberView @JvmOverloads constructor(context: Context,
                                          attrs: AttributeSet)
    : RichView<NumberView, NumberItem>(context, attrs) {
    private val binding = RichViewNumberBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read each time the text changes, not when the watcher is attached, so a listener set after
     * setItem still receives edits; defaults to a no-op.
     */
    private var onAfterTextChangedListener: (text: String?) -> Unit = {}

    /**
     * setup after text changed listener.
     */
    fun setOnAfterTextChangedListener(listener: (text: String?) -> Unit): NumberView {
        onAfterTextChangedListener = listener
        return this
    }

    override fun updateUI() {
        with(binding) {
            // The asterisk appears only when the item is both editable and required.
            tvAsterisk.goneIf(!item.isEdit || !item.required)
            tvKey.text = item.name
            if (item.isEdit) {
                tvValue.gone()
                edtValue.visible()
                // drop the watcher added by a previous call before setting the text
                if (edtValue.tag is TextWatcher) {
                    edtValue.removeTextChangedListener(edtValue.tag as TextWatcher)
                }
                // The text is set before the new watcher is attached, so loading item.content does
                // not write back into the item or fire the listener.
                edtValue.setText(item.content)
                edtValue.hint = item.hintText ?: "请输入${item.name}"

                // digits = 0 means whole numbers only; any other value turns on the decimal flag
                // and installs the filter below.
                if (item.digits == 0) {
                    edtValue.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    edtValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                    // limits the number of decimal places to item.digits
                    edtValue.filters = arrayOf(object : InputFilter {
                        override fun filter(
                            source: CharSequence?,
                            start: Int,
                            end: Int,
                            dest: Spanned?,
                            dstart: Int,
                            dend: Int
                        ): CharSequence? {
                            // A dot typed into an empty field becomes "0.", so the value never
                            // starts with a bare dot.
                            if (source == "." && dest.toString().isEmpty()) return "0."
                            // While the field holds just "0", anything other than a dot is
                            // rejected, so "05" cannot be formed.
                            if (dest.toString() == "0" && source != ".") return ""
                            if (dest.toString().contains(".")) {
                                val index = dest.toString().indexOf(".")
                                // decimalPart includes the dot, so its length is decimals + 1. With
                                // digits = 2 and "1.23", decimalPart is ".23" (length 3 > 2), so more
                                // input after the dot is rejected.
                                val decimalPart = dest.toString().substring(index)
                                val length = decimalPart.length
                                // dstart > index limits the cap to insertions after the dot, so
                                // digits can still be inserted before the dot of "1.23".
                                if (dstart > index && length > item.digits) {
                                    return ""
                                }
                            }
                            // Returning null accepts the input unchanged, following the
                            // InputFilter contract.
                            return null
                        }
                    })
                }

                val textWatcher = edtValue.doAfterTextChanged {
                    item.content = it?.toString() ?: ""
                    onAfterTextChangedListener(it?.toString())
                }
                // Kept in the tag so the next updateUI can detach this exact watcher before
                // calling setText.
                edtValue.tag = textWatcher
            } else {
                tvValue.visible()
                tvValue.text = item.content
                edtValue.gone()
            }
        }
    }
}
