/*
 * Groups two module classes for DocPreviewViewModel. BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as the key string.
 */
package com.selroria.lib_common.business.doc;

import androidx.lifecycle.ViewModel;

public final class DocPreviewViewModel_HiltModules {
  private DocPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocPreviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_common.business.doc.DocPreviewViewModel";
    }
  }
}
