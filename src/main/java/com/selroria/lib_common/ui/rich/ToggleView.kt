package com.selroria.lib_common.ui.rich

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_common.R
import com.selroria.lib_common.databinding.RichViewToggleBinding

/**
 * Two-option switch for a [ToggleItem]: the option in isFirstChecked is shown as selected, and an
 * editable item switches to the option tapped.
 */
class ToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RichView<ToggleView, ToggleItem>(context, attrs) {

    private val binding = RichViewToggleBinding.inflate(LayoutInflater.from(context), this, true)

    override fun updateUI() {
        with(binding) {
            tvAsterisk.goneIf(!item.isEdit || !item.required)
            tvKey.text = item.name
            root.setBackgroundColor(
                if (item.isEdit) ContextCompat.getColor(context, R.color.editable_background_color)
                else Color.WHITE
            )
            tvValue1.text = item.toggleList.first
            tvValue2.text = item.toggleList.second
            tvValue1.isSelected = item.isFirstChecked
            tvValue2.isSelected = !item.isFirstChecked
            tvValue1.setOnClickListener { check(true) }
            tvValue2.setOnClickListener { check(false) }
            // After setOnClickListener, which turns clicking on, so read-only items stay fixed.
            tvValue1.isClickable = item.isEdit
            tvValue2.isClickable = item.isEdit
        }
    }

    private fun check(first: Boolean) {
        if (item.isFirstChecked != first) {
            item.isFirstChecked = first
            updateUI()
        }
    }
}
