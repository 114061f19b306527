/*
 * Renders each MyOrderModel as a row with a title, a status or pickup line, an address and a
 * Picasso thumbnail; a tap opens MyOrderDetailActivity with the row position. The order list lives
 * in a static field set by the constructor, so the latest adapter's list is what every instance
 * sees. Status decides the row's look: created rows collapse to zero size, and cancelled and other
 * non-PRE_PLACED rows show the status in place of the code. PRE_PLACED rows show a pickup
 * deadline.
 */
package app.lanvalor.com.ui.MyOrder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.MyOrder.Model.MyOrderModel;
import app.lanvalor.com.utils.Util;

import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyViewHolder> {

    /**
     * Static, so each new adapter replaces the list for all instances; the activity builds a new
     * adapter after every non-empty fetch.
     */
    public static List<MyOrderModel> myOrderModelList;
    private Picasso picasso;
    private Context context;


    public MyOrderAdapter(List<MyOrderModel> myOrderModelList, Context context1) {
        this.myOrderModelList = myOrderModelList;
        this.context = context1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myorder_row, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtOrderTitle,txtLanvalorCode, txtAddress;
        public ImageView imgOrder;
        public LinearLayout llParentLayout, llSeperatorLayout;
        public TextView txtPickedUpTime, txtLanvalorCodeHeader;

        public MyViewHolder(View view) {
            super(view);
            txtOrderTitle = (TextView) view.findViewById(R.id.tv_title);
            imgOrder = (ImageView) view.findViewById(R.id.iv_thumb);
            txtLanvalorCode = (TextView) view.findViewById(R.id.tv_lanvalor_code);
            txtPickedUpTime = (TextView) view.findViewById(R.id.tv_time);
            txtAddress = (TextView) view.findViewById(R.id.tv_address);
            llParentLayout = (LinearLayout) view.findViewById(R.id.parent_layout);
            llSeperatorLayout = (LinearLayout) view.findViewById(R.id.ll_sperator);
            txtLanvalorCodeHeader = (TextView) view.findViewById(R.id.tv_lanvalor_code_header);

        }
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MyOrderModel MyOrderModel = myOrderModelList.get(position);
        Log.d("orderquanitySize#########","="+MyOrderModel.getOrderItemsModel().size());
        // This is the line-item count. Titles add the number of extra items, so three items give
        // "<title> + 2".
        int orderquanitySize = Integer.valueOf(String.valueOf(MyOrderModel.getOrderItemsModel().size()));
        if (orderquanitySize > 1) {
            holder.txtOrderTitle.setText(MyOrderModel.getOrderTitle() + " + " + String.valueOf(orderquanitySize - 1));
        } else {
            holder.txtOrderTitle.setText(MyOrderModel.getOrderTitle());
        }
        // Only an exact lowercase "created" matches; such rows are hidden and given zero-size
        // layout params.
        if (MyOrderModel.getStatus().equals("created")) {
            Log.d("i am at created status", "===========");
            holder.itemView.setVisibility(View.GONE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        } else if(MyOrderModel.getStatus().toUpperCase().equals("CANCELLED")){
            holder.txtLanvalorCodeHeader.setVisibility(View.GONE);
            holder.txtLanvalorCode.setVisibility(View.GONE);
            holder.txtPickedUpTime.setText(MyOrderModel.getStatus().toUpperCase());
            holder.txtPickedUpTime.setTextColor(Color.parseColor("#ff7373"));
            holder.txtPickedUpTime.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else if(!(MyOrderModel.getStatus().equals("PRE_PLACED"))){
            holder.txtLanvalorCodeHeader.setVisibility(View.GONE);
            holder.txtLanvalorCode.setVisibility(View.GONE);
            holder.txtPickedUpTime.setText(MyOrderModel.getStatus().toUpperCase());
            holder.txtPickedUpTime.setTextColor(Color.parseColor("#2ab784"));
            holder.txtPickedUpTime.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else {
            // Characters 0-9 of the formatted pickup value become the date and 11-15 the time. The
            // string from Util.getPickUpDate must therefore be at least 16 characters long, or
            // substring throws.
            String pickDate = Util.getPickUpDate(MyOrderModel.getPickUpTime());
            String date =pickDate.substring(0,10);
            String time =pickDate.substring(11,16);

            Log.d("Date###############","========="+date);
            Log.d("time###############","========="+time);
            holder.txtPickedUpTime.setText("Pickup before " + time + " , " + date);
        }

            // These run for every status, including rows already hidden above.
            holder.txtLanvalorCode.setText(MyOrderModel.getLanvalorCode());
            picasso = Picasso.get();
            holder.txtAddress.setText(MyOrderModel.getAddress());

            try{

            // Picasso reports load failures through the error drawable. The catch only covers
            // exceptions thrown while building the request, and then falls back to the same
            // drawable.
            picasso.load("https://s3.ap-south-1.amazonaws.com/example-bucket/dcprod/"+MyOrderModel.getImageUrl())
                    .placeholder(R.drawable.ic_loading)
                    .error(R.drawable.ic_no_image)
                    .into(holder.imgOrder);
        } catch (Exception e) {
            Timber.e(e);
            picasso.load(R.drawable.ic_no_image).fit().into(holder.imgOrder);
        }

        holder.llParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i =new Intent(context,MyOrderDetailActivity.class);
                // Only the position captured at bind time is passed as "pos", not the order
                // itself.
                i.putExtra("pos",position);
                context.startActivity(i);
            }
        });

    }


    @Override
    public int getItemCount() {
        return this.myOrderModelList.size();

    }

    /**
     * Returning the position gives each row its own view type. RecyclerView then only reuses a
     * holder for the same position, so the visibility, colour and size changes made in
     * onBindViewHolder do not carry over to a different order.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
