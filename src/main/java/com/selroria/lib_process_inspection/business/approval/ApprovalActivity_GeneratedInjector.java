/*
 * Declares the one hook that injects dependencies into an existing ApprovalActivity.
 */
package com.selroria.lib_process_inspection.business.approval;

public interface ApprovalActivity_GeneratedInjector {
  void injectApprovalActivity(ApprovalActivity approvalActivity);
}
