/*
 * Builds a TodaysSpecialViewModel for Dagger by getting a TodaysSpecialRepository from the
 * provider stored at construction and handing it to the view model. create() wraps a provider, and
 * newInstance() constructs from a repository already available.
 */
package app.lanvalor.com.com.view.viewmodel;

import app.lanvalor.com.com.service.repository.TodaysSpecialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodaysSpecialViewModel_Factory implements Factory<TodaysSpecialViewModel> {
  private final Provider<TodaysSpecialRepository> todaysSpecialRepositoryProvider;

  public TodaysSpecialViewModel_Factory(
      Provider<TodaysSpecialRepository> todaysSpecialRepositoryProvider) {
    this.todaysSpecialRepositoryProvider = todaysSpecialRepositoryProvider;
  }

  @Override
  public TodaysSpecialViewModel get() {
    // Each call asks the provider again and returns a new view model, so callers never share an
    // instance through this factory.
    return newInstance(todaysSpecialRepositoryProvider.get());
  }

  public static TodaysSpecialViewModel_Factory create(
      Provider<TodaysSpecialRepository> todaysSpecialRepositoryProvider) {
    return new TodaysSpecialViewModel_Factory(todaysSpecialRepositoryProvider);
  }

  public static TodaysSpecialViewModel newInstance(
      TodaysSpecialRepository todaysSpecialRepository) {
    return new TodaysSpecialViewModel(todaysSpecialRepository);
  }
}
