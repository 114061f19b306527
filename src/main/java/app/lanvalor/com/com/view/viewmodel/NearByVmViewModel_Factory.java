/*
 * Builds a NearByVmViewModel for Dagger from a NearbyVmRepository drawn from the stored provider.
 * create() wraps a provider, and newInstance() constructs the view model from a repository passed
 * in directly.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.NearbyVmRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearByVmViewModel_Factory implements Factory<NearByVmViewModel> {
  private final Provider<NearbyVmRepository> nearbyVmRepositoryProvider;

  public NearByVmViewModel_Factory(Provider<NearbyVmRepository> nearbyVmRepositoryProvider) {
    this.nearbyVmRepositoryProvider = nearbyVmRepositoryProvider;
  }

  @Override
  public NearByVmViewModel get() {
    // The provider is queried on every call, so each call yields a new view model.
    return newInstance(nearbyVmRepositoryProvider.get());
  }

  public static NearByVmViewModel_Factory create(
      Provider<NearbyVmRepository> nearbyVmRepositoryProvider) {
    return new NearByVmViewModel_Factory(nearbyVmRepositoryProvider);
  }

  public static NearByVmViewModel newInstance(NearbyVmRepository nearbyVmRepository) {
    return new NearByVmViewModel(nearbyVmRepository);
  }
}
