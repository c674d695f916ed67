package com.selroria.lib_process_inspection.business.list;

/**
 * Implemented by the activity component to inject PIListActivity's members.
 */
public interface PIListActivity_GeneratedInjector {
  void injectPIListActivity(PIListActivity pIListActivity);
}
