/*
 * Defines two holders for DocDownloadViewModel. BindsModule declares an abstract method that takes
 * the view model and returns it as a ViewModel, and KeyModule returns the view model's fully
 * qualified class name as a string key.
 */
package com.selroria.lib_common.business.doc.download;

import androidx.lifecycle.ViewModel;

public final class DocDownloadViewModel_HiltModules {
  private DocDownloadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocDownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.selroria.lib_common.business.doc.download.DocDownloadViewModel";
    }
  }
}
