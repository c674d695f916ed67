package com.selroria.lib_lbim.business.approval;

/**
 * Implemented by the activity component to inject ApprovalActivity's members.
 */
public interface ApprovalActivity_GeneratedInjector {
  void injectApprovalActivity(ApprovalActivity approvalActivity);
}
