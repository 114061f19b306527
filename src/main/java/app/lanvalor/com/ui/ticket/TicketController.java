/*
 * Builds one Epoxy row model per ticket, in list order, and routes row clicks back to the
 * TicketView. setList and markResolved change the data and call requestModelBuild, which leads to
 * buildModels.
 */
package app.lanvalor.com.ui.ticket;

import android.text.TextUtils;
import android.view.View;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseEpoxy;
import app.lanvalor.com.ui.ticket.model.TicketItem;
import app.lanvalor.com.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class TicketController extends BaseEpoxy {

    private TicketView view;
    private List<TicketItem> tickets = new ArrayList<>();

    TicketController(TicketView view) {
        this.view = view;
    }

    /**
     * Keeps the caller's list object itself, so markResolved later edits entries of that same
     * list.
     */
    void setList(List<TicketItem> tickets) {
        this.tickets = tickets;
        requestModelBuild();
    }

    void markResolved(TicketItem ticket) {
        // contains and indexOf use equals, so an equal but distinct ticket still marks the stored
        // entry; a null or absent ticket changes nothing.
        if (ticket != null && tickets.contains(ticket)) {
            int index = tickets.indexOf(ticket);
            tickets.get(index).setStatus("Resolved");
            requestModelBuild();
        }
    }

    @Override
    protected void buildModels() {
        for (TicketItem ticket : tickets) {
            TicketItemModel_ ticketItem = new TicketItemModel_();
            ticketItem.id(ticket.getId())
                    .view(view)
                    .orderId(ticket.getOrderId())
                    .status(ticket.getStatus())
                    .query(ticket.getQuery())
                    .desc(ticket.getDesc())
                    .resolveClickListener((model, holder, view, position) ->
                            this.view.onResolvedClicked(ticket))
                    .submitClickListener((model, holder, view, position) -> {
                        // The text is read before the field is cleared below, so the callback
                        // still receives what was typed.
                        final String comment = holder.comment.getText().toString();
                        if (!TextUtils.isEmpty(comment)) {
                            holder.comment.getText().clear();
                            holder.ticket.setVisibility(View.GONE);
                            Util.hideSoftKeyboard(this.view.context(), holder.comment);
                            // Looks the ticket up by adapter position, which matches the list
                            // index because each ticket adds exactly one model, in order.
                            this.view.onSubmitClicked(tickets.get(position), comment);
                        } else {
                            holder.comment.setError(this.view.context()
                                    .getString(R.string.empty_comment_msg));
                            holder.comment.requestFocus();
                        }
                    })
                    .addTo(this);
        }
    }
}
