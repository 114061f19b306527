/*
 * Runs ticket operations by posting a GenericRequest to RestService with a custom header built
 * from the context, then mapping the raw response through TicketParser. Each request pairs a
 * RequestPayload with a route-like string. Update and resolve use the same service call and
 * parser, and differ only in the third payload value and the status string.
 */
package app.lanvalor.com.ui.ticket;

import android.content.Context;

import app.lanvalor.com.network.RestService;
import app.lanvalor.com.ui.ticket.model.GenericRequest;
import app.lanvalor.com.ui.ticket.model.RequestPayload;
import app.lanvalor.com.ui.ticket.model.TicketItem;
import app.lanvalor.com.utils.Util;

import io.reactivex.Single;

import java.util.List;

public class TicketInteractorImpl implements TicketInteractor {
    private Context context;
    private RestService restService;

    public TicketInteractorImpl(Context context, RestService restService) {
        this.context = context;
        this.restService = restService;
    }

    @Override
    public Single<List<TicketItem>> getTickets() {
        // The list fetch sends an empty payload, so only the "ticket" string tells the request
        // apart.
        return restService.tickets(Util.getCustomHeader(context), new GenericRequest(new RequestPayload(), "ticket"))
                .map(TicketParser::parse);
    }

    @Override
    public Single<String> createTicket(String order, String query, String orderID) {
        // A new ticket goes out with id 0 and status "new". The order argument fills the second
        // payload slot, where update puts the ticket's description.
        return restService.createTicket(Util.getCustomHeader(context), new GenericRequest(new RequestPayload(0, order, query, "new", orderID), "ticket/create"))
                .map(TicketParser::create);
    }

    @Override
    public Single<String> updateTicket(TicketItem item, String reply, String orderID) {
        // The reply text takes the third payload slot and the status is set to "inprogress".
        return restService.updateTicket(Util.getCustomHeader(context), new GenericRequest(new RequestPayload(item.getId(), item.getDesc(), reply, "inprogress", orderID), "ticket/update"))
                .map(TicketParser::update);
    }

    @Override
    public Single<String> resolveTicket(TicketItem item, String orderID) {
        // Resolving resends the ticket's stored query in the third slot and only changes the
        // status to "resolved".
        return restService.updateTicket(Util.getCustomHeader(context), new GenericRequest(new RequestPayload(item.getId(), item.getDesc(), item.getQuery(), "resolved", orderID), "ticket/update"))
                .map(TicketParser::update);
    }
}
