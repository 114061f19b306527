/*
 * Creates a PaymentOptionViewModel for Dagger by fetching a PaymentOptionRepository from the
 * provider given at construction and passing it to the view model. create() builds this factory
 * around a provider, and newInstance() skips the provider when a repository is already at hand.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.PaymentOptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOptionViewModel_Factory implements Factory<PaymentOptionViewModel> {
  private final Provider<PaymentOptionRepository> paymentOptionRepositoryProvider;

  public PaymentOptionViewModel_Factory(
      Provider<PaymentOptionRepository> paymentOptionRepositoryProvider) {
    this.paymentOptionRepositoryProvider = paymentOptionRepositoryProvider;
  }

  @Override
  public PaymentOptionViewModel get() {
    // Every call fetches the repository from the provider and returns a new view model; nothing is
    // cached here.
    return newInstance(paymentOptionRepositoryProvider.get());
  }

  public static PaymentOptionViewModel_Factory create(
      Provider<PaymentOptionRepository> paymentOptionRepositoryProvider) {
    return new PaymentOptionViewModel_Factory(paymentOptionRepositoryProvider);
  }

  public static PaymentOptionViewModel newInstance(
      PaymentOptionRepository paymentOptionRepository) {
    return new PaymentOptionViewModel(paymentOptionRepository);
  }
}
