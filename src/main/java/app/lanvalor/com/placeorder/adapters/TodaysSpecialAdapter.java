/*
 * A RecyclerView adapter that shows vending-machine variants either as rows or as grid cards,
 * chosen for every position by the global Constants.listOrGrid flag. Binding fills in the name,
 * prices, first image, stock overlay and a CartAddSubView for each item. Tapping an item logs an
 * "item_click" event to CleverTap and Segment, then posts an OfferItemActionEvent on EventBus. The
 * shown list mAllSpecialItems is replaced by the two update methods, which sort it in place, and
 * by ValueFilter, which narrows it by meal type. The adapter also writes straight into static
 * views and fields of CreateOrderActivity to switch between the empty state and the list.
 */
package app.lanvalor.com.placeorder.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachineVariant;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.utils.Constants;
import app.lanvalor.com.utils.Events;
import app.lanvalor.com.views.CartAddSubView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.squareup.picasso.Picasso;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TodaysSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Fetched once in the constructor and shared by the click listeners of both the row and the
     * grid layouts.
     */
    private CleverTapAPI clevertapDefaultInstance;
    private Context context;
    /**
     * The list currently displayed. It is swapped wholesale by updateProductsbyPrice,
     * updateProductsbySlot and publishResults, so after a filter it holds only the filtered
     * subset, and the next filter starts from that subset.
     */
    private ArrayList<VMVarients> mAllSpecialItems = null;
    /**
     * Count per integer key, summed by getOrderCount. It is created only when the constructor
     * receives a non-null list.
     */
    private HashMap<Integer,Integer> mselectedItemCount;
    private ValueFilter valueFilter;
    /**
     * Running total, adjusted up or down by updateTotalAmount.
     */
    private int mTotalAmount = 0;

    /**
     * Keeps the given list itself rather than a copy, so in-place sorting of the same list is
     * visible to the caller.
     */
    public TodaysSpecialAdapter(ArrayList<VMVarients>   todaysSpecialItems, Context context) {
        mAllSpecialItems = todaysSpecialItems;
        this.context = context;
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context);
        if (todaysSpecialItems!=null)
            mselectedItemCount = new HashMap<>();
    }

    /**
     * Splits on commas and trims whitespace around each one, e.g. "1, 3 ,5" gives ["1","3","5"].
     * Trailing empty pieces are dropped by String.split, so "1,2," gives ["1","2"]. The result is
     * a mutable ArrayList.
     */
    public static List<String> convertUsingAsList(String s)
    {
        String[] split = s.split("\\s*,\\s*");

        return new ArrayList<>(Arrays.asList(split));
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 inflates the row layout, any other value inflates
        // the grid layout. The type is also stored as the view's tag.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_todays_special_list, parent, false);
            view.setTag(viewType);
            return new listAdapter(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_todays_special_list, parent, false);
            view.setTag(viewType);
            return new gridAdapter(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

      // The cast assumes the holder was created for the same view type that the global flag gives
      // now.
      if (getItemViewType(position) == 0) {
            listAdapter listHolder = (listAdapter) holder;
            listupdateRow(position, listHolder);
        }

        else {
            gridAdapter gridHolder = (gridAdapter) holder;
            gridupdateRow(position, gridHolder);

        }

    }

    private void listupdateRow(final int position, listAdapter listAdapter) {
        // Guards the index. The divider handling below runs even when the position is out of
        // range.
        if (position >= 0 && position < mAllSpecialItems.size()) {
          final   VMVarients vmVarients = mAllSpecialItems.get(position);
            final VendingMachineVariant vendingMachineVariant = vmVarients.getVendingMachineVariant();

            // Both prices go through the same R.string.amount format, so comparing the formatted
            // strings decides the strike-through: offer 50 and MRP 50 give equal text, and the
            // original price is hidden.
            String offerPrice = String.format(listAdapter.cartAddSubView.getResources().getString(R.string.amount), vendingMachineVariant.getOfferPrice() + "");
            String mrp = String.format(listAdapter.cartAddSubView.getResources().getString(R.string.amount), vendingMachineVariant.getMrp() + "");

            if (offerPrice.equals(mrp)) listAdapter.mOriginalPrice.setVisibility(View.GONE);
            else listAdapter.mOriginalPrice.setVisibility(View.VISIBLE);
            final   String itemName = vendingMachineVariant.getName();
            final  String itemIngredient = vendingMachineVariant.getDescription();
            final int quantity =  vendingMachineVariant.getQuantity();
            // The cart control gets the item and the "TodaySpecial" source label, and its maximum
            // is capped at the variant's quantity.
            listAdapter.cartAddSubView.setItemVariants(mAllSpecialItems.get(position), "TodaySpecial");
            listAdapter.mItemName.setText(itemName);
            listAdapter.mOriginalPrice.setText( mrp);
            listAdapter.mSellingPrice.setText(offerPrice);
            // The strike-through flag is OR-ed in, so rebinding a recycled row does not change the
            // result.
            listAdapter.mOriginalPrice.setPaintFlags(listAdapter.mOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            listAdapter.mItemIngredient.setText(itemIngredient);
            listAdapter.cartAddSubView.setMaxCount(quantity);

            // Only the first image is used; its name is appended to a fixed base path.
            if (vendingMachineVariant.getImages() != null && vendingMachineVariant.getImages().size() > 0) {
               final String imageUrl = "https://cdn.example/products/" + vendingMachineVariant.getImages().get(0).images;

                Picasso picasso = Picasso.get();
                // fit() with centerCrop() scales to the ImageView's size. The loading drawable
                // shows until the image arrives, and the error drawable shows if loading fails.
                picasso.load(imageUrl).centerCrop().fit()
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.error)
                        .into(listAdapter.mItemIcon);
            }

            // The listener captures the bound position, and the item is looked up again in the
            // current list when the tap happens.
            listAdapter.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<String, Object>();


                // On API 26 and above the time is a "yyyy/MM/dd HH:mm:ss" string; on older
                // versions a java.util.Date object is stored instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                    LocalDateTime now = LocalDateTime.now();
                    map.put("time",dtf.format(now));
                } else {
                    map.put("time",new java.util.Date());
                }
                // The CleverTap payload holds the variant id, its name and a fixed "main_list"
                // location.
                map.put("mvid", vendingMachineVariant.getId());
                map.put("product_name",vendingMachineVariant.getName());
                map.put("click_location","main_list");

                clevertapDefaultInstance.pushEvent("item_click", map);

                // The Segment event repeats the CleverTap fields, reuses the same time value, and
                // adds the saved session id and an "android" platform tag.
                SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
                    Analytics.with(context).track("item_click", new Properties()
                            .putValue("session_id", saveDataManager.getSessionId())
                            .putValue("time", map.get("time"))
                            .putValue("mvid", vendingMachineVariant.getId())
                            .putValue("product_name", vendingMachineVariant.getName())
                            .putValue("click_location", "main_list")
                            .putValue("platform","android"));


                // The static flag on the activity is set before the event is posted, so it is
                // already true when subscribers receive the tapped item.
                CreateOrderActivity.isProfileDetailPage = true;
               Events.OfferItemActionEvent eventObj = new Events.OfferItemActionEvent();
                eventObj.todaysSpecialItem = mAllSpecialItems.get(position);
               EventBus.getDefault().post(eventObj);
            }
        });


            // Stock is judged by the active original quantity, not by the quantity that caps the
            // cart control; zero or below shows the out-of-stock overlay.
            if(vmVarients.getActiveOrignalQuantity() <=0){
                listAdapter.outOfStockLayout.setVisibility(View.VISIBLE);
            } else {
                listAdapter.outOfStockLayout.setVisibility(View.GONE);
            }
         }

        // Hides the divider under the last item only, e.g. with 5 items position 4 hides it.
        // INVISIBLE keeps the divider's space in the layout.
        if (position== getItemCount()-1)
        {
            listAdapter.view.setVisibility(View.INVISIBLE);
        }
        else
        {
            listAdapter.view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Unlike the row, the grid card shows no original price or ingredients. Its price text gets a
     * trailing space before formatting, and the image is fitted without centerCrop.
     */
    private void gridupdateRow(final  int position, gridAdapter gridAdapter) {
        if (position >= 0 && position < mAllSpecialItems.size()){
            if (mAllSpecialItems.get(position).getVendingMachineVariant().getImages() != null && mAllSpecialItems.get(position).getVendingMachineVariant().getImages().size() > 0) {
            Log.d("Adapter#######","banner"+"https://cdn.example/products/"+mAllSpecialItems.get(position).getVendingMachineVariant().getImages().get(0).images);
            Picasso picasso = Picasso.get();
            picasso.load("https://cdn.example/products/"+mAllSpecialItems.get(position).getVendingMachineVariant().getImages().get(0).images).fit()
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.error)
                    .into(gridAdapter.todaysSpecialImage);
            }
            Log.e("TAG", "updateRow: "+mAllSpecialItems.get(position).getVendingMachineVariant().getProductName() );
            Log.e("TAG", "updateRow: "+mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice() );
            Log.e("TAG", "updateRow: "+mAllSpecialItems.get(position).getVendingMachineVariant().getName() );
            gridAdapter.todaysSpecialName.setText(mAllSpecialItems.get(position).getVendingMachineVariant().getName());
            String offerPrice = String.format(gridAdapter.cartAddSubView.getResources().getString(R.string.amount), mAllSpecialItems.get(position).getVendingMachineVariant().getOfferPrice() + " ");
            gridAdapter.todaysSpecialPrice.setText(offerPrice);
            gridAdapter.cartAddSubView.setItemVariants(mAllSpecialItems.get(position), "TodaySpecial");
            final VendingMachineVariant vendingMachineVariant = mAllSpecialItems.get(position).getVendingMachineVariant();
            int quantity =  vendingMachineVariant.getQuantity();
            gridAdapter.cartAddSubView.setMaxCount(quantity);
            // The tap tracking matches the row version, including the "main_list" location.
            gridAdapter.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, Object> map = new HashMap<String, Object>();


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
                        LocalDateTime now = LocalDateTime.now();
                        map.put("time",dtf.format(now));
                    } else {
                        map.put("time",new java.util.Date());
                    }
                    map.put("mvid", vendingMachineVariant.getId());
                    map.put("product_name",vendingMachineVariant.getName());
                    map.put("click_location","main_list");

                    clevertapDefaultInstance.pushEvent("item_click", map);

                    SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
                    Analytics.with(context).track("item_click", new Properties()
                            .putValue("session_id", saveDataManager.getSessionId())
                            .putValue("time", map.get("time"))
                            .putValue("mvid", vendingMachineVariant.getId())
                            .putValue("product_name", vendingMachineVariant.getName())
                            .putValue("click_location", "main_list")
                            .putValue("platform","android"));

                    CreateOrderActivity.isProfileDetailPage = true;
                    Events.OfferItemActionEvent eventObj = new Events.OfferItemActionEvent();
                    eventObj.todaysSpecialItem = mAllSpecialItems.get(position);
                    EventBus.getDefault().post(eventObj);
                }
            });
            if(mAllSpecialItems.get(position).getActiveOrignalQuantity() <=0){
                gridAdapter.outOfStockLayout.setVisibility(View.VISIBLE);
            } else {
                gridAdapter.outOfStockLayout.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Row ViewHolder; views are looked up once here so binding needs no findViewById calls.
     */
    public class listAdapter extends RecyclerView.ViewHolder {
        private ImageView mItemIcon;
        private TextView mItemName, mItemIngredient, mSellingPrice, mOriginalPrice;
        private CartAddSubView cartAddSubView;
                private View view;


        LinearLayout parentLayout,outOfStockLayout;

        public listAdapter(View itemView) {
            super(itemView);
            initAllChannelCardviews(itemView);
        }

        private void initAllChannelCardviews(View itemView) {
            parentLayout=itemView.findViewById(R.id.parent_layout);
            mItemIcon = itemView.findViewById(R.id.food_item_image_iv);
            mItemName = itemView.findViewById(R.id.food_item_name_tv);
            mItemIngredient = itemView.findViewById(R.id.food_item_ingredient_iv);
            mSellingPrice = itemView.findViewById(R.id.todays_special_selling_price_tv);
            mOriginalPrice = itemView.findViewById(R.id.todays_special_original_price_tv);
            cartAddSubView = itemView.findViewById(R.id.card_add_sub_view);
            view = itemView.findViewById(R.id.divider_view);
            outOfStockLayout = itemView.findViewById(R.id.out_of_stock_layout);
        }

    }


    /**
     * Grid ViewHolder; the out-of-stock layout and cart control share their ids with the row
     * layout.
     */
    public class gridAdapter extends RecyclerView.ViewHolder {
        ImageView todaysSpecialImage;
        public TextView todaysSpecialName,todaysSpecialPrice;
        private CartAddSubView cartAddSubView;
        private CardView cardView;
        LinearLayout outOfStockLayout;


        public gridAdapter(View itemView) {
            super(itemView);
            initAllChannelCardviewsgrid(itemView);
        }

        private void initAllChannelCardviewsgrid(View itemView) {
            todaysSpecialImage = itemView.findViewById(R.id.food_item_image);
            todaysSpecialName = itemView.findViewById(R.id.food_item_name);
            todaysSpecialPrice = itemView.findViewById(R.id.food_price);
            cardView = itemView.findViewById(R.id.card_view);
            cartAddSubView = itemView.findViewById(R.id.card_add_sub_view);
            outOfStockLayout = itemView.findViewById(R.id.out_of_stock_layout);
        }

    }

    /**
     * Replaces the shown list, sorts it in place by offer price and shows either the empty state
     * or the list. A null argument throws at the log line before the try. If sorting throws, the
     * trace is printed, the adapter still refreshes with the given items, and an empty list is
     * returned.
     */
    public ArrayList<VMVarients> updateProductsbyPrice(ArrayList<VMVarients> productsInMeal){
        this.mAllSpecialItems = productsInMeal;
        Log.d("mAllSpecialItems","new products > "+productsInMeal.size());
        ArrayList<VMVarients> returnSortedItems = new ArrayList<>();
        try{
            returnSortedItems = sortProductbyPrice(this.mAllSpecialItems);

            if (returnSortedItems.size() < 1) {
                displayNoItems();
            } else {
                displayListOfItems();

            }

        }catch (Exception e){
            e.printStackTrace();

        }finally {
            notifyDataSetChanged();
            return returnSortedItems;
        }
    }



    /**
     * Same flow as updateProductsbyPrice, but sorted by slot identifier.
     */
    public ArrayList<VMVarients> updateProductsbySlot(ArrayList<VMVarients> productsInMeal){
        this.mAllSpecialItems = productsInMeal;
        Log.d("mAllSpecialItems","new products > "+productsInMeal.size());
        ArrayList<VMVarients> returnSortedItems = new ArrayList<>();
        try{
            returnSortedItems = sortProductsBySlot(this.mAllSpecialItems);

            if (returnSortedItems.size() < 1) {
                displayNoItems();

            } else {
                displayListOfItems();

            }

        }catch (Exception e){
            e.printStackTrace();

        } finally {
            notifyDataSetChanged();
            return returnSortedItems;
        }
    }

    /**
     * The comparator reads Constants.SORT on every comparison: 2 sorts descending, and any other
     * value sorts ascending. The list passed in is sorted in place and returned.
     */
    public ArrayList<VMVarients> sortProductsBySlot(ArrayList<VMVarients> productsInMeal){


        Collections.sort(productsInMeal, new Comparator<VMVarients>(){
            public int compare(VMVarients obj1, VMVarients obj2) {

                if(Constants.SORT == 2){
                    return obj2.getSlotIdentifier().compareTo(obj1.getSlotIdentifier());
                }else if(Constants.SORT == 1)
                {
                    return  obj1.getSlotIdentifier().compareTo(obj2.getSlotIdentifier());
                }
                return  obj1.getSlotIdentifier().compareTo(obj2.getSlotIdentifier()); // To compare string values
            }
        });

        return  productsInMeal;
    }

    /**
     * Each offer price goes through String.valueOf and parseDouble, so the comparison is numeric
     * whatever type the getter returns, as long as its text parses. For example 45 comes before
     * 120, where text order would put "120" first. Text that does not parse throws
     * NumberFormatException.
     */
    private ArrayList<VMVarients> sortProductbyPrice(ArrayList<VMVarients> productsInMeal){

        Collections.sort(productsInMeal, new Comparator<VMVarients>(){
            public int compare(VMVarients obj1, VMVarients obj2) {

                if(Constants.SORT_BY_PRICE == 1){
                    // Prices are compared as numbers. SORT_BY_PRICE 2 reverses the order, and any
                    // value other than 2 sorts like 1.
                    return Double.compare(Double.parseDouble(String.valueOf(obj1.getVendingMachineVariant().getOfferPrice())), Double.parseDouble(String.valueOf(obj2.getVendingMachineVariant().getOfferPrice())));
                }else  if(Constants.SORT_BY_PRICE == 2){
                    return Double.compare(Double.parseDouble(String.valueOf(obj2.getVendingMachineVariant().getOfferPrice())), Double.parseDouble(String.valueOf(obj1.getVendingMachineVariant().getOfferPrice())));
                }
                return Double.compare(Double.parseDouble(String.valueOf(obj1.getVendingMachineVariant().getOfferPrice())), Double.parseDouble(String.valueOf(obj2.getVendingMachineVariant().getOfferPrice()))); // To compare numeric values
            }
        });

        return  productsInMeal;
    }

    /**
     * RecyclerView calls this often, and each call with a non-null list rewrites the heading text
     * with the count, publishes the list to CreateOrderActivity.sortingVmArraylistFinal and
     * toggles the empty state. A null list returns 0 before touching the activity.
     */
    @Override
    public int getItemCount() {
        if (mAllSpecialItems == null) {
            return 0;
        }
        CreateOrderActivity.mTodaySpecialHeading.setText("" +  mAllSpecialItems.size());

        CreateOrderActivity.sortingVmArraylistFinal = mAllSpecialItems;
        if (mAllSpecialItems.size() < 1) {
            displayNoItems();
        } else {
            displayListOfItems();

        }
        return mAllSpecialItems == null ? 0 : mAllSpecialItems.size();
    }

    /**
     * The position is ignored, so every item gets the same type: 0 for list mode, 1 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        if (Constants.listOrGrid == 0){
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * Sums every stored count, e.g. {3:2, 7:1} gives 3.
     */
    private int getOrderCount() {
        int count = 0;
        for (Integer ketSet : mselectedItemCount.keySet()){
            count += mselectedItemCount.get(ketSet);
        }
        return count;
    }

    /**
     * Adds amount when isIncreasing is true and subtracts it otherwise.
     */
    private void updateTotalAmount(int amount, boolean isIncreasing) {
        if (isIncreasing)
            mTotalAmount += amount;
        else
            mTotalAmount -= amount;


    }

    /**
     * Created on first use and reused, so all filter requests share one Filter instance.
     */
    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Filter.filter runs performFiltering on a worker thread and publishes on the UI thread. The
     * returned list is therefore the one in place before the filter finishes, and exceptions
     * thrown during filtering do not reach this catch.
     */
    public ArrayList<VMVarients> filterByMeal(String filterAbleMealTypeList) {

        try {
            Filter filter = getFilter();

            filter.filter(filterAbleMealTypeList);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            return mAllSpecialItems;
        }

    }

    public class ValueFilter extends Filter {

        /**
         * The constraint is a comma-separated list of indexes into CreateOrderActivity.strings,
         * and each entry must parse as an integer within that array. For example "2,3" keeps items
         * whose meal type contains strings[2] or strings[3].
         */
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            ArrayList<VMVarients> filterList = new ArrayList<>();
            FilterResults results = new FilterResults();
            if (constraint != null && constraint.length() > 0) {
                List<String> filterAbleMealTypeList = convertUsingAsList(constraint.toString());
                // meal type index "0" keeps every item
                if (filterAbleMealTypeList.contains("0")) {
                    // The same list object is returned, not a copy.
                    filterList = mAllSpecialItems;
                } else {

                    for (int i = 0; i < mAllSpecialItems.size(); i++) {
                        for (int j = 0; j < filterAbleMealTypeList.size(); j++){
                            Log.d("filterAbleMealTypeList.value","="+Integer.valueOf(filterAbleMealTypeList.get(j)));
                            Log.d("filterAbleMealTypeList.valuefromarrya","="+CreateOrderActivity.strings[Integer.valueOf(filterAbleMealTypeList.get(j))]);
                            // The match is a case-insensitive substring test on the item's meal
                            // type. An item is added on the first selected type it matches, so
                            // it appears only once.
                            if (mAllSpecialItems.get(i).getVendingMachineVariant().
                                    getMealType().toUpperCase().contains(CreateOrderActivity.strings[Integer.valueOf(filterAbleMealTypeList.get(j))].toString().toUpperCase())) {
                                Log.d("mealType###########################","="+mAllSpecialItems.get(i).getVendingMachineVariant().
                                        getMealType());
                                filterList.add(mAllSpecialItems.get(i));
                                break;
                            }
                        }
                    }
                }

                results.count = filterList.size();
                results.values = filterList;
            } else {
                // A null or empty constraint returns the whole current list unchanged.
                results.count = mAllSpecialItems.size();
                results.values = mAllSpecialItems;
            }
            return results;
        }

        /**
         * Runs on the UI thread, replaces the shown list with the result and redraws every row.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            Log.d("filterList###########################","="+results.count);

            mAllSpecialItems = (ArrayList<VMVarients>) results.values;
            notifyDataSetChanged();
        }

    }

       /**
        * Shows the heading, banner and list, hides the empty-filter view and restarts the
        * activity's scrolling.
        */
       public void displayListOfItems() {
        CreateOrderActivity.emptyViewFilter.setVisibility(View.GONE);
        CreateOrderActivity.mTodaySpecialHeading.setVisibility(View.VISIBLE);
        CreateOrderActivity.mBannerHeader.setVisibility(View.VISIBLE);
        CreateOrderActivity.mTodaysSpecialRecyclerView.setVisibility(View.VISIBLE);
        CreateOrderActivity.startScroll();
    }

    /**
     * The heading stays visible while the banner and list are hidden, the empty-filter view is
     * shown and scrolling stops.
     */
    public void displayNoItems() {
        CreateOrderActivity.mTodaySpecialHeading.setVisibility(View.VISIBLE);
        CreateOrderActivity.mBannerHeader.setVisibility(View.GONE);
        CreateOrderActivity.mTodaysSpecialRecyclerView.setVisibility(View.GONE);
        CreateOrderActivity.emptyViewFilter.setVisibility(View.VISIBLE);
        CreateOrderActivity.stopScroll();
    }
}
