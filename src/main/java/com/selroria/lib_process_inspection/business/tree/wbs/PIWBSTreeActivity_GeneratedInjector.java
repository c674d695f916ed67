package com.selroria.lib_process_inspection.business.tree.wbs;

/**
 * Implemented by the activity component to inject PIWBSTreeActivity's members.
 */
public interface PIWBSTreeActivity_GeneratedInjector {
  void injectPIWBSTreeActivity(PIWBSTreeActivity pIWBSTreeActivity);
}
