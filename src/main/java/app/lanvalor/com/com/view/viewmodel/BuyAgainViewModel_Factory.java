/*
 * Builds BuyAgainViewModel objects for Dagger. get() obtains a BuyAgainRepository from the stored
 * Provider and passes it to newInstance, which calls the constructor. create() wraps a Provider in
 * a new factory, and newInstance accepts a repository directly.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.BuyAgainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyAgainViewModel_Factory implements Factory<BuyAgainViewModel> {
  private final Provider<BuyAgainRepository> buyAgainRepositoryProvider;

  public BuyAgainViewModel_Factory(
      Provider<BuyAgainRepository> buyAgainRepositoryProvider) {
    this.buyAgainRepositoryProvider = buyAgainRepositoryProvider;
  }

  @Override
  public BuyAgainViewModel get() {
    // Because the repository is requested on every call, each get() yields a new view model.
    return newInstance(buyAgainRepositoryProvider.get());
  }

  public static BuyAgainViewModel_Factory create(
      Provider<BuyAgainRepository> buyAgainRepositoryProvider) {
    return new BuyAgainViewModel_Factory(buyAgainRepositoryProvider);
  }

  public static BuyAgainViewModel newInstance(BuyAgainRepository buyAgainRepository) {
    return new BuyAgainViewModel(buyAgainRepository);
  }
}
