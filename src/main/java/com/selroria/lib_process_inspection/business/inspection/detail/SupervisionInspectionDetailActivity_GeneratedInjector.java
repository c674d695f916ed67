package com.selroria.lib_process_inspection.business.inspection.detail;

/**
 * Implemented by the activity component to inject SupervisionInspectionDetailActivity's members.
 */
public interface SupervisionInspectionDetailActivity_GeneratedInjector {
  void injectSupervisionInspectionDetailActivity(SupervisionInspectionDetailActivity supervisionInspectionDetailActivity);
}
