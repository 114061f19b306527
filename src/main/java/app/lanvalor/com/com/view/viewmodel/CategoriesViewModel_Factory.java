/*
 * Builds CategoriesViewModel objects for Dagger. get() pulls a CategoriesRepository from the
 * stored Provider and hands it to newInstance, which calls the constructor. create() wraps a given
 * Provider in a new factory, and newInstance can be used directly with a repository.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.CategoriesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public CategoriesViewModel_Factory(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The Provider is consulted on every call, so each get() builds a new view model around the
    // repository it returns.
    return newInstance(categoriesRepositoryProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new CategoriesViewModel_Factory(categoriesRepositoryProvider);
  }

  public static CategoriesViewModel newInstance(CategoriesRepository categoriesRepository) {
    return new CategoriesViewModel(categoriesRepository);
  }
}
