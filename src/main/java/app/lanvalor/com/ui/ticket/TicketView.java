/*
 * Screen contract for tickets: it receives lists, resolved marks and form clears, and reports
 * resolve and submit clicks from rows.
 */
package app.lanvalor.com.ui.ticket;

import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.ui.ticket.model.TicketItem;

import java.util.List;

interface TicketView extends BaseView {

  void showList(List<TicketItem> list);

  void onResolvedClicked(TicketItem item);

  void markTicketResolved(TicketItem item);

  void clearFeedback();

  void onSubmitClicked(TicketItem item, String desc);
}
