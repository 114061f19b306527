/*
 * Supplies a RecyclerView with banner rows, each showing one image loaded through Picasso. The
 * constructor keeps the given list and getItemCount reads its size, but every bind loads the same
 * fixed image address. The list therefore sets only how many rows appear, and its entries are
 * never read.
 */
package app.lanvalor.com.placeorder.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.beans.Images;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DetailImageAdapter extends RecyclerView.Adapter<DetailImageAdapter.CustomHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so no bind ever reaches updateRow.
     */
    private ArrayList<Images> mOfferBannersList;


    public DetailImageAdapter(ArrayList<Images> mOfferBannersList) {
        this.mOfferBannersList = mOfferBannersList;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_todays_offer_banner, parent, false);
        return new CustomHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {
        updateRow(position, holder);
    }

    /**
     * The bounds check skips positions outside the list. centerCrop with fit scales the image to
     * fill the view, showing the loading drawable until the download arrives and the error
     * drawable if it fails.
     */
    private void updateRow(int position, CustomHolder holder) {
        if ((position >= 0) && (position < mOfferBannersList.size())) {
            Picasso.get()
                    .load("http://thenortheasttoday.com/wp-content/uploads/2016/07/mw2.jpg").centerCrop().fit()
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.error)
                    .into(holder.mOfferBanner);
        }
    }

    @Override
    public int getItemCount() {
        return mOfferBannersList == null ? 0 : mOfferBannersList.size();
    }

    public static class CustomHolder extends RecyclerView.ViewHolder {

        ImageView mOfferBanner;

        public CustomHolder(View itemView) {
            super(itemView);
            initAllChannelCardviews(itemView);
        }

        private void initAllChannelCardviews(View itemView) {
            mOfferBanner = itemView.findViewById(R.id.orw_offer_banner_iv);
        }
    }
}
