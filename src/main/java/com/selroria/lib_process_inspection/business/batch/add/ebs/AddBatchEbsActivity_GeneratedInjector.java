package com.selroria.lib_process_inspection.business.batch.add.ebs;

/**
 * Implemented by the activity component to inject AddBatchEbsActivity's members.
 */
public interface AddBatchEbsActivity_GeneratedInjector {
  void injectAddBatchEbsActivity(AddBatchEbsActivity addBatchEbsActivity);
}
