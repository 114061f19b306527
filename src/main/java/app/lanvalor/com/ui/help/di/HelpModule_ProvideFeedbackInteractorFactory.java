/*
 * Supplies a FeedbackInteractor for Dagger by passing a RestService to
 * HelpModule.provideFeedbackInteractor. Nothing is cached here, so scoping is decided by whoever
 * holds the factory.
 */
package app.lanvalor.com.ui.help.di;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.help.FeedbackInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideFeedbackInteractorFactory
    implements Factory<FeedbackInteractor> {
  private final HelpModule module;

  private final Provider<RestService> restServiceProvider;

  public HelpModule_ProvideFeedbackInteractorFactory(
          HelpModule module, Provider<RestService> restServiceProvider) {
    this.module = module;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // Each call asks the provider for a RestService again and builds a new interactor.
    return provideFeedbackInteractor(module, restServiceProvider.get());
  }

  public static HelpModule_ProvideFeedbackInteractorFactory create(
          HelpModule module, Provider<RestService> restServiceProvider) {
    return new HelpModule_ProvideFeedbackInteractorFactory(module, restServiceProvider);
  }

  public static FeedbackInteractor provideFeedbackInteractor(
          HelpModule instance, RestService restService) {
    // Throws if the module method returns null, so a null interactor never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackInteractor(restService));
  }
}
