/*
 * Builds a GlobalSearchViewModel for Dagger by taking a GlobalSearchRepository from the stored
 * provider and passing it to the view model's constructor. create() wraps a provider in this
 * factory, and newInstance() builds the view model from a repository the caller already holds.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.GlobalSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  private final Provider<GlobalSearchRepository> globalSearchRepositoryProvider;

  public GlobalSearchViewModel_Factory(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    this.globalSearchRepositoryProvider = globalSearchRepositoryProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    // Each call asks the provider again and constructs a new view model, so this factory keeps no
    // instance between calls.
    return newInstance(globalSearchRepositoryProvider.get());
  }

  public static GlobalSearchViewModel_Factory create(
      Provider<GlobalSearchRepository> globalSearchRepositoryProvider) {
    return new GlobalSearchViewModel_Factory(globalSearchRepositoryProvider);
  }

  public static GlobalSearchViewModel newInstance(GlobalSearchRepository globalSearchRepository) {
    return new GlobalSearchViewModel(globalSearchRepository);
  }
}
