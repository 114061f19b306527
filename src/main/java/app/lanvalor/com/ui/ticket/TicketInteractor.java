/*
 * Contract for ticket network operations, each returning one asynchronous RxJava result: a ticket
 * list for the fetch and a string for create, update and resolve.
 */
package app.lanvalor.com.ui.ticket;

import app.lanvalor.com.ui.ticket.model.TicketItem;

import io.reactivex.Single;

import java.util.List;

public interface TicketInteractor {
    Single<String> createTicket(String order, String query, String orderID);
    Single<List<TicketItem>> getTickets();
    Single<String> updateTicket(TicketItem item, String reply, String orderID);
    Single<String> resolveTicket(TicketItem item, String orderID);
}
