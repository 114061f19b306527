/*
 * Fills a RecyclerView with offer banners from a CreateOrderBannerResponse and reacts to taps on
 * them. Each row's image address is a fixed base address followed by the banner's own URL field,
 * loaded with Picasso. A tap records a banner_click event with both CleverTap and Segment. It then
 * either starts home delivery in the hosting CreateOrderActivity, when the description mentions
 * delivery, or opens a full-screen preview through showImage.
 */
package app.lanvalor.com.placeorder.adapters;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.placeorder.CreateOrderActivity;
import app.lanvalor.com.placeorder.responsemodel.CreateOrderBannerResponse;

import com.clevertap.android.sdk.CleverTapAPI;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.squareup.picasso.Picasso;

import java.net.URISyntaxException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;

public class OfferBannerAdapter extends RecyclerView.Adapter<OfferBannerAdapter.Adapter> {

    /**
     * The banners are always reached through getResponse().getBanners(), and only a null wrapper
     * is treated as empty by getItemCount.
     */
    private CreateOrderBannerResponse mOfferBannersList;
    private CleverTapAPI clevertapDefaultInstance;
    private Context context;

    public OfferBannerAdapter(CreateOrderBannerResponse offerBannersList, Context context) {
        this.mOfferBannersList = offerBannersList;
        this.context = context;
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(context);
    }

    @Override
    public OfferBannerAdapter.Adapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_todays_offer_banner, parent, false);
        return new Adapter(inflatedView);

    }

    @Override
    public void onBindViewHolder(OfferBannerAdapter.Adapter holder, int position) {
        updateRow(position, holder);
    }

    private void updateRow(final int position, final OfferBannerAdapter.Adapter holder) {
        // Positions outside the banner list are skipped, and fit sizes the download to the row's
        // image view.
        if ((position >= 0) && (position < mOfferBannersList.getResponse().getBanners().size())) {

            Log.d("Banner Response Adapter#######", "banner" + "https://cdn.example/banners/"+mOfferBannersList.getResponse().getBanners().get(position).getBannerUrl());

            Picasso.get()
                    .load("https://cdn.example/banners/"+mOfferBannersList.getResponse().getBanners().get(position).getBannerUrl())
                    .fit()
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.error)
                    .into(holder.mOfferBanner);
            // The listener keeps the bind-time position and looks the banner up again when tapped,
            // so it reads the list as it is at that moment.
            holder.mOfferBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Bundle params = new Bundle();
                        params.putString("image", mOfferBannersList.getResponse().getBanners().get(position).getBannerUrl());

                        HashMap<String, Object> props = new HashMap<String, Object>();
                        // On API 26 and later the time is a string in year/month/day
                        // hour:minute:second form, while older versions store a Date object, so
                        // the value's type differs by version. The same value is reused for the
                        // Segment event, so both events carry one timestamp.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            props.put("time", DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));

                        }else {
                            props.put("time", new Date());
                        }

                        props.put("banner_description", mOfferBannersList.getResponse().getBanners().get(position).getDescription());
                        props.put("banner_url",mOfferBannersList.getResponse().getBanners().get(position).getBannerUrl());

                        clevertapDefaultInstance.pushEvent("banner_click", props);

                        // SaveDataManager supplies the session id attached to the Segment event.
                        SaveDataManager saveDataManager = SaveDataManager.getInstance(context);

                        // segment event
                        Analytics.with(context).track("banner_click",new Properties()
                                .putValue("session_id",saveDataManager.getSessionId())
                                .putValue("time",props.get("time"))
                                .putValue("platform","android")
                                .putValue("banner_description",mOfferBannersList.getResponse().getBanners().get(position).getDescription())
                                .putValue("banner_url",mOfferBannersList.getResponse().getBanners().get(position).getBannerUrl())
                        );
                        // The match is a case-sensitive substring test on the description. The
                        // cast requires the adapter's context to be a CreateOrderActivity; any
                        // other context throws ClassCastException when such a banner is tapped.
                        if (mOfferBannersList.getResponse().getBanners().get(position).getDescription().contains("delivery") ){
                            ((CreateOrderActivity)context).proceedToHomeDelivery();
                        }else {
                            showImage(position);
                        }
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Builds a cancelable full-screen translucent dialog from preview_image, so back press also
     * closes it. It loads the same banner address without fit and puts the banner description in
     * txt_offer. The close button dismisses the dialog.
     */
    public void showImage(int position) throws URISyntaxException {
        final Dialog nagDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        nagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        nagDialog.setCancelable(true);
        nagDialog.setContentView(R.layout.preview_image);
        Button btnClose = (Button) nagDialog.findViewById(R.id.btnIvClose);
        ImageView ivPreview = (ImageView) nagDialog.findViewById(R.id.iv_preview_image);
        TextView offerText  = (TextView) nagDialog.findViewById(R.id.txt_offer);

        Picasso.get()
                .load("https://cdn.example/banners/"+mOfferBannersList.getResponse().getBanners().get(position).getBannerUrl())
                .placeholder(R.drawable.loading)
                .error(R.drawable.error)
                .into(ivPreview);
        offerText.setText(mOfferBannersList.getResponse().getBanners().get(position).getDescription());

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nagDialog.dismiss();
            }
        });
        nagDialog.show();
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null wrapper also holds a non-null response and banner list.
        return mOfferBannersList == null ? 0 : mOfferBannersList.getResponse().getBanners().size();
    }

    public class Adapter extends RecyclerView.ViewHolder {

        ImageView mOfferBanner;

        public Adapter(View itemView) {
            super(itemView);
            initAllChannelCardviews(itemView);
        }

        private void initAllChannelCardviews(View itemView) {
            mOfferBanner = itemView.findViewById(R.id.orw_offer_banner_iv);
        }
    }

}
