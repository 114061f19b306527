/*
 * Shows each VMVarients item as a card inflated from todays_special_list, with a Picasso-loaded
 * image, the variant name, the formatted offer price, a CartAddSubView capped at the variant
 * quantity, and an out-of-stock overlay. RecyclerView calls onBindViewHolder, which hands off to
 * updateRow for every visible position. Tapping a card sets a static flag on CreateOrderActivity,
 * pushes an "item_click" CleverTap event and posts an Events.OfferItemActionEvent holding the
 * tapped item on the default EventBus. The list is the caller's reference, so after changing it
 * the caller must notify the adapter.
 */
package app.lanvalor.com.placeorder.adapters;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachineVariant;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.utils.Events;
import app.lanvalor.com.views.CartAddSubView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.squareup.picasso.Picasso;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TodaysSpecialRegularAdapter extends RecyclerView.Adapter<TodaysSpecialRegularAdapter.Adapter> {
    /**
     * May be null, in which case getItemCount reports 0 rows and updateRow is never reached.
     */
    private ArrayList<VMVarients> mAllSpecialItems;
    private Context context;
    private CleverTapAPI clevertapDefaultInstance;

    public TodaysSpecialRegularAdapter(ArrayList<VMVarients> mAllSpecialItems, Context context) {
        this.mAllSpecialItems = mAllSpecialItems;
        this.context = context;
        // Fetched once per adapter from the given context and reused by every card click.
        this.clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context);
    }

    @NonNull
    @Override
    public Adapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.todays_special_list,
                parent, false);

        return new Adapter(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter holder, int position) {
        updateRow(position, holder);
    }


    /**
     * Fills one recycled holder. Positions outside the list are ignored. Precondition: the
     * variant's image list has at least one entry, because get(0) is read.
     */
    private void updateRow(final int position, final Adapter holder) {

        if (position >= 0 && position < mAllSpecialItems.size()) {
            Log.d("Adapter#######", "banner" + "https://assets.example/catalog/" + mAllSpecialItems.get(position).getVendingMachineVariant().getImages().get(0).images);

            // The URL is the fixed catalog base with the first image's images value appended.
            // fit() scales to the view's bounds, the loading drawable shows while it fetches, and
            // the error drawable shows if the load fails.
            Picasso.get().load("https://assets.example/catalog/" + mAllSpecialItems.get(position).getVendingMachineVariant().getImages().get(0).images).fit().placeholder(R.drawable.loading).error(R.drawable.error).into(holder.todaysSpecialImage);
            Log.e("TAG", "updateRow: "+ mAllSpecialItems.get(position).getVendingMachineVariant().getProductName() );
            Log.e("TAG", "updateRow: "+ mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice() );
            Log.e("TAG", "updateRow: "+ mAllSpecialItems.get(position).getVendingMachineVariant().getName() );
            holder.todaysSpecialName.setText(mAllSpecialItems.get(position).getVendingMachineVariant().getName());
            // R.string.amount is a format string. The offer price with a trailing space is its
            // argument, so a price of 40 is passed as "40 ".
            String price = String.format(holder.cartAddSubView.getResources().getString(R.string.amount), mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice() + " ");
            holder.todaysSpecialPrice.setText(price);
            holder.cartAddSubView.setItemVariants(mAllSpecialItems.get(position), "TodaysSpecialRegular");
            VMVarients vmVarients = mAllSpecialItems.get(position);
            VendingMachineVariant variant = vmVarients.getVendingMachineVariant();
            // The stepper's upper bound comes from the variant's quantity, so it cannot go above
            // that count.
            holder.cartAddSubView.setMaxCount(variant.getQuantity());


            // The listener keeps the position and variant captured at bind time and reads the list
            // again only when it is clicked.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Sets the static flag that CreateOrderActivity shares before the analytics
                    // and bus steps below run.
                    CreateOrderActivity.isProfileDetailPage = true;
                    bundle.putString("product_name", mAllSpecialItems.get(position).getVendingMachineVariant().getProductName());
                    bundle.putString("product_id", String.valueOf(mAllSpecialItems.get(position).getVendingMachineVariant().getProductId()));
                    bundle.putString("offer_price", String.valueOf(mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice()));
                    HashMap<String, Object> clearTapEventInfo = new HashMap<String, Object>();
                    // On API 26 and above the time is a string shaped like yyyy/MM/dd HH:mm:ss. On
                    // older releases a Date object is stored instead, so the type of the "time"
                    // value depends on the API level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                        LocalDateTime now = LocalDateTime.now();
                        clearTapEventInfo.put("time", dtf.format(now));
                    } else {
                        clearTapEventInfo.put("time", new Date());
                    }
                    clearTapEventInfo.put("mvid", variant.getId());
                    clearTapEventInfo.put("product_name", variant.getName());
                    // The click location is the same fixed label for every card this adapter
                    // shows.
                    clearTapEventInfo.put("click_location", "fresh_list");
                    clevertapDefaultInstance.pushEvent("item_click", clearTapEventInfo);
                    // The event carries the whole VMVarients item, and subscribers of the default
                    // EventBus receive it.
                    Events.OfferItemActionEvent event = new Events.OfferItemActionEvent();
                    event.todaysSpecialItem = mAllSpecialItems.get(position);
                    EventBus.getDefault().post(event);
                }
            });

            // The overlay shows when the active original quantity is zero or negative. Both
            // branches set the visibility because a recycled holder would otherwise keep the
            // previous row's state.
            if (mAllSpecialItems.get(position).getActiveOrignalQuantity() <= 0) {
                holder.outOfStockLayout.setVisibility(View.VISIBLE);
            } else {
                holder.outOfStockLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mAllSpecialItems == null ? 0 : mAllSpecialItems.size();
    }

    /**
     * ViewHolder that looks up each row view once at creation, so binding does no findViewById
     * calls.
     */
    public class Adapter extends RecyclerView.ViewHolder {

        ImageView todaysSpecialImage;
        public TextView todaysSpecialName;
        public TextView todaysSpecialPrice;
        private CardView cardView;
        private CartAddSubView cartAddSubView;
        LinearLayout outOfStockLayout;

        public Adapter(View itemview) {
            super(itemview);

            initAllChannelCardviews(itemview);
        }

        private void initAllChannelCardviews(View view) {
            todaysSpecialImage = view.findViewById(R.id.food_item_image);
            todaysSpecialName = view.findViewById(R.id.food_item_name);
            todaysSpecialPrice = view.findViewById(R.id.food_price);
            cardView = view.findViewById(R.id.card_view);
            // itemView is set by the super constructor and is the same view passed in here.
            cartAddSubView = itemView.findViewById(R.id.card_add_sub_view);
            outOfStockLayout = itemView.findViewById(R.id.out_of_stock_layout);
        }
    }
}
