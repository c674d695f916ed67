package com.selroria.lib_process_inspection.business.inspection.detail;

/**
 * Implemented by the activity component to inject InspectionDetailActivity's members.
 */
public interface InspectionDetailActivity_GeneratedInjector {
  void injectInspectionDetailActivity(InspectionDetailActivity inspectionDetailActivity);
}
