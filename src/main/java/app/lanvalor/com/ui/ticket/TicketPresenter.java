/*
 * Abstract presenter bound to TicketView that declares loading, creating, resolving and updating
 * tickets; TicketPresenterImpl implements them.
 */
package app.lanvalor.com.ui.ticket;

import app.lanvalor.com.ui.base.BasePresenter;
import app.lanvalor.com.ui.ticket.model.TicketItem;

public abstract class TicketPresenter extends BasePresenter<TicketView> {
  abstract void fetchTickets();

  abstract void createTicket(String source, String type, String desc);

  abstract void resolveTicket(TicketItem item, String desc);

  abstract void updateTicket(TicketItem item, String status, String desc);
}
