/*
 * Yields an IssuePresenter on each get() by taking an IssueInteractor from its provider and
 * passing it to the module's provideIssuePresenter. The static create builds the factory, and the
 * static provideIssuePresenter calls the module directly and rejects a null result.
 */
package app.lanvalor.com.ui.issue.di;

import app.lanvalor.com.ui.issue.IssueInteractor;
import app.lanvalor.com.ui.issue.IssuePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IssueModule_ProvideIssuePresenterFactory implements Factory<IssuePresenter> {
  private final IssueModule module;

  private final Provider<IssueInteractor> interactorProvider;

  public IssueModule_ProvideIssuePresenterFactory(
      IssueModule module, Provider<IssueInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IssuePresenter get() {
    // A fresh IssueInteractor is requested from the provider on every get(); whether it is shared
    // depends on that provider, not on this class.
    return provideIssuePresenter(module, interactorProvider.get());
  }

  public static IssueModule_ProvideIssuePresenterFactory create(
      IssueModule module, Provider<IssueInteractor> interactorProvider) {
    return new IssueModule_ProvideIssuePresenterFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link IssueModule#provideIssuePresenter(IssueInteractor)}.
   */
  public static IssuePresenter provideIssuePresenter(
      IssueModule instance, IssueInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returned null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideIssuePresenter(interactor));
  }
}
