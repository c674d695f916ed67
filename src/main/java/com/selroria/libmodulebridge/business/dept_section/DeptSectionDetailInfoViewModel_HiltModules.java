package com.selroria.libmodulebridge.business.dept_section;

import androidx.lifecycle.ViewModel;

public final class DeptSectionDetailInfoViewModel_HiltModules {
  private DeptSectionDetailInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds DeptSectionDetailInfoViewModel as a ViewModel. It is abstract, so no body ever runs here.
     */
    public abstract ViewModel binds(DeptSectionDetailInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      // Must equal the fully qualified name of DeptSectionDetailInfoViewModel; moving or renaming that class
      // requires changing this key.
      return "com.selroria.libmodulebridge.business.dept_section.DeptSectionDetailInfoViewModel";
    }
  }
}
