/*
 * Yields an IssueInteractor on each get() by taking a RestService from its provider and passing it
 * to the module's provideIssueInteractor. The static create builds the factory, and the static
 * provideIssueInteractor calls the module directly and rejects a null result.
 */
package app.lanvalor.com.ui.issue.di;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.issue.IssueInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueModule_ProvideIssueInteractorFactory implements Factory<IssueInteractor> {
  private final IssueModule module;

  private final Provider<RestService> restServiceProvider;

  public IssueModule_ProvideIssueInteractorFactory(
      IssueModule module, Provider<RestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public IssueInteractor get() {
    return provideIssueInteractor(module, restServiceProvider.get());
  }

  public static IssueModule_ProvideIssueInteractorFactory create(
      IssueModule module, Provider<RestService> restServiceProvider) {
    return new IssueModule_ProvideIssueInteractorFactory(module, restServiceProvider);
  }

  /**
   * Proxies {@link IssueModule#provideIssueInteractor(RestService)}.
   */
  public static IssueInteractor provideIssueInteractor(
      IssueModule instance, RestService restService) {
    // checkNotNullFromProvides throws if the module method returned null, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueInteractor(restService));
  }
}
