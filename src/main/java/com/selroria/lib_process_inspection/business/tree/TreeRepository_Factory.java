/*
 * Builds TreeRepository objects from two providers: each get() resolves one PIApi and one
 * ProjectApi and hands them to newInstance, which calls the constructor, so no repository is
 * cached here. create() wraps providers, while newInstance() suits callers that already hold both
 * services.
 */
package com.selroria.lib_process_inspection.business.tree;

import com.selroria.lib_common.business.project.ProjectApi;
import com.selroria.lib_process_inspection.api.PIApi;

import javax.inject.Provider;

public final class TreeRepository_Factory implements Provider<TreeRepository> {
  private final Provider<PIApi> piApiProvider;

  private final Provider<ProjectApi> projectApiProvider;

  public TreeRepository_Factory(Provider<PIApi> piApiProvider,
      Provider<ProjectApi> projectApiProvider) {
    this.piApiProvider = piApiProvider;
    this.projectApiProvider = projectApiProvider;
  }

  @Override
  public TreeRepository get() {
    return newInstance(piApiProvider.get(), projectApiProvider.get());
  }

  public static TreeRepository_Factory create(Provider<PIApi> piApiProvider,
      Provider<ProjectApi> projectApiProvider) {
    return new TreeRepository_Factory(piApiProvider, projectApiProvider);
  }

  public static TreeRepository newInstance(PIApi piApi, ProjectApi projectApi) {
    return new TreeRepository(piApi, projectApi);
  }
}
