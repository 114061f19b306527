/*
 * Builds FilterViewModel objects for Dagger. get() obtains a FilterRepository from the stored
 * Provider and hands it to newInstance, which calls the constructor. create() wraps a given
 * Provider in a new factory.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public FilterViewModel_Factory(Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public FilterViewModel get() {
    // The Provider is asked on every call, so each get() yields a new view model.
    return newInstance(filterRepositoryProvider.get());
  }

  public static FilterViewModel_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new FilterViewModel_Factory(filterRepositoryProvider);
  }

  public static FilterViewModel newInstance(FilterRepository filterRepository) {
    return new FilterViewModel(filterRepository);
  }
}
