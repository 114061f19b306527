/*
 * Binds a list of redeemable coupons to RecyclerView rows, each showing a name, a description and
 * an image loaded with Picasso. Tapping a row's select control writes that coupon's name into
 * CouponListFragment's static code field and enables its redeem button. Those static views are set
 * when the fragment builds its view and cleared when it is destroyed, so the adapter relies on the
 * fragment's view being alive when a row is clicked.
 */
package app.lanvalor.com.ui.RedeemCoupon;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows read straight from the list handed to the constructor, which is kept as given, so later
 * changes to it appear only after the adapter is notified.
 */
public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.Adapter> {

    private List<RedeemDataLists> lists;
    private Context context;


    public CouponListAdapter(Context context, List<RedeemDataLists> lists) {
        this.context = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public CouponListAdapter.Adapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.list_of_coupon,parent,false);
        return new CouponListAdapter.Adapter(view);
    }

    /**
     * The view holder is named Adapter; it looks up the four row views once so each bind only sets
     * their content.
     */
    public class Adapter extends RecyclerView.ViewHolder{
        TextView couponName,couponDesc,couponSelect;
        ImageView imageView;

        public Adapter(@NonNull View itemView) {
            super(itemView);

            couponName = itemView.findViewById(R.id.coupon_name);
            couponDesc = itemView.findViewById(R.id.coupon_desc);
            couponSelect = itemView.findViewById(R.id.coupon_select);
            imageView = itemView.findViewById(R.id.coupon_image);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CouponListAdapter.Adapter holder, int position) {
        // Position indexes the list directly; getItemCount returns 0 for a null list, so no row is
        // bound then.
        RedeemDataLists coupon = lists.get(position);
        holder.couponName.setText(coupon.getCouponName());
        holder.couponDesc.setText(coupon.getCouponDescription());
        holder.couponSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the select control reacts, not the whole row. The coupon's name becomes the
                // code that CouponListFragment later forwards as couponName.
                CouponListFragment.code.setText(coupon.getCouponName());
                CouponListFragment.redeemButton.setEnabled(true);
                CouponListFragment.redeemButton.setTextColor(Color.parseColor("#4D0707"));
            }
        });

        // The stored image value is appended to a fixed storage prefix to form the full image URL.
        String url = "https://storage.example/prod/" + coupon.getCouponImage();

        // fit with centerCrop scales the image to the ImageView's measured size and crops the
        // overflow; the loading drawable shows meanwhile, and the error drawable replaces it if
        // the load fails.
        Picasso.get()
                .load(url).centerCrop().fit()
                .placeholder(R.drawable.loading).error(R.drawable.error)
                .into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }
}
