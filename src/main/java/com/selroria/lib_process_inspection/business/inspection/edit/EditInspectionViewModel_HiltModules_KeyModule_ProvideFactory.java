/*
 * Supplies the EditInspectionViewModel key string through one shared Provider that create() always
 * returns. provide() reads KeyModule.provide() and passes it through Dagger's
 * checkNotNullFromProvides, which throws on null, though the key is a constant.
 */
package com.selroria.lib_process_inspection.business.inspection.edit;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditInspectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static EditInspectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditInspectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditInspectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditInspectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
