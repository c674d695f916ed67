/*
 * Shows a grade's detail rows in a RichRecyclerView through a GradeDetailAdapter. Clicking a
 * summary-table entry opens an advanced form through the RN module service.
 */
package com.selroria.libsecurity.ui.view

import android.content.Context
import android.util.AttributeSet
import com.chad.library2.adapter.base.MultiItemQuickAdapter
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.libmodulebridge.tools.GetModuleServiceTool
import com.selroria.libmodulebridge.view.rich.RichRecyclerView
import com.selroria.libsecurity.jobparam.SecurityGradeEntity
import com.selroria.libsecurity.ui.adapter.GradeDetailAdapter

class GradeDetailHeaderView(
	context: Context, attrs: AttributeSet?
) : RichRecyclerView(context, attrs) {

	override fun initAdapter(data: MutableList<MultiItemEntity>): MultiItemQuickAdapter<*> {
		adapter = GradeDetailAdapter(data, initArray(data))
		(adapter as GradeDetailAdapter).onSummaryTableClickListener = object: GradeDetailAdapter.OnSummaryTableClickListener{
			override fun onClick(info: SecurityGradeEntity.SummaryTableInfo?) {
				// Entries with a null or empty id are ignored. When no RN service is available the
				// click silently does nothing.
				if (info?.id.isNullOrEmpty()) {
					return
				}

				GetModuleServiceTool.getRNService()?.let {
					it.enterAdvancedFormActivity(info?.id, info?.tempName, "2")
				}
			}
		}

		return adapter
	}
}
