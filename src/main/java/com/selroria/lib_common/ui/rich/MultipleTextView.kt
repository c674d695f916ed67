/*
 * A rich row for multi-line text that switches between a read-only label and an edit box with a
 * length counter. In edit mode, updateUI detaches the previous TextWatcher and loads item.content.
 * It then attaches a new watcher that copies each edit back into the item, calls the listener and
 * refreshes the counter. That watcher is kept in the edit box's tag so the next updateUI can find
 * it.
 */
package com.selroria.lib_common.ui.rich

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.databinding.RichViewMultiTextBinding

class MultipleTextView(context: Context, attrs: AttributeSet?) :
    RichView<MultipleTextView, MultipleTextItem>(context, attrs){

    private var binding: RichViewMultiTextBinding =
        RichViewMultiTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var onAfterTextChangedListener: (String?) -> Unit = {}
    public fun setOnAfterTextChangedListener(onAfterTextChangedListener: (String?) -> Unit) =
        apply {
            this.onAfterTextChangedListener = onAfterTextChangedListener
        }

    @SuppressLint("SetTextI18n")
    override fun updateUI() {
        binding.tvAsterisk.goneIf(!item.isEdit || !item.required)
        binding.tvKey.text = item.name
        if (item.isEdit){
            binding.tvValue.gone()
            binding.edtValue.visible()
            // Removing the old watcher before setText keeps the load from firing the listener, and
            // stops watchers from piling up over repeated calls.
            if (binding.edtValue.tag is TextWatcher)
                binding.edtValue.removeTextChangedListener(binding.edtValue.tag as TextWatcher)
            binding.edtValue.setText(item.content)
            binding.edtValue.hint =item.hintText?:"请输入"+item.name
            // A maxLength of 0 leaves the edit box's current filters as they are.
            if (item.maxLength != 0)
                binding.edtValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(item.maxLength))
            val textWatcher=object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The item gets an empty string for a null Editable, while the listener gets
                    // the raw value, which may be null.
                    item.content = s?.toString() ?:""
                    onAfterTextChangedListener.invoke(s?.toString())
                    // For example, 12 characters with a maxLength of 200 reads "12/200".
                    binding.tvLimit.text = "${item.content.length}/${item.maxLength}"
                }
            }
            binding.edtValue.addTextChangedListener( textWatcher)
            binding.edtValue.tag =textWatcher
            binding.tvLimit.visible()
            binding.tvLimit.text = "${item.content.length}/${item.maxLength}"
        }
        else {
            binding.tvValue.visible()
            binding.tvValue.text = item.content
            binding.edtValue.gone()
            binding.tvLimit.gone()

        }

    }
}
