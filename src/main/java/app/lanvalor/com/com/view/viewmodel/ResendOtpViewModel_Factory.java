/*
 * Creates a ResendOtpViewModel for Dagger from a ResendOtpRepository drawn from the stored
 * provider. create() wraps a provider, and newInstance() builds the view model from a repository
 * supplied directly.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.ResendOtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendOtpViewModel_Factory implements Factory<ResendOtpViewModel> {
  private final Provider<ResendOtpRepository> resendOtpRepositoryProvider;

  public ResendOtpViewModel_Factory(Provider<ResendOtpRepository> resendOtpRepositoryProvider) {
    this.resendOtpRepositoryProvider = resendOtpRepositoryProvider;
  }

  @Override
  public ResendOtpViewModel get() {
    // The provider is consulted on each call, and a new view model is returned every time.
    return newInstance(resendOtpRepositoryProvider.get());
  }

  public static ResendOtpViewModel_Factory create(
      Provider<ResendOtpRepository> resendOtpRepositoryProvider) {
    return new ResendOtpViewModel_Factory(resendOtpRepositoryProvider);
  }

  public static ResendOtpViewModel newInstance(ResendOtpRepository resendOtpRepository) {
    return new ResendOtpViewModel(resendOtpRepository);
  }
}
