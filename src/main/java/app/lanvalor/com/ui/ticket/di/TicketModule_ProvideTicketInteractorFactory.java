/*
 * Dagger factory for the ticket interactor binding. It holds the module and two providers, and
 * each get() pulls a Context and a RestService and hands them to the module method. The static
 * helper then rejects a null result.
 */
package app.lanvalor.com.ui.ticket.di;

import android.content.Context;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.ticket.TicketInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketModule_ProvideTicketInteractorFactory
    implements Factory<TicketInteractor> {
  private final TicketModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RestService> restServiceProvider;

  public TicketModule_ProvideTicketInteractorFactory(
      TicketModule module,
      Provider<Context> contextProvider,
      Provider<RestService> restServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.restServiceProvider = restServiceProvider;
  }

  @Override
  public TicketInteractor get() {
    // Both providers are read on every call and nothing is cached here, so each get() builds a new
    // TicketInteractorImpl.
    return provideTicketInteractor(module, contextProvider.get(), restServiceProvider.get());
  }

  public static TicketModule_ProvideTicketInteractorFactory create(
      TicketModule module,
      Provider<Context> contextProvider,
      Provider<RestService> restServiceProvider) {
    return new TicketModule_ProvideTicketInteractorFactory(
        module, contextProvider, restServiceProvider);
  }

  public static TicketInteractor provideTicketInteractor(
      TicketModule instance, Context context, RestService restService) {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method that is not marked nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTicketInteractor(context, restService));
  }
}
