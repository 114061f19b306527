/*
 * Sets CreateTicketFragment's presenter field. injectMembers takes a TicketPresenter from the
 * provider on each call and assigns it directly, which works because the field is package-private
 * in the same package.
 */
package app.lanvalor.com.ui.ticket;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTicketFragment_MembersInjector implements MembersInjector<CreateTicketFragment> {
  private final Provider<TicketPresenter> presenterProvider;

  public CreateTicketFragment_MembersInjector(Provider<TicketPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateTicketFragment> create(
      Provider<TicketPresenter> presenterProvider) {
    return new CreateTicketFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateTicketFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateTicketFragment instance, TicketPresenter presenter) {
    instance.presenter = presenter;
  }
}
