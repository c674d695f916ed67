/*
 * Shows one labeled text field of a rich form item, either read-only or editable. updateUI reads
 * the bound item each time it runs. In edit mode it shows the EditText and fills it from
 * item.content. It attaches a watcher that writes every edit back into item.content, then calls
 * the listener set through setOnAfterTextChangedListener. Otherwise it shows the content as plain
 * text and hides the editor.
 */
package com.selroria.lib_common.ui.rich

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.databinding.RichViewSingleTextBinding

/**
 * 单个文本内容
 */
class SingleTextView(context: Context, attrs: AttributeSet) :
    RichView<SingleTextView, SingleTextItem>(context, attrs) {
    private val binding = RichViewSingleTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Defaults to a no-op, so edits are still saved into the item when no listener is set.
     */
    private var onAfterTextChangedListener: ((String?) -> Unit) = {}
    fun setOnAfterTextChangedListener(onAfterTextChangedListener: (String?) -> Unit): SingleTextView {
        this.onAfterTextChangedListener = onAfterTextChangedListener
        return this
    }

    override fun updateUI() {
        // The asterisk shows only when the item is both editable and required.
        binding.tvAsterisk.goneIf(!item.isEdit || !item.required)
        binding.tvKey.text = item.name
        if (item.isEdit) {
            binding.tvValue.gone()
            binding.edtValue.visible()
            (binding.edtValue.tag as? TextWatcher)?.let { binding.edtValue.removeTextChangedListener(it) }
            // The old watcher, kept in the tag, is removed just before this. So setText does not
            // write back into the item or fire the listener, and repeated updateUI calls leave
            // only one watcher attached.
            binding.edtValue.setText(item.content)
            binding.edtValue.hint = item.hintText ?: "请输入${item.name}"
            // A maxLength of 0 leaves the current filters untouched.
            if (item.maxLength != 0) {
                binding.edtValue.filters = arrayOf(InputFilter.LengthFilter(item.maxLength))
            }
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string, while the listener still
                    // receives null.
                    item.content = s?.toString() ?: ""
                    onAfterTextChangedListener.invoke(s?.toString())
                }
            }
            binding.edtValue.addTextChangedListener(textWatcher)
            // Stored in the tag so the next updateUI call can find and detach this watcher.
            binding.edtValue.tag = textWatcher
        } else {
            binding.tvValue.visible()
            binding.tvValue.text = item.content
            binding.edtValue.gone()
        }
    }
}
