/*
 * Epoxy model that draws one ticket row with an expandable reply section. bind fills the texts
 * from the attributes and colours the status. For a ticket that is not resolved, it shows the
 * resolve control and an arrow that matches the reply section's state. A row click opens or closes
 * that section only when the status is not "Resolved". The BaseView and both listeners are
 * excluded from the hash, so changing only them does not make Epoxy treat the model as changed.
 */
package app.lanvalor.com.ui.ticket;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseHolder;
import app.lanvalor.com.ui.base.BaseView;
import app.lanvalor.com.utils.Util;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.material.textfield.TextInputEditText;

@EpoxyModelClass(layout = R.layout.custom_ticket_item_view)
public abstract class TicketItemModel extends EpoxyModelWithHolder<TicketItemModel.Holder> {
    @EpoxyAttribute String desc;
    @EpoxyAttribute String query;
    @EpoxyAttribute String status;
    @EpoxyAttribute String orderId;
    /**
     * Used only for its context, to load colours and hide the keyboard. It must be set whenever
     * status is non-empty or the row gets collapsed.
     */
    @EpoxyAttribute(hash = false) BaseView view;
    @EpoxyAttribute(hash = false) View.OnClickListener resolveClickListener;
    @EpoxyAttribute(hash = false) View.OnClickListener submitClickListener;

    @Override
    public void bind(TicketItemModel.Holder holder) {
        // The number shown as the ticket id is the Epoxy model id, not a field of the ticket.
        holder.ticketId.setText(String.valueOf(id()));
        // Null or empty values clear the view, so a recycled row does not keep the text that view
        // last held.
        if (!TextUtils.isEmpty(orderId)) {
            holder.orderId.setText(orderId);
        } else {
            holder.orderId.setText("");
        }
        if (!TextUtils.isEmpty(status)) {
            holder.status.setText(status);
            // The comparison ignores case, so "resolved" also hides the resolve control and the
            // reply section.
            if (status.equalsIgnoreCase("Resolved")) {
                holder.status.setTextColor(view.context().getResources().getColor(R.color.light_green));
                // Zero resource ids remove the arrow, since a resolved row cannot be expanded.
                holder.ticketId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.resolve.setVisibility(View.GONE);
                holder.ticket.setVisibility(View.GONE);
            } else {
                holder.status.setTextColor(view.context().getResources().getColor(R.color.orange));
                holder.resolve.setVisibility(View.VISIBLE);
                // The arrow follows this holder's current reply section: down when it is visible
                // and right when it is gone.
                holder.ticketId.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        holder.ticket.getVisibility() == View.VISIBLE ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_right, 0);
            }
            // The resolve listener is set in both branches, but it can only be tapped on
            // unresolved rows because resolved ones hide the control.
            holder.resolve.setOnClickListener(resolveClickListener);
        } else {
            holder.status.setText("");
            holder.resolve.setVisibility(View.GONE);
            // Removing the listener stops a recycled row from firing the resolve action of the
            // ticket it showed before.
            holder.resolve.setOnClickListener(null);
        }
        if (!TextUtils.isEmpty(query)) {
            holder.query.setText(query);
        } else {
            holder.query.setText("");
        }
        if (!TextUtils.isEmpty(desc)) {
            holder.desc.setText(desc);
        } else {
            holder.desc.setText("");
        }

        // Toggles the reply section of unresolved tickets
        holder.getItemView().setOnClickListener(view -> {
            // Calling equalsIgnoreCase on the literal also works for a null status, which is then
            // treated as unresolved and stays expandable.
            if (!"Resolved".equalsIgnoreCase(status)) {
                if (holder.ticket.getVisibility() == View.GONE) {
                    // Focus is cleared before opening so the comment box does not bring up the
                    // keyboard by itself.
                    holder.comment.clearFocus();
                    holder.ticket.setVisibility(View.VISIBLE);
                    holder.ticketId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                } else {
                    holder.ticket.setVisibility(View.GONE);
                    // this.view is the model's BaseView field, since the lambda parameter named
                    // view hides it.
                    Util.hideSoftKeyboard(this.view.context(), holder.comment);
                    holder.ticketId.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right, 0);
                }
            }
        });

        holder.submit.setOnClickListener(submitClickListener);
    }

    /**
     * Field names must match the names used in TicketItemModel$Holder_ViewBinding, which assigns
     * them by id.
     */
    static class Holder extends BaseHolder {
        @BindView(R.id.tv_desc) TextView desc;
        @BindView(R.id.tv_query) TextView query;
        @BindView(R.id.tv_status) TextView status;
        @BindView(R.id.tv_order_id) TextView orderId;
        @BindView(R.id.tv_ticket_id) TextView ticketId;
        @BindView(R.id.layout_resolve) LinearLayout resolve;
        @BindView(R.id.layout_ticket) RelativeLayout ticket;
        @BindView(R.id.et_comment) TextInputEditText comment;
        @BindView(R.id.tv_submit) TextView submit;
    }
}
