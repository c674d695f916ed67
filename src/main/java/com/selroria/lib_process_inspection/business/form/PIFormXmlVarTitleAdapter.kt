package com.selroria.lib_process_inspection.business.form

import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.utils.getRawInputType
import com.selroria.lib_process_inspection.utils.setEditTextColor

/**
 * One row per title, each with its own value. The comma-separated [value] fills the rows in order;
 * [inputTypes] gives each row's input type by index. [valueArray] maps a row index to its value
 * (an index with no entry has no value).
 */
class PIFormXmlVarTitleAdapter(
    titles: List<String>,
    value: String,
    private val inputTypes: List<String>,
    private val regExp: String
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.rv_xml_var_title_item, titles.toMutableList()) {

    val valueArray = SparseArray<String>().apply {
        if (value.isNotEmpty()) value.split(",").forEachIndexed { index, s -> put(index, s) }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.bindingAdapterPosition
        holder.setText(R.id.tv_title, item)
        holder.getView<AppCompatEditText>(R.id.edt_value).apply {
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            setText(valueArray[position, ""])
            setRawInputType(getRawInputType(inputTypes.getOrNull(position)))
            setEditTextColor(this, regExp, text?.toString())
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    valueArray.put(holder.bindingAdapterPosition, s?.toString().orEmpty())
                    setEditTextColor(this@apply, regExp, s?.toString())
                }
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }
}
