package com.selroria.lib_process_inspection.business.grid

import androidx.databinding.ViewDataBinding
import com.selroria.mylubancommon.graph.BaseGraphActivity

/**
 * Base of the process-inspection graph screens: model download and loading come from
 * BaseGraphActivity; graph events, which these screens do not use, are ignored.
 */
abstract class PIGraphActivity<DB : ViewDataBinding> : BaseGraphActivity<DB>() {

    override fun OnGraphEvent(eventType: Int, data0: Int, data1: String?) {}
}
