/*
 * Shows a labeled selectable value from an OptionItem. The view only displays item.showContent and
 * reports clicks; the host makes the actual choice through beginSelectOptionListener. In edit mode
 * the row gets the editable background and a choose icon. Optional items that already hold data
 * also get a delete icon, which clears the selection locally before notifying onClearListener.
 */
package com.selroria.lib_common.ui.rich

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_common.R
import com.selroria.lib_common.databinding.RichViewOptionBinding

class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RichView<OptionView, OptionItem>(context, attrs) {

    private val binding = RichViewOptionBinding.inflate(LayoutInflater.from(context), this, true)

    private var beginSelectOptionListener: () -> Unit = {}

    private var onClearListener: () -> Unit = {}

    /**
     * set begin select option listener.
     */
    fun setBeginSelectOptionListener(listener: () -> Unit): OptionView {
        beginSelectOptionListener = listener
        return this
    }

    /**
     * setup clear listener.
     */
    fun setOnClearListener(listener: () -> Unit): OptionView {
        onClearListener = listener
        return this
    }

    override fun updateUI() {
        with(binding) {
            tvAsterisk.goneIf(!item.isEdit || !item.required)
            tvKey.text = item.name
            root.setBackgroundColor(
                if (item.isEdit) ContextCompat.getColor(context, R.color
                    .editable_background_color) else Color.WHITE
            )
            tvValue.run {
                hint = item.hintText
                text = item.showContent
                setOnClickListener {
                    beginSelectOptionListener()
                }
                // This must come after setOnClickListener, which makes the view clickable; in
                // read-only mode it turns clicks off again.
                isClickable = item.isEdit
            }
            ivDelete.run {
                // Hidden for required items, so a required selection can be replaced but not
                // cleared.
                goneIf(!item.isEdit || item.required || item.data == null)
                setOnClickListener {
                    item.data = null
                    item.showContent = null
                    // Redraws with data now null, which hides the delete icon before the host is
                    // notified.
                    updateUI()
                    onClearListener()
                }
            }

            ivChoose.run {
                goneIf(!item.isEdit)

                setOnClickListener {
                    beginSelectOptionListener()
                }
            }
        }
    }
}
