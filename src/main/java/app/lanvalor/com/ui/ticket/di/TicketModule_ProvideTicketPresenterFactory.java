/*
 * Dagger factory for the ticket presenter binding. Each get() asks the interactor provider for an
 * instance, passes it to the module method and checks that the result is not null.
 */
package app.lanvalor.com.ui.ticket.di;

import app.lanvalor.com.ui.ticket.TicketInteractor;
import app.lanvalor.com.ui.ticket.TicketPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketModule_ProvideTicketPresenterFactory
    implements Factory<TicketPresenter> {
  private final TicketModule module;

  private final Provider<TicketInteractor> ticketInteractorProvider;

  public TicketModule_ProvideTicketPresenterFactory(
      TicketModule module, Provider<TicketInteractor> ticketInteractorProvider) {
    this.module = module;
    this.ticketInteractorProvider = ticketInteractorProvider;
  }

  @Override
  public TicketPresenter get() {
    // The interactor is resolved inside get() rather than in the constructor. Creating this
    // factory builds nothing, and the work happens only when a presenter is requested.
    return provideTicketPresenter(module, ticketInteractorProvider.get());
  }

  public static TicketModule_ProvideTicketPresenterFactory create(
      TicketModule module, Provider<TicketInteractor> ticketInteractorProvider) {
    return new TicketModule_ProvideTicketPresenterFactory(module, ticketInteractorProvider);
  }

  public static TicketPresenter provideTicketPresenter(
      TicketModule instance, TicketInteractor ticketInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTicketPresenter(ticketInteractor));
  }
}
