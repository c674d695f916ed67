package com.selroria.lib_process_inspection.business.inspection.edit;

/**
 * Implemented by the activity component to inject EditInspectionActivity's members.
 */
public interface EditInspectionActivity_GeneratedInjector {
  void injectEditInspectionActivity(EditInspectionActivity editInspectionActivity);
}
