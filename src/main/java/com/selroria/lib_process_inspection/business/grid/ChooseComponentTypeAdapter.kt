/*
 * Shows a list of AliasMapping rows that can be chosen, each with a check icon, its alias and,
 * only while chosen, an editable capacity field and a unit label. The chosen rows are kept in
 * chosenMap, keyed by alias. toggleItem adds or removes a row there and rebinds it, and convert
 * redraws the icon and visibility from that map. Typing in the capacity field writes the parsed
 * number back into the bound item.
 */
package com.selroria.lib_process_inspection.business.grid

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.data.AliasMapping

class ChooseComponentTypeAdapter(data: List<AliasMapping>? = null) :
    BaseQuickAdapter<AliasMapping, BaseViewHolder>(R.layout.rv_choose_component_item, data?.toMutableList()) {

    /**
     * Keyed by alias, so items that share an alias count as one choice.
     */
    val chosenMap = mutableMapOf<String, AliasMapping>()

    fun toggleItem(item: AliasMapping) {
        if (chosenMap.containsKey(item.alias)) {
            // Deselecting clears capacity, so the rebind shows an empty field.
            item.capacity = 0
            chosenMap.remove(item.alias)
        } else {
            chosenMap[item.alias] = item
        }
        notifyItemChanged(getItemPosition(item))
    }

    override fun convert(holder: BaseViewHolder, item: AliasMapping) {
        holder.setImageResource(
            R.id.iv_select,
            if (chosenMap.containsKey(item.alias)) R.drawable.ic_selected else R.drawable.ic_unselect_tree
        ).setText(R.id.tv_name, item.alias)
        val capacityView = holder.getView<AppCompatEditText>(R.id.edt_capacity)
        // The watcher of a previous binding is kept in the tag so a recycled view drops it
        (capacityView.tag as? TextWatcher)?.let {
            capacityView.removeTextChangedListener(it)
        }
        (item.capacity.takeIf { it > 0 }?.let { "$it" } ?: "").let { capacityView.setText(it) }
        object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text counts as 0, and "12" sets capacity to 12.
                s?.toString()?.takeIf { it.isNotBlank() }.let { it ?: "0" }.toInt()
                    .let { item.capacity = it }
            }
        }.let {
            capacityView.addTextChangedListener(it)
            capacityView.tag = it
        }
        // The capacity field and unit label follow the same chosen state as the check icon.
        if (chosenMap.containsKey(item.alias)) capacityView.visible() else capacityView.gone()
        with(holder.getView<AppCompatTextView>(R.id.tv_unit)) {
            this.text = item.unit
            if (chosenMap.containsKey(item.alias)) visible() else gone()
        }
    }
}
