/*
 * Shows the available coupons in a RecyclerView and lets the user apply one against the amount
 * typed on AddMoneyActivity. Each row shows an image, a name and a description. Tapping a row's
 * select text checks the typed amount against the coupon's minimum and maximum, marks the row
 * applied and reports the coupon id to the listener. A shared remove view on AddMoneyActivity
 * undoes the mark and reports 0.
 */
package app.lanvalor.com.ui.Payment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class AvailableCouponsAdapter extends RecyclerView.Adapter<AvailableCouponsAdapter.MyViewHolder> {

    private Context context;
    private Picasso picasso;
    onListClickedRowListner listner;
    /**
     * The row most recently marked applied, kept so that remove can reset its label. It is null
     * when nothing is applied.
     */
    private MyViewHolder appliedHolder;

    /**
     * The list is static, so every adapter instance shares it, and each new adapter replaces it
     * for all of them.
     */
    public static List<ResponseCoupon> responseCouponList;
    public AvailableCouponsAdapter(List<ResponseCoupon> responseCouponList, Context context, onListClickedRowListner listner) {
        AvailableCouponsAdapter.responseCouponList = responseCouponList;
        this.context = context;
        this.listner = listner;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.offer_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final ResponseCoupon myOrderModel = responseCouponList.get(position);

        Log.d("ResponseCoupon#########","="+responseCouponList.size());
        // Images load only for names longer than one character. A failed load shows ic_no_image
        // through Picasso's error drawable, and a thrown exception falls back to the same
        // drawable.
        if (myOrderModel.getCouponImage() != null && myOrderModel.getCouponImage().length() > 1) {
            try {
                String uri = "https://s3.ap-south-1.amazonaws.com/example-bucket/prod/" + myOrderModel.getCouponImage();
                Picasso.get().load(uri).centerCrop().fit()
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.ic_no_image).into(holder.imgOffer);
            } catch (Exception e) {
                Timber.e(e);
                Picasso.get().load(R.drawable.ic_no_image).fit().into(holder.imgOffer);
            }
        }
        holder.txtOfferPrice.setText(myOrderModel.getCouponName());
        holder.txtDesc.setText(myOrderModel.getCouponDescription());
        holder.txtSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing unless the adapter's context is an AddMoneyActivity and its
                // edit text holds a non-empty value.
                if (context instanceof  AddMoneyActivity)
                {

                    String responseText = ((AddMoneyActivity) context).valueOfEditText();
                    if (responseText != null && !responseText.equals(""))
                    {
                        // Worked case: with a minimum of 100 and a maximum of 500, "250" passes
                        // both checks and applies the coupon. "50" shows the minimum toast and
                        // "600" shows the maximum toast, and neither changes the label. Both
                        // bounds are inclusive.
                        Double amount = Double.valueOf(responseText);
                        if (amount >= myOrderModel.getMinAmount())
                        {
                            if (amount <= myOrderModel.getMaxAmount())
                            {
                                Log.d("adapter","show payment screen");
                                holder.txtSelect.setText(context.getString(R.string.applied));
                                holder.txtSelect.setTextColor(context.getColor(R.color.light_green));
                                // Remembers this row so the remove handler can restore its label.
                                appliedHolder = holder;
                                listner.onListSelected(myOrderModel.getCouponId());
                                // Showing the remove view is what lets the user clear the coupon
                                // again.
                                AddMoneyActivity.tv_remove_coupon.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                Toast.makeText(context,"Max Rs. "+String.valueOf(myOrderModel.getMaxAmount())+" required for this coupon.",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(context,"Min Rs. "+String.valueOf(myOrderModel.getMinAmount())+" required for this coupon.",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        // This is a single static view, so each bind replaces its listener; remove resets the
        // holder whose coupon was applied.
        AddMoneyActivity.tv_remove_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AddMoneyActivity.tv_remove_coupon.setVisibility(View.GONE);
                if (appliedHolder != null) {
                    appliedHolder.txtSelect.setText(context.getString(R.string.select));
                    appliedHolder.txtSelect.setTextColor(context.getColor(R.color.markerColor));
                    appliedHolder = null;
                }
                // The listener is called with 0 on every remove tap, whether or not a row was
                // applied.
                listner.onListSelected(0);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows before any data arrives.
        if (responseCouponList == null) {
            return 0;
        } else
            return responseCouponList.size();
    }

    public interface onListClickedRowListner
    {
        /**
         * couponId is the chosen coupon's id, or 0 after remove.
         */
        void onListSelected(int couponId);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgOffer;
        public TextView txtOfferPrice,txtDesc,txtSelect;

        /**
         * Looks up the four row views by id once per holder. The row layout must define image,
         * offer_price, text_desc and select.
         */
        public MyViewHolder(View view) {
            super(view);
            imgOffer = (ImageView)view.findViewById(R.id.image);
            txtOfferPrice = (TextView)view.findViewById(R.id.offer_price);
            txtDesc =(TextView)view.findViewById(R.id.text_desc);
            txtSelect =(TextView)view.findViewById(R.id.select);
        }
    }
}
