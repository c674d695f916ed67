/*
 * Returns the FormXmlViewModel key through the Provider interface, using one shared instance from
 * create. provide goes through Preconditions.checkNotNullFromProvides, so a null key causes an
 * exception instead of being returned.
 */
package com.selroria.lib_process_inspection.business.form;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormXmlViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static FormXmlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FormXmlViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FormXmlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FormXmlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
