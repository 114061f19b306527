/*
 * Dagger factory that produces a FaqPresenter by handing an interactor from its provider to
 * FaqModule.provideFaqPresenter. Each get call asks the interactor provider again before building
 * a new presenter.
 */
package app.lanvalor.com.ui.faq.di;

import app.lanvalor.com.ui.faq.FaqInteractor;
import app.lanvalor.com.ui.faq.FaqPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqModule_ProvideFaqPresenterFactory implements Factory<FaqPresenter> {
  private final FaqModule module;

  private final Provider<FaqInteractor> interactorProvider;

  public FaqModule_ProvideFaqPresenterFactory(
      FaqModule module, Provider<FaqInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FaqPresenter get() {
    return provideFaqPresenter(module, interactorProvider.get());
  }

  public static FaqModule_ProvideFaqPresenterFactory create(
      FaqModule module, Provider<FaqInteractor> interactorProvider) {
    return new FaqModule_ProvideFaqPresenterFactory(module, interactorProvider);
  }

  public static FaqPresenter provideFaqPresenter(FaqModule instance, FaqInteractor interactor) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqPresenter(interactor));
  }
}
