/*
 * Dagger factory that produces a FaqInteractor by passing a RestService from its provider to
 * FaqModule.provideFaqInteractor. Each get call pulls a RestService from the provider and builds a
 * new interactor.
 */
package app.lanvalor.com.ui.faq.di;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.faq.FaqInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqModule_ProvideFaqInteractorFactory implements Factory<FaqInteractor> {
  private final FaqModule module;

  private final Provider<RestService> restServiceProvider;

  public FaqModule_ProvideFaqInteractorFactory(
      FaqModule module, Provider<RestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public FaqInteractor get() {
    return provideFaqInteractor(module, restServiceProvider.get());
  }

  public static FaqModule_ProvideFaqInteractorFactory create(
      FaqModule module, Provider<RestService> restServiceProvider) {
    return new FaqModule_ProvideFaqInteractorFactory(module, restServiceProvider);
  }

  public static FaqInteractor provideFaqInteractor(FaqModule instance, RestService restService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqInteractor(restService));
  }
}
