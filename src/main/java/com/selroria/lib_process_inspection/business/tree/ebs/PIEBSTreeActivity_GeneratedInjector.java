package com.selroria.lib_process_inspection.business.tree.ebs;

/**
 * Implemented by the activity component to inject PIEBSTreeActivity's members.
 */
public interface PIEBSTreeActivity_GeneratedInjector {
  void injectPIEBSTreeActivity(PIEBSTreeActivity pIEBSTreeActivity);
}
