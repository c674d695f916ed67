package com.selroria.lib_process_inspection.business.grid;

/**
 * Implemented by the activity component to inject GridGraphActivity's members.
 */
public interface GridGraphActivity_GeneratedInjector {
  void injectGridGraphActivity(GridGraphActivity gridGraphActivity);
}
