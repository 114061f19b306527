/*
 * Drives a bottom sheet that shows one product variant in detail: its name, its offer and MRP
 * prices, its ingredient and usage text, the vending machine's name and address, and a horizontal
 * image gallery. The constructor expands the sheet and installs its state callback before it finds
 * the views. updateUI then fills those views from a VMVarients and hands the same object to the
 * gallery adapter. Opening the sheet and each update send analytics events. The back control and
 * the collapsed or hidden states restore the dark status bar colour and notify the BaseManager.
 * State is shared with CreateOrderActivity through its static isProfileDetailPage flag and
 * prepareMyOrderData call.
 */
package app.lanvalor.com.placeorder;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.bottomsheet.BaseManager;
import app.lanvalor.com.bottomsheet.ViewHolder;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.utils.SpacesItemDecoration;
import app.lanvalor.com.views.CartAddSubView;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.squareup.picasso.Picasso;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

public class ProductDetailPage extends ViewHolder {
    /**
     * Value returned by getSheetId for this sheet type.
     */
    public static final int SHEET_PRODUCT_DETAIL = 1;
    private RecyclerView itemGalleryRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private CartAddSubView cartAddSubView;
    private TextView mItemName, mDalchiniPriceTV, mOriginalPriceTV, mIngredientTV, mhowToWarmTV, mVendorName, mVendorAddressTV, mVendorRating;
    private ImageView mVendorIcon;
    private View mParent;
    private VendingMachine vendingMachine;
    Activity activity;
    private CleverTapAPI clevertapDefaultInstance;

    public ProductDetailPage(Activity activity,BaseManager baseManager, View view, VendingMachine vendingMachine) {
        super(baseManager);
        // mParent must be set before callbackBottomSheet, because getBottomSheetBehavior reads it.
        this.mParent = view;
        // callbackBottomSheet reads activity only inside its callback, so it may run before
        // activity is assigned. initViews uses activity at once, so it must come after the
        // assignment.
        callbackBottomSheet();
        this.vendingMachine = vendingMachine;
        this.activity=activity;
        clevertapDefaultInstance=CleverTapAPI.getDefaultInstance(activity);
        initViews(mParent);
    }

    public void initViews(View view) {
        // Set as soon as the sheet is built; the back handler resets it to false.
        CreateOrderActivity.isProfileDetailPage = true;
        mLayoutManager = new LinearLayoutManager(LanvaLorApp.getInstance(),
                LinearLayoutManager.HORIZONTAL, false);
        itemGalleryRecyclerView = (RecyclerView) mParent.findViewById(R.id.rvItemGallery);
        itemGalleryRecyclerView.setLayoutManager(mLayoutManager);
        itemGalleryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LanvaLorApp.getInstance().getResources()
                .getDimensionPixelSize(R.dimen.common_drawable_padding);
        itemGalleryRecyclerView.addItemDecoration(new SpacesItemDecoration(0));
        // The adapter starts with no VMVarients, so getItemCount returns 0 and the gallery stays
        // empty until updateUI supplies a variant.
        itemGalleryRecyclerView.setAdapter(new DetailPageBannerAdapter());
        cartAddSubView = (CartAddSubView) view.findViewById(R.id.card_add_sub_view);

        mItemName = (TextView) view.findViewById(R.id.tv_item_name);
        mDalchiniPriceTV = (TextView) view.findViewById(R.id.detailview_dalchini_price);
        mOriginalPriceTV = (TextView) view.findViewById(R.id.detailview_mrp);
        mIngredientTV = (TextView) view.findViewById(R.id.order_deail_item_ingredient_tv);
        mhowToWarmTV = (TextView) view.findViewById(R.id.order_deail_before_use_direction_tv);
        mVendorName = (TextView) view.findViewById(R.id.order_summary_vendor_name_tv);
        mVendorIcon = (ImageView) view.findViewById(R.id.order_detail_vendor_rating_icon);
        mVendorAddressTV = (TextView) view.findViewById(R.id.order_deail_before_vendor_location_tv);
        mVendorRating = (TextView) view.findViewById(R.id.order_summary_vendor_rating_tv);

       mParent.findViewById(R.id.back_black_relative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // On back, the handler restores the dark status bar, lets the BaseManager handle
               // the back press, clears the detail flag, and then has CreateOrderActivity rebuild
               // its order data.
               StatusBarColor(activity, activity.getResources().getColor(R.color.colorPrimaryDark));
                getBaseManager().onBackPressed();
                CreateOrderActivity.isProfileDetailPage = false;
                Log.e("TAG", "onStateChanged: ");
                CreateOrderActivity.prepareMyOrderData();
            }
        });
        SaveDataManager saveDataManager=new SaveDataManager(activity);
        HashMap<String,Object> eventMap=new HashMap<>();
        // LocalDateTime and DateTimeFormatter need API 26 (O). From that level up, "time" is a
        // string in yyyy/MM/dd HH:mm:ss form; below it, "time" is a Date object, so consumers of
        // the property see two different types.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            eventMap.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
        }
        else {
            eventMap.put("time", new Date());
        }
        // Sends a product_detail event with the session id and the time taken from eventMap.
        Analytics.with(activity).track("product_detail",new Properties().putValue("session_id",saveDataManager.getSessionId()).putValue("time",eventMap.get("time")));
    }


    private void callbackBottomSheet() {
        // Expands the sheet as soon as it is created, then listens for its state changes.
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        getBottomSheetBehavior().setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                    // Hidden and collapsed share one branch. The BaseManager is told the sheet was
                    // closed, and the status bar goes back from the white-dark colour that
                    // updateUI set to colorPrimaryDark.
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        getBaseManager().onCollapedorHiddenManually();
                        StatusBarColor(activity,  activity.getResources().getColor(R.color.colorPrimaryDark));
                        break;
                    }
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        // Refreshes CreateOrderActivity's order data as soon as dragging starts,
                        // before the sheet settles into a new state.
                        CreateOrderActivity.prepareMyOrderData();
                        break;
                    }
                    // Expanded, half-expanded and settling need no action.
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        break;
                    }
                    case BottomSheetBehavior.STATE_HALF_EXPANDED: {
                        break;
                    }
                    case BottomSheetBehavior.STATE_SETTLING: {
                        break;
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void updateUI(Object object, boolean isVendor) {

        // object must be a VMVarients; any other type makes this cast throw ClassCastException.
        VMVarients vims = (VMVarients) object;
        cartAddSubView.setItemVariants(vims,"ProductDetail");
        mItemName.setText(vims.getVendingMachineVariant().getProductName());
        ((TextView) mParent.findViewById(R.id.tv_header_item_name)).setText(vims.getVendingMachineVariant().getProductName());
        // Both prices are passed through the R.string.amount format with a space appended to the
        // number. For example, an offer price of 120 becomes the argument "120 " before
        // formatting.
        String offerText = String.format(mItemName.getResources().getString(R.string.amount), vims.getVendingMachineVariant().getOfferPrice() + " ");
        String originalText = String.format(mItemName.getResources().getString(R.string.amount), vims.getVendingMachineVariant().getMrp() + " ");
        mOriginalPriceTV.setText(originalText);
        mDalchiniPriceTV.setText(offerText);
        mIngredientTV.setText(vims.getVendingMachineVariant().getTitle());
        mhowToWarmTV.setText(vims.getVendingMachineVariant().getDescription());
        // Vendor name and address come from the VendingMachine given to the constructor, not from
        // the variant.
        mVendorAddressTV.setText(vendingMachine.getAddress());
        mVendorName.setText(vendingMachine.getName());


        // initViews already sets an adapter, so normally the else branch runs and hands the
        // variant to the gallery, which then redraws.
        if (itemGalleryRecyclerView.getAdapter() == null) {
            DetailPageBannerAdapter detailpage = new DetailPageBannerAdapter();
            itemGalleryRecyclerView.setAdapter(detailpage);

        } else {
            DetailPageBannerAdapter adap = ((DetailPageBannerAdapter) itemGalleryRecyclerView.getAdapter());
            adap.setVmVarients(vims);


        }

        // The white-dark status bar stays while the detail is shown; the back handler and the
        // collapse or hide callback switch it back to colorPrimaryDark.
        StatusBarColor(activity, activity.getResources().getColor(R.color.colorPrimaryWhiteDark));
        HashMap<String,Object> eventMap=new HashMap<>();
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            eventMap.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
        }
        else {
            eventMap.put("time", new Date());
        }
        // The same item_click payload goes to CleverTap here and to Segment below, where platform
        // "android" is added. Both events carry the time value computed above.
        eventMap.put("mvid",vims.getVendingMachineVariant().getId());
        eventMap.put("product_name",vims.getVendingMachineVariant().getName());
        eventMap.put("click_location","product_detail");

        clevertapDefaultInstance.pushEvent("item_click",eventMap);

        SaveDataManager saveDataManager=  SaveDataManager.getInstance(activity);
        Analytics.with(activity)
                .track("item_click", new Properties()
                        .putValue("session_id",saveDataManager.getSessionId())
                        .putValue("time",eventMap.get("time"))
                        .putValue("mvid",vims.getVendingMachineVariant().getId())
                        .putValue("platform","android")
                        .putValue("product_name",vims.getVendingMachineVariant().getName())
                        .putValue("click_location","product_detail"));


        }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior() {
        // Looks up the behavior attached to mParent on every call. mParent must be a child of a
        // CoordinatorLayout that has a BottomSheetBehavior, or BottomSheetBehavior.from throws.
        return BottomSheetBehavior.from(mParent);
    }

    public void StatusBarColor(Activity activity, int color) {

        Window window_status = activity.getWindow();
        // Clearing translucent status and drawing system bar backgrounds are both needed for
        // setStatusBarColor to take effect; the colour itself is applied only on API 21 and up.
        window_status.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window_status.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window_status.setStatusBarColor(color);
    }

    @Override
    public int getSheetId() {
        return SHEET_PRODUCT_DETAIL;
    }

    @Override
    public ViewHolder getViewHolder() {
        return this;
    }

    /**
     * Gallery adapter that shows one page per image of the current variant, each page with an
     * out-of-stock overlay.
     */
    private class DetailPageBannerAdapter extends RecyclerView.Adapter<DetailPageBannerAdapter.BannerViewHolder> {
        private VMVarients vmVarients;

        public DetailPageBannerAdapter() {
        }

        @Override
        public BannerViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.row_product_detail_image, viewGroup, false);
            return new BannerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(BannerViewHolder holder, int position) {


            // vmVarients is non-null here, because getItemCount returns 0 while it is null and
            // then no row is bound. Rows whose position falls outside the current image list are
            // left unbound and keep their previous content.
            if (position >= 0 && position < vmVarients.getVendingMachineVariant().getImages().size()) {
                Log.d("Image_for_product_detail", "=https://assets.example/products/" + vmVarients.getVendingMachineVariant().getImages().get(position).images);
                // Each URL is a fixed prefix plus the image's images field. Picasso shows the
                // loading drawable while it fetches and the error drawable on failure, and it
                // crops the image to the view's size.
                Picasso.get().
                        load("https://assets.example/products/" + vmVarients.getVendingMachineVariant().getImages().get(position).images).centerCrop().fit()
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.error)
                        .into(holder.mOfferBanner);

                // Stock is read from the variant, not the image, so every page shows the overlay
                // together. For example, a quantity of 0 makes the overlay VISIBLE and a quantity
                // of 3 makes it GONE.
                if (vmVarients.getActiveOrignalQuantity()<=0) {
                    holder.outOfStockLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.outOfStockLayout.setVisibility(View.GONE);
                }



            }
        }



        @Override
        public int getItemCount() {
            // Returns zero while no variant or no vending machine variant is set; otherwise it
            // assumes getImages returns a list.
            if(vmVarients!=null&&vmVarients.getVendingMachineVariant()!=null)
                return vmVarients.getVendingMachineVariant().getImages().size();
            else return 0;
        }

        public VMVarients getVmVarients() {
            return vmVarients;
        }

        public void setVmVarients(VMVarients vmVarients) {
            this.vmVarients = vmVarients;

            // Rebinds every page, so both the images and the out-of-stock overlay follow the new
            // variant.
            notifyDataSetChanged();
        }

        public class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView mOfferBanner;
            LinearLayout outOfStockLayout;

            public BannerViewHolder(View itemView) {
                super(itemView);
                // Looks up the banner image and the overlay once per holder, so onBindViewHolder
                // only sets their content.
                initAllChannelCardviews(itemView);


            }



            private void initAllChannelCardviews(View cardView) {
                mOfferBanner = (ImageView) cardView.findViewById(R.id.orw_offer_banner_iv);
                outOfStockLayout=(LinearLayout) cardView.findViewById(R.id.out_of_stock_layout);
            }
        }
    }


}
