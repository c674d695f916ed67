package com.selroria.lib_process_inspection.business.form

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.utils.getRawInputType
import com.selroria.lib_process_inspection.utils.setEditTextColor

/**
 * Rows of a variable group: one editable value per row. The comma-separated [value] gives the
 * first rows (at least [limit], at least one). [valueArray] holds what each row currently shows;
 * the screen keeps it index-aligned with the rows when it adds or removes one.
 */
class PIFormXmlVarGroupAdapter(
    value: String,
    limit: Int,
    private val inputType: String,
    private val regExp: String
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_xml_var_group_item, null) {

    val valueArray: MutableList<String> =
        value.split(",").filter { it.isNotBlank() }.toMutableList().apply {
            while (size < maxOf(limit, 1)) add("")
        }

    init {
        setList(valueArray.toMutableList())
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.bindingAdapterPosition
        // The first row adds a row, every other row can be removed.
        holder.setGone(R.id.iv_add, position != 0)
            .setGone(R.id.iv_delete, position == 0)
        holder.getView<AppCompatEditText>(R.id.edt_value).apply {
            // The previous row's watcher is removed before the text is set, so rebinding does not
            // write into another row's value.
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            setText(valueArray.getOrNull(position).orEmpty())
            setRawInputType(getRawInputType(this@PIFormXmlVarGroupAdapter.inputType))
            setEditTextColor(this, regExp, text?.toString())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val pos = holder.bindingAdapterPosition
                    if (pos in valueArray.indices) valueArray[pos] = s?.toString().orEmpty()
                    setEditTextColor(this@apply, regExp, s?.toString())
                }
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }
}
