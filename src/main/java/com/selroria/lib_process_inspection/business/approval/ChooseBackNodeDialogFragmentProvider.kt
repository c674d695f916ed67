/*
 * Supplies a ChooseBackNodeDialogFragment by calling its newInstance factory each time it is
 * invoked.
 */
package com.selroria.lib_process_inspection.business.approval

object ChooseBackNodeDialogFragmentProvider : () -> ChooseBackNodeDialogFragment {
    override fun invoke(): ChooseBackNodeDialogFragment {
        return ChooseBackNodeDialogFragment.newInstance()
    }
}
