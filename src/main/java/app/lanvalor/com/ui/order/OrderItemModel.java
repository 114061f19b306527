/*
 * Epoxy model that binds one order row. It loads the thumbnail with the given Picasso, fills the
 * text views and joins the amount with its unit. It sets clickListener on the whole row through
 * the item view that BaseHolder stored.
 */
package app.lanvalor.com.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.base.BaseHolder;
import app.lanvalor.com.ui.base.BaseView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.squareup.picasso.Picasso;

/**
 * Epoxy model for one past order: its picture, title, order id, address and amount. A tap on the
 * row goes to clickListener.
 */
@EpoxyModelClass(layout = R.layout.item_order_list)
public abstract class OrderItemModel extends EpoxyModelWithHolder<OrderItemModel.Holder> {
    /**
     * view, picasso and clickListener are kept out of the hash, so only the shown order data
     * decides whether Epoxy sees the model as changed.
     */
    @EpoxyAttribute(hash = false) BaseView view;
    @EpoxyAttribute(hash = false) Picasso picasso;
    @EpoxyAttribute String imageUrl;
    @EpoxyAttribute String title;
    @EpoxyAttribute String orderId;
    @EpoxyAttribute String address;
    @EpoxyAttribute double totalAmount;
    @EpoxyAttribute String amountUnit;
    @EpoxyAttribute(hash = false) View.OnClickListener clickListener;

    @Override
    public void bind(OrderItemModel.Holder holder) {
        // Rows are recycled, so with no URL any pending load into this ImageView is cancelled and
        // its picture cleared. Without that, the row could show another order's image.
        if (!TextUtils.isEmpty(imageUrl)) {
            picasso.load(imageUrl).into(holder.thumb);
        } else {
            picasso.cancelRequest(holder.thumb);
            holder.thumb.setImageDrawable(null);
        }
        holder.title.setText(title);
        holder.orderId.setText(orderId);
        holder.address.setText(address);
        // %s prints the double as Java's toString does. For example, 250 with unit "₹" shows
        // "250.0 ₹".
        holder.amount.setText(String.format("%s %s", totalAmount, amountUnit));
        holder.getItemView().setOnClickListener(clickListener);
    }

    public static class Holder extends BaseHolder {
        @BindView(R.id.iv_thumb)
        ImageView thumb;

        @BindView(R.id.tv_title)
        TextView title;

        @BindView(R.id.tv_order_id)
        TextView orderId;

        @BindView(R.id.tv_address)
        TextView address;

        @BindView(R.id.tv_amount)
        TextView amount;
    }
}
