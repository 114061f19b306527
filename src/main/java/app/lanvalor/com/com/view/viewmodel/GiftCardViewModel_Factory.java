/*
 * Builds GiftCardViewModel objects for Dagger. get() pulls a GiftCardRepository from the stored
 * Provider and passes it to newInstance, which calls the constructor. create() wraps a Provider in
 * a new factory, and newInstance accepts a repository directly.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.GiftCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardViewModel_Factory implements Factory<GiftCardViewModel> {
  private final Provider<GiftCardRepository> giftCardRepositoryProvider;

  public GiftCardViewModel_Factory(Provider<GiftCardRepository> giftCardRepositoryProvider) {
    this.giftCardRepositoryProvider = giftCardRepositoryProvider;
  }

  @Override
  public GiftCardViewModel get() {
    // Because the repository is requested on every call, each get() builds a new view model.
    return newInstance(giftCardRepositoryProvider.get());
  }

  public static GiftCardViewModel_Factory create(
      Provider<GiftCardRepository> giftCardRepositoryProvider) {
    return new GiftCardViewModel_Factory(giftCardRepositoryProvider);
  }

  public static GiftCardViewModel newInstance(GiftCardRepository giftCardRepository) {
    return new GiftCardViewModel(giftCardRepository);
  }
}
