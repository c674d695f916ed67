package com.selroria.lib_process_inspection.business.inspection.add;

/**
 * Implemented by the activity component to inject AddInspectionActivity's members.
 */
public interface AddInspectionActivity_GeneratedInjector {
  void injectAddInspectionActivity(AddInspectionActivity addInspectionActivity);
}
