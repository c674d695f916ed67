package com.selroria.lib_process_inspection.business.batch.list;

/**
 * Implemented by the activity component to inject ChooseBatchActivity's members.
 */
public interface ChooseBatchActivity_GeneratedInjector {
  void injectChooseBatchActivity(ChooseBatchActivity chooseBatchActivity);
}
