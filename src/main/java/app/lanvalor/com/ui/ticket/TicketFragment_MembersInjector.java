/*
 * Dagger member injector that fills TicketFragment's package-visible presenter field from a
 * provider. injectMembers takes one presenter from the provider on each call and assigns it
 * through the static injectPresenter.
 */
package app.lanvalor.com.ui.ticket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketFragment_MembersInjector implements MembersInjector<TicketFragment> {
  private final Provider<TicketPresenter> presenterProvider;

  public TicketFragment_MembersInjector(Provider<TicketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketFragment> create(Provider<TicketPresenter> presenterProvider) {
    return new TicketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketFragment instance) {
    // The provider is asked again on every injection, so the provider's scope decides whether
    // fragments share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TicketFragment instance, TicketPresenter presenter) {
    instance.presenter = presenter;
  }
}
