package com.selroria.lib_process_inspection.business.inspection.add;

/**
 * Implemented by the activity component to inject AddSupervisionInspectionActivity's members.
 */
public interface AddSupervisionInspectionActivity_GeneratedInjector {
  void injectAddSupervisionInspectionActivity(AddSupervisionInspectionActivity addSupervisionInspectionActivity);
}
