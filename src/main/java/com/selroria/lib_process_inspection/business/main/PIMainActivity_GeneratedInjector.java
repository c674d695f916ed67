package com.selroria.lib_process_inspection.business.main;

/**
 * Implemented by the activity component to inject PIMainActivity's members.
 */
public interface PIMainActivity_GeneratedInjector {
  void injectPIMainActivity(PIMainActivity pIMainActivity);
}
