/*
 * Creates ViewBIMViewModel instances, which need no dependencies. One shared factory from create
 * serves all callers, and each get returns a new view model.
 */
package com.selroria.lib_process_inspection.business.bim;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewBIMViewModel_Factory implements Provider {
  @Override
  public ViewBIMViewModel get() {
    return newInstance();
  }

  public static ViewBIMViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewBIMViewModel newInstance() {
    return new ViewBIMViewModel();
  }

  // INSTANCE is built lazily on first access to create, and class initialization keeps that
  // thread-safe.
  private static final class InstanceHolder {
    private static final ViewBIMViewModel_Factory INSTANCE = new ViewBIMViewModel_Factory();
  }
}
