package com.selroria.lib_process_inspection.business.batch.add.wbs;

/**
 * Implemented by the activity component to inject AddBatchWbsActivity's members.
 */
public interface AddBatchWbsActivity_GeneratedInjector {
  void injectAddBatchWbsActivity(AddBatchWbsActivity addBatchWbsActivity);
}
