/*
 * Dagger module for the ticket screen: the interactor is built from a Context and RestService, and
 * the presenter is built from whatever TicketInteractor the graph supplies.
 */
package app.lanvalor.com.ui.ticket.di;

import android.content.Context;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.ticket.TicketInteractor;
import app.lanvalor.com.ui.ticket.TicketInteractorImpl;
import app.lanvalor.com.ui.ticket.TicketPresenter;
import app.lanvalor.com.ui.ticket.TicketPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class TicketModule {

    @Provides
    TicketInteractor provideTicketInteractor(Context context, RestService restService)
    {
        return new TicketInteractorImpl(context,restService);
    }

    @Provides
    TicketPresenter provideTicketPresenter(TicketInteractor ticketInteractor)
    {
        // Takes the interface type, so the presenter is wired with the interactor bound above
        // instead of creating its own.
        return new TicketPresenterImpl(ticketInteractor);
    }

}
