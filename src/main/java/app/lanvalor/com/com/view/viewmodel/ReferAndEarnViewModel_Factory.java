/*
 * Builds a ReferAndEarnViewModel for Dagger from a RefereAndEarnRepository taken from the stored
 * provider. create() wraps a provider, and newInstance() builds straight from a repository the
 * caller passes in.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.RefereAndEarnRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferAndEarnViewModel_Factory implements Factory<ReferAndEarnViewModel> {
  private final Provider<RefereAndEarnRepository> referAndEarnRepositoryProvider;

  public ReferAndEarnViewModel_Factory(
      Provider<RefereAndEarnRepository> referAndEarnRepositoryProvider) {
    this.referAndEarnRepositoryProvider = referAndEarnRepositoryProvider;
  }

  @Override
  public ReferAndEarnViewModel get() {
    // Each call asks the provider for a repository and constructs a new view model, so instances
    // are not shared through this factory.
    return newInstance(referAndEarnRepositoryProvider.get());
  }

  public static ReferAndEarnViewModel_Factory create(
      Provider<RefereAndEarnRepository> referAndEarnRepositoryProvider) {
    return new ReferAndEarnViewModel_Factory(referAndEarnRepositoryProvider);
  }

  public static ReferAndEarnViewModel newInstance(RefereAndEarnRepository referAndEarnRepository) {
    return new ReferAndEarnViewModel(referAndEarnRepository);
  }
}
