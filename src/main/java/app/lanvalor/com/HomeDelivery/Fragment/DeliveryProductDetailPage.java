/*
 * Shows a product detail bottom sheet. The constructor expands the sheet and installs its state
 * callback, then initViews looks up the views and attaches an empty image gallery adapter.
 * updateUI later fills the texts from a VMVarients and hands it to the gallery, while the
 * VendingMachine given at construction supplies the vendor name and address. The status bar
 * switches to one color while the page is shown and back when the sheet collapses or hides, or
 * when the back control is clicked. The static DeliveryCreateOrderActivity.isProfileDetailPage
 * flag is set on open and cleared only by the back control.
 */
package app.lanvalor.com.HomeDelivery.Fragment;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.LanvaLorApp;
import app.lanvalor.com.HomeDelivery.Activities.DeliveryCreateOrderActivity;
import app.lanvalor.com.HomeDelivery.Views.DeliveryCartAddSubView;
import app.lanvalor.com.R;
import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.beans.VendingMachine;
import app.lanvalor.com.bottomsheet.BaseManager;
import app.lanvalor.com.bottomsheet.ViewHolder;
import app.lanvalor.com.utils.SpacesItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.picasso.Picasso;

public class DeliveryProductDetailPage extends ViewHolder {
    /**
     * Identifier this sheet reports through getSheetId.
     */
    public static final int SHEET_PRODUCT_DETAIL = 1;
    private View mParent;
    private RecyclerView itemGalleryRecyclerView;
    private TextView mhowToWarmTV, mDalchiniPriceTV, mOriginalPriceTV, mIngredientTV, mVendorName, mVendorRating, mVendorAddressTV, mItemName;
    private DeliveryCartAddSubView cartAddSubView;
    private LinearLayoutManager mLayoutManager;
    private VendingMachine vendingMachine;
    private ImageView mVendorIcon;
    Activity activity;


    public DeliveryProductDetailPage(Activity activity, BaseManager baseManager,
                                     View parentView, VendingMachine vendingMachine) {
        super(baseManager);
        mParent = parentView;
        // getBottomSheetBehavior reads only mParent, so this call must follow that assignment;
        // activity is used only later, when the callback fires.
        callbackBottomSheet();
        this.vendingMachine=vendingMachine;
        this.activity = activity;
        initViews(mParent);

    }

    public void initViews(View view) {
        // Set true here; the back control clears it, but the collapse callback does not.
        DeliveryCreateOrderActivity.isProfileDetailPage = true;
        // A horizontal layout makes the gallery a sideways strip of images.
        mLayoutManager = new LinearLayoutManager(LanvaLorApp.getInstance(), LinearLayoutManager.HORIZONTAL, false);
        itemGalleryRecyclerView = (RecyclerView) mParent.findViewById(R.id.rvItemGallery);
        itemGalleryRecyclerView.setLayoutManager(mLayoutManager);
        itemGalleryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        int smallPadding = LanvaLorApp.getInstance().getResources().getDimensionPixelSize(R.dimen.common_drawable_padding);
        itemGalleryRecyclerView.addItemDecoration(new SpacesItemDecoration(0));
        // The adapter starts with no variant, so getItemCount returns 0 until updateUI passes one
        // in.
        itemGalleryRecyclerView.setAdapter(new DetailPageBannerAdapter());
        cartAddSubView = view.findViewById(R.id.card_add_sub_view);
        mItemName = view.findViewById(R.id.tv_item_name);
        mDalchiniPriceTV = view.findViewById(R.id.detailview_dalchini_price);
        mOriginalPriceTV = view.findViewById(R.id.detailview_mrp);
        mIngredientTV = view.findViewById(R.id.order_deail_item_ingredient_tv);
        mhowToWarmTV = view.findViewById(R.id.order_deail_before_use_direction_tv);
        mVendorName = view.findViewById(R.id.order_summary_vendor_name_tv);
        mVendorIcon = view.findViewById(R.id.order_detail_vendor_rating_icon);
        mVendorAddressTV = view.findViewById(R.id.order_deail_before_vendor_location_tv);
        mVendorRating = view.findViewById(R.id.order_summary_vendor_rating_tv);

        View imageView = mParent.findViewById(R.id.back_black_relative);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status bar is restored before the manager is asked to go back.
                StatusBarColor(activity,activity.getResources().getColor(R.color.colorPrimaryDark));
                getBaseManager().onBackPressed();
                DeliveryCreateOrderActivity.isProfileDetailPage = false;
            }
        });
    }

    /**
     * Shows one row per image of the current variant, each with an out-of-stock overlay.
     */
    private class DetailPageBannerAdapter extends RecyclerView.Adapter<DetailPageBannerAdapter.Adapter> {
        private VMVarients mVMVarient;

        @Override
        public Adapter onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate;
            inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_detail_image, parent, false);
            return new Adapter(inflate);
        }

        @Override
        public void onBindViewHolder(final Adapter holder, final int position) {

            // Rows outside the image list are left unbound; with 3 images only positions 0 to 2
            // load.
            if (position >= 0 && position < mVMVarient.getVendingMachineVariant().getImages().size()) {
                Log.d("Image_for_product_detail","="+"https://images.example/products/"+mVMVarient.getVendingMachineVariant().getImages().get(position).images);

                // Picasso loads asynchronously. It shows the loading drawable until the image
                // arrives and the error drawable on failure, and centerCrop with fit scales the
                // image to the ImageView bounds.
                Picasso.get()
                        .load("https://images.example/products/" + mVMVarient.getVendingMachineVariant().getImages().get(position).images)
                        .centerCrop()
                        .fit()
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.error)
                        .into(holder.mOfferBanner);

                // Stock belongs to the variant, not the image, so every row gets the same overlay
                // state; a quantity of zero or less shows it.
                if (mVMVarient.getActiveOrignalQuantity() <= 0) {
                    holder.outOfStockLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.outOfStockLayout.setVisibility(View.GONE);
                }

            }
        }

        @Override
        public int getItemCount() {
            // No variant, or a variant without product data, yields zero rows.
            if (mVMVarient == null || mVMVarient.getVendingMachineVariant() == null) {
                return 0;
            }
            return mVMVarient.getVendingMachineVariant().getImages().size();
        }

        public VMVarients getVmVarients() {
            return mVMVarient;
        }

        public void setVmVarients(VMVarients imageModels) {
            this.mVMVarient = imageModels;
            // A full refresh is used because the whole image list may change.
            notifyDataSetChanged();
        }

        /**
         * Holds the image view and the out-of-stock overlay of one gallery row.
         */
        public class Adapter extends RecyclerView.ViewHolder {
            ImageView mOfferBanner;
            LinearLayout outOfStockLayout;

            public Adapter(View view) {
                super(view);
                initAllChannelCardviews(view);
            }

            private void initAllChannelCardviews(View view) {
                mOfferBanner = view.findViewById(R.id.orw_offer_banner_iv);
                outOfStockLayout = view.findViewById(R.id.out_of_stock_layout);
            }
        }
    }

    private void callbackBottomSheet() {
        // The sheet is expanded first so it opens fully; the callback then reacts only to later
        // state changes.
        getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        getBottomSheetBehavior().setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Collapsed and hidden both count as closed: the manager is told, and the status
                // bar color is restored.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    getBaseManager().onCollapedorHiddenManually();
                    StatusBarColor(activity,activity.getResources().getColor(R.color.colorPrimaryDark));
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void updateUI(Object object, boolean shouldExpand) {
        // Callers must pass a VMVarients; any other type throws ClassCastException here.
        VMVarients vmVarients = (VMVarients) object;
        cartAddSubView.setItemVariants(vmVarients, "DeliveryProductDetail");

        mItemName.setText(vmVarients.getVendingMachineVariant().getProductName());
        // The header title is looked up on every call rather than cached.
        TextView itemName = mParent.findViewById(R.id.tv_header_item_name);
        itemName.setText(vmVarients.getVendingMachineVariant().getProductName());

        // Both prices use the same amount format string with a space appended to the number, so an
        // offer price of 120 is passed as "120 ".
        String s = String.format(
                mItemName.getResources().getString(R.string.amount),
                vmVarients.getVendingMachineVariant().getOfferPrice() + " ");
        String o = String.format(
                mItemName.getResources().getString(R.string.amount),
                vmVarients.getVendingMachineVariant().getMrp() + " ");
        mOriginalPriceTV.setText(o);
        mDalchiniPriceTV.setText(s);
        mIngredientTV.setText(vmVarients.getVendingMachineVariant().getTitle());
        mhowToWarmTV.setText(vmVarients.getVendingMachineVariant().getDescription());

        mVendorAddressTV.setText(vendingMachine.getAddress());
        mVendorName.setText(vendingMachine.getName());

        // A fresh adapter starts with no variant; an existing adapter receives the variant and
        // refreshes.
        if (itemGalleryRecyclerView.getAdapter() == null) {
            DetailPageBannerAdapter adapter = new DetailPageBannerAdapter();
            itemGalleryRecyclerView.setAdapter(adapter);
        } else {
            ((DetailPageBannerAdapter) itemGalleryRecyclerView.getAdapter()).setVmVarients(vmVarients);
        }

        // Switches the status bar to the detail page color; the back control and the collapse
        // callback switch it back.
        StatusBarColor(activity,activity.getResources().getColor(R.color.colorPrimaryWhiteDark));


    }

    @Override
    public BottomSheetBehavior getBottomSheetBehavior() {
        // Derived from mParent on each call rather than stored.
        return BottomSheetBehavior.from(mParent);
    }

    @Override
    public int getSheetId() {
        return SHEET_PRODUCT_DETAIL;
    }

    @Override
    public ViewHolder getViewHolder() {
        return DeliveryProductDetailPage.this;
    }

    public void StatusBarColor(Activity activity, int color){
        Window statusBarProductCart = activity.getWindow();
        // The translucent flag must be cleared and system bar background drawing enabled for
        // setStatusBarColor to take effect; below Lollipop the color call is skipped.
        statusBarProductCart.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        statusBarProductCart.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            statusBarProductCart.setStatusBarColor(color);
        }

    }

}
