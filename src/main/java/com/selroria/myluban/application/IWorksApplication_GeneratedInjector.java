/*
 * Declares one method that takes the application instance for injection.
 */
package com.selroria.myluban.application;

public interface IWorksApplication_GeneratedInjector {
  void injectIWorksApplication(IWorksApplication application);
}
