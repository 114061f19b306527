/*
 * Builds AuthenticateViewModel objects for Dagger. get() pulls an AuthenticateRepository from the
 * stored Provider and passes it to newInstance, which calls the constructor. create() wraps a
 * Provider in a new factory, and newInstance can also be called directly with a repository.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.AuthenticateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateViewModel_Factory implements Factory<AuthenticateViewModel> {
  private final Provider<AuthenticateRepository> authenticateRepositoryProvider;

  public AuthenticateViewModel_Factory(
      Provider<AuthenticateRepository> authenticateRepositoryProvider) {
    this.authenticateRepositoryProvider = authenticateRepositoryProvider;
  }

  @Override
  public AuthenticateViewModel get() {
    // The repository is fetched again on every call, so each get() builds a new view model around
    // whatever the Provider supplies at that moment.
    return newInstance(authenticateRepositoryProvider.get());
  }

  public static AuthenticateViewModel_Factory create(
      Provider<AuthenticateRepository> authenticateRepositoryProvider) {
    return new AuthenticateViewModel_Factory(authenticateRepositoryProvider);
  }

  public static AuthenticateViewModel newInstance(AuthenticateRepository authenticateRepository) {
    return new AuthenticateViewModel(authenticateRepository);
  }
}
