/*
 * Key/value pair view that inflates a vertical or horizontal layout based on its orientation. It
 * exposes the key and value text views for callers to fill. The layout is chosen once, in init.
 * Only the orientation known at construction time counts, and setting orientation later does not
 * re-inflate.
 */
package com.selroria.lib_common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.selroria.lib_common.databinding.ViewKvHorizontalBinding
import com.selroria.lib_common.databinding.ViewKvVerticalBinding

class KVView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Typed as the base ViewBinding, so each branch casts it to reach its text views.
     */
    private lateinit var binding: ViewBinding
    lateinit var keyTv: AppCompatTextView
    lateinit var valueTv: AppCompatTextView

    init {
        initView()
    }

    private fun initView() {
        // Any orientation other than VERTICAL, including the default horizontal, uses the
        // horizontal layout.
        if (orientation == VERTICAL) {
            binding = ViewKvVerticalBinding.inflate(LayoutInflater.from(context), this, true)
            keyTv = (binding as ViewKvVerticalBinding).tvKvVerticalKey
            valueTv = (binding as ViewKvVerticalBinding).tvKvVerticalValue
        } else {
            binding = ViewKvHorizontalBinding.inflate(LayoutInflater.from(context), this, true)
            keyTv = (binding as ViewKvHorizontalBinding).tvKvHorizontalKey
            valueTv = (binding as ViewKvHorizontalBinding).tvKvHorizontalValue
        }
    }
}
