/*
 * Base for a labeled reference row built on a RefItem, with two text views whose visibility and
 * style depend on edit mode and on the subclass's isEmpty. Subclasses define what empty means and
 * may override either format hook. Both click paths pass the item to refClickListener.
 */
package com.selroria.lib_common.ui.rich

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_common.R
import com.selroria.lib_common.databinding.RichViewRefBinding

abstract class RefView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : RichView<RefView<T>, RefItem<T>>(context, attrs) {

    private val binding = RichViewRefBinding.inflate(LayoutInflater.from(context), this, true)

    private var refClickListener: (RefItem<T>) -> Unit = {}

    open fun formatValue1UI(value1Tv: AppCompatTextView) {
        // value1 shows only while editing with no value yet.
        value1Tv.goneIf(!item.isEdit || !isEmpty())
        value1Tv.setOnClickListener {
            refClickListener(item)
        }
    }

    abstract fun isEmpty(): Boolean

    open fun formatValue2UI(value2Tv: AppCompatTextView) {
        // Hidden only when editing and empty, so in read-only mode it still shows an empty value.
        value2Tv.goneIf(item.isEdit && isEmpty())

        // An empty value is drawn in the disabled color and made non-clickable; a filled value
        // uses the main color and opens the reference.
        if (isEmpty()) {
            value2Tv.setTextColor(ContextCompat.getColor(value2Tv.context, R.color.text_disable_color))
            value2Tv.isClickable = false
        } else {
            value2Tv.setTextColor(ContextCompat.getColor(value2Tv.context, R.color.main_color))
            value2Tv.setOnClickListener {
                refClickListener(item)
            }
        }
    }

    override fun updateUI() {
        with(binding) {
            tvAsterisk.goneIf(!item.isEdit || !item.required)
            tvKey.text = item.name
            formatValue1UI((tvValue1))

            formatValue2UI((tvValue2))
        }
    }
}
