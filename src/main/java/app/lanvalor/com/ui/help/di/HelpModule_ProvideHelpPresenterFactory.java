/*
 * Supplies a HelpPresenter for Dagger by calling HelpModule.provideHelpPresenter with an order
 * interactor and a feedback interactor, each pulled from its own Provider. The static create
 * method and the static provide method let callers build the factory or call the module directly.
 * No instance is kept, so each lookup builds a new presenter.
 */
package app.lanvalor.com.ui.help.di;

import app.lanvalor.com.ui.help.FeedbackInteractor;
import app.lanvalor.com.ui.help.HelpPresenter;
import app.lanvalor.com.ui.order.OrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideHelpPresenterFactory implements Factory<HelpPresenter> {
  private final HelpModule module;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<FeedbackInteractor> feedbackInteractorProvider;

  public HelpModule_ProvideHelpPresenterFactory(
      HelpModule module,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<FeedbackInteractor> feedbackInteractorProvider) {
    this.module = module;
    this.orderInteractorProvider = orderInteractorProvider;
    this.feedbackInteractorProvider = feedbackInteractorProvider;
  }

  @Override
  public HelpPresenter get() {
    // Both providers are asked on every get, so each presenter receives interactors according to
    // those providers' own scoping.
    return provideHelpPresenter(
        module, orderInteractorProvider.get(), feedbackInteractorProvider.get());
  }

  public static HelpModule_ProvideHelpPresenterFactory create(
      HelpModule module,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<FeedbackInteractor> feedbackInteractorProvider) {
    return new HelpModule_ProvideHelpPresenterFactory(
        module, orderInteractorProvider, feedbackInteractorProvider);
  }

  public static HelpPresenter provideHelpPresenter(
      HelpModule instance,
      OrderInteractor orderInteractor,
      FeedbackInteractor feedbackInteractor) {
    // A null from the module method becomes an exception here instead of an unset presenter field.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHelpPresenter(orderInteractor, feedbackInteractor));
  }
}
