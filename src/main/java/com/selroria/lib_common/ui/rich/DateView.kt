/*
 * A rich row that shows and edits a date held in a DateItem. updateUI redraws every part from the
 * item: label, asterisk, background, formatted value, and the delete and choose buttons. A picked
 * date, or null from the delete button, goes to the listener first. Only a true result writes it
 * into the item and calls updateUI again, so the default listener, which returns false, turns down
 * every change.
 */
package com.selroria.lib_common.ui.rich

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selroria.datepicker.DateSelectDialog
import com.selroria.datepicker.WheelMainFragment
import com.selroria.lib_basic.ktx.dataFormat
import com.selroria.lib_basic.ktx.getCurrentTimeMillis
import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_common.R
import com.selroria.lib_common.databinding.RichViewDateBinding

class DateView(context: Context, attrs: AttributeSet?) :
    RichView<DateView, DateItem>(context, attrs) {

    private val binding: RichViewDateBinding =
        RichViewDateBinding.inflate(LayoutInflater.from(context), this, true)

    private var onDataSelectedListener: (timeMillis: Long?) -> @JvmSuppressWildcards Boolean = { false }
    public fun setOnDataSelectedListener(onDataSelectedListener: ((timeMillis: Long?) -> @JvmSuppressWildcards Boolean)): DateView {
        this.onDataSelectedListener = onDataSelectedListener
        return this
    }

    override fun updateUI() {
        // goneIf gets true unless the row is both editable and required.
        binding.tvAsterisk.goneIf(!item.isEdit || !item.required)

        binding.tvKey.text = item.name
        binding.root.setBackgroundColor(
            if (item.isEdit) ContextCompat.getColor(
                context,
                R.color.editable_background_color
            ) else Color.WHITE
        )
        binding.tvValue.let {
            it.hint = item.hintText
            // A value of zero or less counts as unset and leaves the text empty, so the hint shows
            // instead.
            it.text = if (0 >= item.timeMillis) "" else dataFormat(item.timeMillis, item.pattern)
            it.setOnClickListener { showDateSelectDialog() }
            // This must come after setOnClickListener, which makes the view clickable. Setting it
            // here turns clicks off again outside edit mode.
            it.isClickable = item.isEdit
        }

        binding.ivDelete.apply {
            // Delete is offered only for editable, optional rows that hold a date. For example, a
            // required row never gets one, even in edit mode.
            goneIf(!item.isEdit || item.required || 0 >= item.timeMillis)
            setOnClickListener {
                if (onDataSelectedListener.invoke(null)) {
                    item.timeMillis = 0L
                    updateUI()
                }
            }
        }
        binding.ivChoose.apply {
            goneIf(!item.isEdit)
            setOnClickListener {
                showDateSelectDialog()
            }
        }
    }

    private fun showDateSelectDialog() {
        // The view's context must be a FragmentActivity, or this cast throws ClassCastException.
        DateSelectDialog.Builder((context as FragmentActivity).supportFragmentManager)
            .setShowType(DateSelectDialog.ShowType.DAY)
            .isInit(true)
            .setStartStamp(if (0 >= item.timeMillis) getCurrentTimeMillis() else item.timeMillis)
            .setDateSelectListener(object : DateSelectDialog.DateSelectListener {
                override fun onDateSelectComplete(
                    dateType: WheelMainFragment.DateType?,
                    showStr: String?,
                    startDateMillis: Long,
                    endDateMillis: Long
                ) {
                    if (onDataSelectedListener.invoke(startDateMillis)) {
                        item.timeMillis = startDateMillis
                        updateUI()
                    }
                }

                override fun onDismiss() {
                }
            })
            .build()
    }

}
