/*
 * Declares the one hook that injects dependencies into an existing
 * ChooseCandidateUsersDialogFragment instance.
 */
package com.selroria.lib_process_inspection.business.approval;

public interface ChooseCandidateUsersDialogFragment_GeneratedInjector {
  void injectChooseCandidateUsersDialogFragment(
      ChooseCandidateUsersDialogFragment chooseCandidateUsersDialogFragment);
}
