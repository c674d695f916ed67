package com.selroria.lib_process_inspection.business.list;

/**
 * Implemented by the fragment component to inject PIListFragment's members.
 */
public interface PIListFragment_GeneratedInjector {
  void injectPIListFragment(PIListFragment pIListFragment);
}
