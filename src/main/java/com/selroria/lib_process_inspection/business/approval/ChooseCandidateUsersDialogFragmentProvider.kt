/*
 * Supplies a ChooseCandidateUsersDialogFragment by calling its newInstance factory each time it is
 * invoked.
 */
package com.selroria.lib_process_inspection.business.approval

object ChooseCandidateUsersDialogFragmentProvider : () -> ChooseCandidateUsersDialogFragment {
    override fun invoke(): ChooseCandidateUsersDialogFragment {
        return ChooseCandidateUsersDialogFragment.newInstance()
    }
}
