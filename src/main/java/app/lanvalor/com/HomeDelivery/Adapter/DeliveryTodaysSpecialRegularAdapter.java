/*
 * Shows a list of VMVarients as cards, each with the first product image, the name, the offer
 * price, an add/subtract cart control and an out-of-stock overlay. RecyclerView inflates rows in
 * onCreateViewHolder, and onBindViewHolder passes each position to updateRow, which fills the
 * holder. Tapping a card sets the static isProfileDetailPage flag on DeliveryCreateOrderActivity
 * and posts an OfferItemActionEvent carrying that item on the default EventBus. Whatever happens
 * next is left to subscribers of that event.
 */
package app.lanvalor.com.HomeDelivery.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.HomeDelivery.Views.DeliveryCartAddSubView;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.utils.Events;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DeliveryTodaysSpecialRegularAdapter extends RecyclerView.Adapter<DeliveryTodaysSpecialRegularAdapter.Adapter> {
    private Context context;
    /**
     * Items shown by position; a null list is treated as empty by getItemCount.
     */
    private ArrayList<VMVarients> mAllSpecialItems;

    public DeliveryTodaysSpecialRegularAdapter(ArrayList<VMVarients> mAllSpecialItems, Context context) {
        this.mAllSpecialItems = mAllSpecialItems;
        this.context = context;

    }

    @Override
    public Adapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_todays_special_list, parent, false);
        return new Adapter(v);
    }

    @Override
    public void onBindViewHolder(Adapter holder, int position) {
        updateRow(position, holder);
    }
    


    /**
     * @param position binds the item at this position to the given holder
     */
    private void updateRow(final int position, Adapter holder) {
        // Returns early for a position outside the list, so the holder keeps whatever it showed
        // before.
        if (position < 0 || position >= mAllSpecialItems.size()) return;
        Log.d("Adapter#######", "banner"+"https://cdn.store.example/products/" + mAllSpecialItems.get(position).getVendingMachineVariant().getImages().get(0).images);
        // Only image index 0 of the variant is loaded; fit() scales it to the ImageView's measured
        // size, the loading drawable shows meanwhile and the error drawable shows on failure.
        Picasso.get().load("https://cdn.store.example/products/" + mAllSpecialItems.get(position).getVendingMachineVariant().getImages().get(0).images)
                .fit().placeholder(R.drawable.loading).error(R.drawable.error).into(
                holder.todaysSpecialImage);
        Log.e("TAG", "updateRow: " + mAllSpecialItems.get(position).getVendingMachineVariant().getProductName());
        Log.e("TAG", "updateRow: " + mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice());
        Log.e("TAG", "updateRow: " + mAllSpecialItems.get(position).getVendingMachineVariant().getName());
        holder.todaysSpecialName.setText(mAllSpecialItems.get(position).getVendingMachineVariant().getName());
        // The offer price text plus a trailing space fills the R.string.amount format; a price
        // whose text is 49.0 is passed in as "49.0 ".
        String str = String.format(holder.cartAddSubView.getResources().getString(R.string.amount), String.valueOf(mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice()) + " ");
        holder.todaysSpecialPrice.setText(str);
        // Hands the whole item to the cart control together with a tag string naming this list as
        // the source.
        holder.cartAddSubView.setItemVariants(mAllSpecialItems.get(position), "DeliveryTodaysSpecialRegular");
        int quantity=mAllSpecialItems.get(position).getVendingMachineVariant().getQuantity();
        // The variant's quantity becomes the cart control's maximum count.
        holder.cartAddSubView.setMaxCount(quantity);

        /* Posts the selected item on the event bus*/
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The static flag is set before the event is posted, so anything that runs on the
                // post already sees it as true.
                DeliveryCreateOrderActivity.isProfileDetailPage=true;
                bundle.putString("product_name",mAllSpecialItems.get(position).getVendingMachineVariant().getProductName());
                bundle.putString("product_id",String.valueOf(mAllSpecialItems.get(position).getVendingMachineVariant().getProductId()));
                bundle.putString("offer_price",String.valueOf(mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice()));
                // The event carries the VMVarients object itself, not a copy of its fields.
                Events.OfferItemActionEvent event = new Events.OfferItemActionEvent();
                event.todaysSpecialItem = mAllSpecialItems.get(position);
                EventBus.getDefault().post(event);
            }
        });
        // A zero or negative active original quantity shows the overlay. Both branches set
        // visibility because recycled holders would otherwise keep the previous row's state.
        if (mAllSpecialItems.get(position).getActiveOrignalQuantity() <= 0) {
            holder.outOfStockLayout.setVisibility(View.VISIBLE);
        } else {
            holder.outOfStockLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return null == mAllSpecialItems ? 0 : mAllSpecialItems.size();
    }

    /**
     * Holder for one card. The view references are looked up once here and reused on every bind.
     */
    public class Adapter extends RecyclerView.ViewHolder {
        ImageView todaysSpecialImage;
        public TextView todaysSpecialName;
        public TextView todaysSpecialPrice;
        private CardView cardView;
        private DeliveryCartAddSubView cartAddSubView;
        LinearLayout outOfStockLayout;

        public Adapter(View view) {
            super(view);
            initAllChannelCardviews(view);
        }

        /**
         * @param view this method is used for initialization of the layout views
         */
        private void initAllChannelCardviews(View view) {
            todaysSpecialImage = (ImageView) view.findViewById(R.id.food_item_image);
            todaysSpecialName = (TextView) view.findViewById(R.id.food_item_name);
            todaysSpecialPrice = (TextView) view.findViewById(R.id.food_price);
            cardView = (CardView) view.findViewById(R.id.card_view);
            // itemView is the same view passed to super, so these lookups hit the same row as the
            // ones above.
            cartAddSubView = itemView.findViewById(R.id.card_add_sub_view);
            outOfStockLayout=itemView.findViewById(R.id.out_of_stock_layout);
        }


    }

}
