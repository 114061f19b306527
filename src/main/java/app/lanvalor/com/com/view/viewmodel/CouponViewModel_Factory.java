/*
 * Builds CouponViewModel objects for Dagger. get() takes a CouponRepository from the stored
 * Provider and passes it to newInstance, which calls the constructor. create() wraps a Provider in
 * a new factory.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  public CouponViewModel_Factory(Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public CouponViewModel get() {
    // The repository is requested on every call, so each get() returns a new view model.
    return newInstance(couponRepositoryProvider.get());
  }

  public static CouponViewModel_Factory create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new CouponViewModel_Factory(couponRepositoryProvider);
  }

  public static CouponViewModel newInstance(CouponRepository couponRepository) {
    return new CouponViewModel(couponRepository);
  }
}
