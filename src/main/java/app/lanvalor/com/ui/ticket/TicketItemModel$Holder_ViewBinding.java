/*
 * ButterKnife binding that looks up the nine views of one ticket row by id and stores them in the
 * TicketItemModel.Holder fields that bind reads. unbind clears those same fields, and only one
 * unbind is allowed per binding.
 */
package app.lanvalor.com.ui.ticket;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanvalor.com.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class TicketItemModel$Holder_ViewBinding implements Unbinder {
  private TicketItemModel.Holder target;

  public TicketItemModel$Holder_ViewBinding(TicketItemModel.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so any
    // layout used for this model must contain all nine ids.
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'desc'", TextView.class);
    target.query = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'query'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'orderId'", TextView.class);
    target.ticketId = Utils.findRequiredViewAsType(source, R.id.tv_ticket_id, "field 'ticketId'", TextView.class);
    target.resolve = Utils.findRequiredViewAsType(source, R.id.layout_resolve, "field 'resolve'", LinearLayout.class);
    // This is the reply section that the row click toggles and whose visibility bind reads to
    // choose the arrow icon.
    target.ticket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'ticket'", RelativeLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'comment'", TextInputEditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketItemModel.Holder target = this.target;
    // Nulling the target first makes a repeated unbind throw instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;
    target.query = null;
    target.status = null;
    target.orderId = null;
    target.ticketId = null;
    target.resolve = null;
    target.ticket = null;
    target.comment = null;
    target.submit = null;
  }
}
