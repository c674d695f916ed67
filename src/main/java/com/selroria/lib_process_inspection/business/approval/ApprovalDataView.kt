/*
 * Shows a titled date row that can be made editable, and keeps the chosen date in milliseconds.
 * initData fills the picker and stores the starting value. The picker's selection listener then
 * replaces that stored value. Callers read the current choice through supervisorActualArriveDate.
 */
package com.selroria.lib_process_inspection.business.approval

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.selroria.lib_basic.ktx.goneIf
import com.selroria.lib_common.ui.rich.DateItem
import com.selroria.lib_process_inspection.R
import com.selroria.lib_process_inspection.databinding.ViewApprovalDataBinding

class ApprovalDataView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: ViewApprovalDataBinding

    /**
     * This is null until initData runs. After that it holds the value passed in or the last date
     * picked.
     */
    val supervisorActualArriveDate: Long? get() = _supervisorActualArriveDate

    private var _supervisorActualArriveDate: Long? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_approval_data, this, true)
        binding.tvGroupActualTime.initData("实际监理到场日期")
    }

    fun initData(editable: Boolean, supervisorActualArriveDate: Long?) {
        _supervisorActualArriveDate = supervisorActualArriveDate
        binding.dateViewActualTime
            .setItem(DateItem().apply {
                name = "日期"
                isEdit = editable
                // A null date is shown to the picker as 0 milliseconds.
                timeMillis = supervisorActualArriveDate?:0
            })
            .setOnDataSelectedListener {
                // Keeps the user's pick so the getter returns it without reading the view again.
                _supervisorActualArriveDate = it
                true
            }

        // Hide the date section when it is read-only and no date was set
        val isDataViewGone = !editable && (supervisorActualArriveDate?:0L) == 0L
        binding.tvGroupActualTime.goneIf(isDataViewGone)
        binding.dateViewActualTime.goneIf(isDataViewGone)
    }
}
