/*
 * Feeds "today's special" products into a RecyclerView as list rows or grid cells, depending on
 * Constants.listOrGrid. A tap on a row posts an OfferItemActionEvent on EventBus. The update
 * methods replace the backing list and sort it in place by slot or offer price, using
 * Constants.SORT and Constants.SORT_BY_PRICE. ValueFilter narrows the list by meal type from a
 * comma-separated string of indices into DeliveryCreateOrderActivity.strings. Whether the list is
 * empty or not is shown through static views of DeliveryCreateOrderActivity, which getItemCount
 * and the update methods toggle.
 */
package app.lanvalor.com.HomeDelivery.Adapter;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.HomeDelivery.Views.DeliveryCartAddSubView;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachineVariant;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.utils.Events;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeliveryTodaysSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {


    /**
     * Per-item counts, created only when the constructor receives a non-null list; getOrderCount
     * adds up its values.
     */
    private HashMap<Integer, Integer> mselectedItemCount;
    /**
     * The list currently on screen. It is replaced by the update methods and by filter results,
     * and the sort methods reorder it in place.
     */
    private ArrayList<VMVarients> mAllSpecialItems;
    /**
     * Running total changed only through updateTotalAmount.
     */
    private int mTotalAmount = 0;

    /**
     * Holder for the list layout (view type 0); its view field is the divider under each row.
     */
    public class listAdapter extends RecyclerView.ViewHolder {

        LinearLayout parentLayout;
        private ImageView mItemIcon;
        private TextView mItemName;
        private TextView mItemIngredient;
        private TextView mSellingPrice, mOriginalPrice;
        private DeliveryCartAddSubView cartAddSubView;
        private View view;
        LinearLayout linearLayout, outOfStockLayout;


        public listAdapter(View view) {
            super(view);
            initAllChannelCardviews(view);

        }

        private void initAllChannelCardviews(View view) {
            parentLayout = view.findViewById(R.id.parent_layout);
            mItemIcon = view.findViewById(R.id.food_item_image_iv);
            mItemName = view.findViewById(R.id.food_item_name_tv);
            mItemIngredient = view.findViewById(R.id.food_item_ingredient_iv);
            mSellingPrice = view.findViewById(R.id.todays_special_selling_price_tv);
            mOriginalPrice = view.findViewById(R.id.todays_special_original_price_tv);
            cartAddSubView = view.findViewById(R.id.card_add_sub_view);
            this.view = view.findViewById(R.id.divider_view);
            linearLayout = view.findViewById(R.id.linear_layout);
            outOfStockLayout = view.findViewById(R.id.out_of_stock_layout);

        }
    }

    /**
     * Holder for the grid layout. itemView is the same view passed to super, so the itemView and
     * view lookups search the same tree.
     */
    public class gridAdapter extends RecyclerView.ViewHolder {
        public TextView todaysSpecialName;
        public TextView todaysSpecialPrice;
        LinearLayout gridLayout;
        LinearLayout outOfStockLayout;
        ImageView todaysSpecialImage;
        private CardView cardView;
        private DeliveryCartAddSubView cartAddSubView;


        public gridAdapter(View view) {
            super(view);
            initAllChannelCardviewsgrid(view);

        }

        private void initAllChannelCardviewsgrid(View view) {
            todaysSpecialImage = view.findViewById(R.id.food_item_image);
            todaysSpecialName = view.findViewById(R.id.food_item_name);
            todaysSpecialPrice = view.findViewById(R.id.food_price);
            cardView = view.findViewById(R.id.card_view);
            cartAddSubView = itemView.findViewById(R.id.card_add_sub_view);
            gridLayout = itemView.findViewById(R.id.grid_layout);
            outOfStockLayout = itemView.findViewById(R.id.out_of_stock_layout);

        }
    }

    /**
     * The list is stored by reference; with a null list, getItemCount returns 0 and
     * mselectedItemCount stays null.
     */
    public DeliveryTodaysSpecialAdapter(ArrayList<VMVarients> TodaysSpecialItems) {
        this.mAllSpecialItems = TodaysSpecialItems;
        if (TodaysSpecialItems != null)
            mselectedItemCount = new HashMap<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 inflates the list layout and any other value inflates the grid layout; the
        // type is also saved as the view's tag.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linear_todays_special_list, parent, false);
            view.setTag(viewType);
            return new listAdapter(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_gridview_todays_special_list, parent, false);
            view.setTag(viewType);
            return new gridAdapter(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same view-type rule used in onCreateViewHolder to choose the matching
        // holder cast.
        if (getItemViewType(position) == 0) {
            listupdateRow(position, ((listAdapter) holder));

        } else {
            gridupdateRow(position, ((gridAdapter) holder));
        }


    }

    private void listupdateRow(final int position, listAdapter holder) {
        if (position >= 0 && position < mAllSpecialItems.size()) {

            // Rows whose slot equals Constants.deliviryProductSlotNumber are hidden and left unbound. The
            // grid path compares against a fixed slot string instead.
            if (mAllSpecialItems.get(position).getSlotIdentifier().equals(Constants.deliviryProductSlotNumber)) {
                Log.e("TAG", "listupdateRow:Hide ");
                holder.itemView.setVisibility(View.GONE);

            } else {

                Log.e("TAG", "listupdateRow:Show ");
                holder.itemView.setVisibility(View.VISIBLE);
                VMVarients vmVariants = mAllSpecialItems.get(position);

                VendingMachineVariant item = vmVariants.getVendingMachineVariant();

                String productName = item.getName();
                // Both prices go through the same R.string.amount format, so an offer price of 50
                // with an MRP of 50 gives equal strings and the struck-through original price is
                // hidden.
                String productPrice = String.format(holder.cartAddSubView.getResources().getString(R.string.amount), "" + item.getOfferPrice());

                String mrpPrice = String.format(holder.cartAddSubView.getResources().getString(R.string.amount), "" + item.getMrp());
                if (productPrice.equals(mrpPrice)) {
                    holder.mOriginalPrice.setVisibility(View.GONE);
                } else {
                    holder.mOriginalPrice.setVisibility(View.VISIBLE);
                }
                String description = item.getDescription();
                int quantityType = item.getQuantity();

                String imagePath = null;

                holder.cartAddSubView.setItemVariants(mAllSpecialItems.get(position), "DeliveryTodaysSpecial");
                holder.mItemName.setText(productName);
                holder.mOriginalPrice.setText(mrpPrice);
                holder.mSellingPrice.setText(productPrice);
                // OR-ing the strike-through flag keeps the paint flags already set on the view.
                holder.mOriginalPrice.setPaintFlags(holder.mOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.mItemIngredient.setText(description);
                holder.cartAddSubView.setMaxCount(quantityType);


                // Only the first image is shown; when an item has no images, no load is started
                // for this row.
                if (item.getImages() != null && item.getImages().size() > 0) {
                    imagePath = "https://media.example/products/" + item.getImages().get(0).images;


                    Picasso.get().load(imagePath).centerCrop().fit()
                            .placeholder(R.drawable.loading)
                            .error(R.drawable.error).into(holder.mItemIcon);


                }
                // The click handler sets isProfileDetailPage before posting, so whoever receives
                // the event sees the flag already set.
                holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeliveryCreateOrderActivity.isProfileDetailPage = true;
                        Events.OfferItemActionEvent event = new Events.OfferItemActionEvent();
                        event.todaysSpecialItem = mAllSpecialItems.get(position);
                        EventBus.getDefault().post(event);
                    }
                });
                // An active original quantity of zero or less counts as out of stock, so the
                // overlay is shown.
                if (vmVariants.getActiveOrignalQuantity() <= 0) {
                    holder.outOfStockLayout.setVisibility(View.VISIBLE);
                } else holder.outOfStockLayout.setVisibility(View.GONE);
            }
        }
        // The divider under the last row is made invisible. This runs even for hidden rows,
        // because it sits outside the bounds and slot checks.
        if (position == getItemCount() - 1) {
            holder.view.setVisibility(View.INVISIBLE);

        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (mAllSpecialItems == null) {
            return 0;
        }
        // RecyclerView calls getItemCount often, so these side effects repeat. Each call rewrites
        // the heading as "N Items", hands the current list to sortingVmArraylistFinal, and
        // switches between the empty view and the list.
        DeliveryCreateOrderActivity.mTodaySpecialHeading.setText(mAllSpecialItems.size() + " Items");
        DeliveryCreateOrderActivity.sortingVmArraylistFinal = mAllSpecialItems;
        if (mAllSpecialItems.size() < 1) {
            displayNoItems();
        } else {
            displayListOfItems();

        }
        return mAllSpecialItems == null ? 0 : mAllSpecialItems.size();

    }

    @Override
    public int getItemViewType(int position) {
        // The view type ignores position: every row follows the global listOrGrid setting at the
        // time of the call.
        if (Constants.listOrGrid == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    private void gridupdateRow(int position, gridAdapter holder) {

        if (position >= 0 && position < mAllSpecialItems.size()) {
            if (mAllSpecialItems.get(position).getSlotIdentifier().equals("1212")) {
                Log.e("TAG", "listupdateRow:Hide ");
                holder.itemView.setVisibility(View.GONE);

            } else {
                Log.e("TAG", "listupdateRow:Show ");
                holder.itemView.setVisibility(View.VISIBLE);


                String imagePath = null;
                // If the item has no image list, or the list is empty, the exception is swallowed
                // and imagePath stays null.
                try {
                    imagePath = "https://media.example/products/" + mAllSpecialItems.get(position).getVendingMachineVariant().getImages().get(0).images;
                } catch (Exception e) {
                }
                Picasso.get().load(imagePath).fit()
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.error).into(holder.todaysSpecialImage);
                Log.e("TAG", "updateRow: " + mAllSpecialItems.get(position).getVendingMachineVariant().getProductName());
                Log.e("TAG", "updateRow: " + mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice());
                Log.e("TAG", "updateRow: " + mAllSpecialItems.get(position).getVendingMachineVariant().getName());
                holder.todaysSpecialName.setText(mAllSpecialItems.get(position).getVendingMachineVariant().getName());
                // The offer price gets a trailing space before it is put into the amount format.
                String price = String.valueOf(mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice()) + " ";
                holder.todaysSpecialPrice.setText(String.format(holder.cartAddSubView.getResources().getString(R.string.amount), price));

                holder.cartAddSubView.setItemVariants(mAllSpecialItems.get(position), "DeliveryTodaysSpecial");
                int maxCount = mAllSpecialItems.get(position).getVendingMachineVariant().getQuantity();
                holder.cartAddSubView.setMaxCount(maxCount);

                holder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeliveryCreateOrderActivity.isProfileDetailPage = true;
                        Events.OfferItemActionEvent event = new Events.OfferItemActionEvent();
                        event.todaysSpecialItem = mAllSpecialItems.get(position);
                        EventBus.getDefault().post(event);
                    }
                });
                if (mAllSpecialItems.get(position).getActiveOrignalQuantity() <= 0) {
                    holder.outOfStockLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.outOfStockLayout.setVisibility(View.GONE);
                }

            }
        }

    }


    /**
     * Replaces the list and sorts it by price. notifyDataSetChanged sits in finally, so the view
     * refreshes even if sorting throws, for example on an offer price that does not parse. In that
     * case the returned list is the empty one created above.
     */
    public ArrayList<VMVarients> updateProductsbyPrice(ArrayList<VMVarients> vmVariantsList) {
        mAllSpecialItems = vmVariantsList;
        Log.d("mAllSpecialItems", "new products > " + mAllSpecialItems.size());
        ArrayList<VMVarients> arrayList = new ArrayList<VMVarients>();
        try {
            arrayList = sortProductbyPrice(mAllSpecialItems);
            if (arrayList.size() < 1) {
                displayNoItems();
            } else {
                displayListOfItems();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            notifyDataSetChanged();
        }
        return arrayList;
    }


    /**
     * Same flow as updateProductsbyPrice, but sorted by slot; the returned list is the same object
     * as mAllSpecialItems unless sorting failed.
     */
    public ArrayList<VMVarients> updateProductsbySlot(ArrayList<VMVarients> vmVariantsList) {
        mAllSpecialItems = vmVariantsList;
        Log.d("mAllSpecialItems", "new products > " + mAllSpecialItems.size());
        ArrayList<VMVarients> arrayList = new ArrayList<VMVarients>();
        try {
            arrayList = sortProductsBySlot(mAllSpecialItems);


            if (arrayList.size() < 1) {
                displayNoItems();
            } else {
                displayListOfItems();

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            notifyDataSetChanged();
        }
        return arrayList;
    }

    /**
     * Slot identifiers are compared as strings, so "10" sorts before "9". SORT 2 gives descending
     * order and every other value gives ascending order.
     */
    public ArrayList<VMVarients> sortProductsBySlot(ArrayList<VMVarients> mAllSpecialItems) {
        Collections.sort(mAllSpecialItems, new Comparator<VMVarients>() {

            @Override
            public int compare(VMVarients o1, VMVarients o2) {
                if (Constants.SORT == 2) {
                    return o2.getSlotIdentifier().compareTo(o1.getSlotIdentifier());
                } else if (Constants.SORT == 1) {
                    return o1.getSlotIdentifier().compareTo(o2.getSlotIdentifier());
                } else {

                    return o1.getSlotIdentifier().compareTo(o2.getSlotIdentifier());
                }

            }
        });
        return mAllSpecialItems;
    }

    /**
     * Sorts in place by the numeric offer price. SORT_BY_PRICE 2 is descending; any other
     * value is ascending.
     */
    private ArrayList<VMVarients> sortProductbyPrice(ArrayList<VMVarients> mAllSpecialItems) {
        Collections.sort(mAllSpecialItems, new Comparator<VMVarients>() {

            @Override
            public int compare(VMVarients o1, VMVarients o2) {

                if (Constants.SORT_BY_PRICE == 1) {
                    return Double.compare(offerPriceOf(o1), offerPriceOf(o2));
                } else if (Constants.SORT_BY_PRICE == 2) {
                    return Double.compare(offerPriceOf(o2), offerPriceOf(o1));
                } else {

                    return Double.compare(offerPriceOf(o1), offerPriceOf(o2));
                }

            }
        });
        return mAllSpecialItems;
    }

    /**
     * Reads the offer price through its string form, trimmed; a value that does not parse throws
     * NumberFormatException out of the comparator.
     */
    private static double offerPriceOf(VMVarients item) {
        return Double.parseDouble(String.valueOf(item.getVendingMachineVariant().getOfferPrice()).trim());
    }

    /**
     * Adds up every per-item count in mselectedItemCount.
     */
    private int getOrderCount() {
        int totalOrders = 0;
        for (Integer key : mselectedItemCount.keySet()) {
            totalOrders = totalOrders + mselectedItemCount.get(key);
        }
        return totalOrders;
    }

    /**
     * isAdded true adds pricePerItem to the total, false subtracts it.
     */
    private void updateTotalAmount(int pricePerItem, boolean isAdded) {
        if (isAdded)
            mTotalAmount += pricePerItem;
        else
            mTotalAmount -= pricePerItem;
    }


    /**
     * Created on the first getFilter call and reused after that.
     */
    private ValueFilter valueFilter;


    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    public class ValueFilter extends Filter {


        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<VMVarients> filterableMealTypeList = new ArrayList<VMVarients>();

            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                List<String> filterAbleMealTypeList = convertUsingAsList(constraint.toString());
                filterableMealTypeList = new ArrayList<VMVarients>();

                if (filterAbleMealTypeList.contains("0")) {
                    filterableMealTypeList = mAllSpecialItems;
                } else {
                    for (int i = 0; i < mAllSpecialItems.size(); i++) {
                        for (int j = 0; j < filterAbleMealTypeList.size(); j++) {
                            Log.d("filterAbleMealTypeList.value", "=" + Integer.valueOf(filterAbleMealTypeList.get(j)));
                            Log.d("filterAbleMealTypeList.valuefromarrya", "=" + DeliveryCreateOrderActivity.strings[Integer.valueOf(filterAbleMealTypeList.get(j))]);
                            if (mAllSpecialItems.get(i).getVendingMachineVariant().getMealType().toUpperCase().contains(DeliveryCreateOrderActivity.strings[Integer.valueOf(filterAbleMealTypeList.get(j))].toUpperCase())) {
                                Log.d("mealType###########################", "=" + mAllSpecialItems.get(i).getVendingMachineVariant().getMealType());
                                filterableMealTypeList.add(mAllSpecialItems.get(i));
                                break;
                            }

                        }
                    }
                }
                results.count = filterableMealTypeList.size();
                results.values = filterableMealTypeList;
            } else {
                results.count = mAllSpecialItems.size();
                results.values = mAllSpecialItems;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Log.d("filterList###########################", "=" + results.count);
            // The filtered list replaces mAllSpecialItems itself, so later sorts and filters work
            // on the narrowed list.
            mAllSpecialItems = (ArrayList<VMVarients>) results.values;
            notifyDataSetChanged();
        }

    }

    public static List<String> convertUsingAsList(String string) {
        // Split the comma-separated sequence on the commas
        String[] split = string.split("\\s*,\\s*");
        // Return it as a list
        List<String> list = new ArrayList<>(Arrays.asList(split));
        return list;
    }

    /**
     * Filter.filter runs the filtering asynchronously and publishes on the UI thread, so the list
     * returned here is the one from before this filter's results arrive.
     */
    public ArrayList<VMVarients> filterByMeal(String mealName) {
        try {
            getFilter().filter(mealName);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mAllSpecialItems;
    }

    /**
     * Hides the empty view, shows the heading, banner and list, and restarts scrolling;
     * displayNoItems below does the reverse but keeps the heading visible.
     */
    public void displayListOfItems() {
        DeliveryCreateOrderActivity.emptyViewFilter.setVisibility(View.GONE);
        DeliveryCreateOrderActivity.mTodaySpecialHeading.setVisibility(View.VISIBLE);
        DeliveryCreateOrderActivity.mBannerHeader.setVisibility(View.VISIBLE);
        DeliveryCreateOrderActivity.mTodaysSpecialRecyclerView.setVisibility(View.VISIBLE);
        DeliveryCreateOrderActivity.startScroll();
    }

    public void displayNoItems() {
        DeliveryCreateOrderActivity.mTodaySpecialHeading.setVisibility(View.VISIBLE);
        DeliveryCreateOrderActivity.mBannerHeader.setVisibility(View.GONE);
        DeliveryCreateOrderActivity.mTodaysSpecialRecyclerView.setVisibility(View.GONE);
        DeliveryCreateOrderActivity.emptyViewFilter.setVisibility(View.VISIBLE);
        DeliveryCreateOrderActivity.stopScroll();
    }
}
