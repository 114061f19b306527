/*
 * Builds BannerViewModel objects for Dagger. get() takes a BannerRepository from the stored
 * Provider and hands it to newInstance, which calls the constructor. create() wraps a given
 * Provider in a new factory.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerViewModel_Factory implements Factory<BannerViewModel> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public BannerViewModel_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public BannerViewModel get() {
    // The Provider is asked on every call, so each get() returns a new view model.
    return newInstance(bannerRepositoryProvider.get());
  }

  public static BannerViewModel_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider) {
    return new BannerViewModel_Factory(bannerRepositoryProvider);
  }

  public static BannerViewModel newInstance(BannerRepository bannerRepository) {
    return new BannerViewModel(bannerRepository);
  }
}
