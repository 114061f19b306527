/*
 * Binds LanvaLorPassModel items into lanvalor_pass_row views for a RecyclerView. Each bind first
 * resets header and table-row visibility, then uses isFirstOfGroup to set the header on the first
 * row of the user-pass group and of the offered-pass group. A click opens ActivePassActivity with
 * the full pass details for a user pass, or AllPassesActivity with four details for an offered
 * pass. The two public flags record which kinds of row have been bound so far.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;
import app.lanvalor.com.ui.LanvaLorPass.Model.LanvaLorPassModel;

import java.util.List;

/**
 * One list holds both the user's passes and passes on offer. Rows are grouped by isUserPass, and
 * only the first row in each group gets a section header.
 */
public class LanvaLorPassAdapter extends RecyclerView.Adapter<LanvaLorPassAdapter.MyViewHolder> {
    /**
     * Set to true once any row of the matching kind is bound; nothing in this class sets them back
     * to false.
     */
    public boolean isAllPass = false;
    public boolean isUserPass = false;
    private List<LanvaLorPassModel> lanvaLorPassModels;
    private Context context;

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes for an item whenever the list above it
        // shifts.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView never reuses one row's holder
        // for another position, so every row inflates its own layout.
        return position;
    }

    public LanvaLorPassAdapter(List<LanvaLorPassModel> lanvaLorPassModels, Context context) {
        // Keeps the caller's list reference, so later changes to that list show here only after
        // the adapter is notified.
        this.lanvaLorPassModels = lanvaLorPassModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lanvalor_pass_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final LanvaLorPassModel myOrderModel = lanvaLorPassModels.get(position);


        // Position 0 starts with its header visible and every other row with it hidden. The group
        // check below then sets header visibility again for every row, and always hides the table
        // row except above the first offered pass.
        if (position == 0) {
            holder.tableRow.setVisibility(View.GONE);
            holder.txtHeader.setVisibility(View.VISIBLE);
        } else {

            holder.tableRow.setVisibility(View.GONE);
            holder.txtHeader.setVisibility(View.GONE);
        }
        // Only the first row of each group shows a section header
        if (myOrderModel.isUserPass()) {
            if (isFirstOfGroup(position)) {
                holder.txtHeader.setText("Active Passes");
                holder.txtHeader.setVisibility(View.VISIBLE);
                isUserPass = true;
            } else {
                holder.txtHeader.setVisibility(View.GONE);
                isUserPass = true;
            }
        } else {
            // Offered passes get the pass_1 icon; user-pass rows keep whatever icon the layout
            // defines.
            holder.imgPassIcon.setImageResource(R.drawable.pass_1);
            if (isFirstOfGroup(position)) {
                // The table row is shown only above the first row of the "All Passes" group.
                holder.tableRow.setVisibility(View.VISIBLE);
                holder.txtHeader.setText("All Passes");
                holder.txtHeader.setVisibility(View.VISIBLE);
                isAllPass = true;
            } else {
                holder.txtHeader.setVisibility(View.GONE);
                isAllPass = true;

            }
        }

        holder.txtPassCode.setText(myOrderModel.getPassName());
        holder.txtOffer.setText(myOrderModel.getPassDescription());
        // MRP and terms header are filled only for user passes; offered rows keep the layout's
        // text in those views.
        if (myOrderModel.isUserPass()) {
            holder.txtMrp.setText("\u20B9 " + myOrderModel.getMrp());
            holder.txtTNCHeader.setText(myOrderModel.getTncHeader());
        }
        // For example, an amount of "149" shows as "₹ 149 ".
        holder.txtAmount.setText("\u20B9 " + myOrderModel.getAmount() + " ");


        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myOrderModel.isUserPass()) {
                    // These nine extra keys must match what ActivePassActivity.getView reads.
                    Intent intent = new Intent(context, ActivePassActivity.class);
                    intent.putExtra("pass_name", myOrderModel.getPassName());
                    intent.putExtra("pass_description", myOrderModel.getPassDescription());
                    intent.putExtra("pass_amount", myOrderModel.getAmount());
                    intent.putExtra("pass_config_id", myOrderModel.getPassConfigId());
                    intent.putExtra("pass_tncHeader", myOrderModel.getTncHeader());
                    intent.putExtra("pass_passId", myOrderModel.getPassId());
                    intent.putExtra("pass_tncDescription", myOrderModel.getTncDescription());
                    intent.putExtra("pass_tncLink", myOrderModel.getTncLink());
                    intent.putExtra("pass_mrp", myOrderModel.getMrp());
                    context.startActivity(intent);
                } else {
                    // Only these four extras are sent, matching what AllPassesActivity.setView
                    // reads.
                    Intent intent = new Intent(context, AllPassesActivity.class);
                    intent.putExtra("pass_name", myOrderModel.getPassName());
                    intent.putExtra("pass_description", myOrderModel.getPassDescription());
                    intent.putExtra("pass_amount", myOrderModel.getAmount());
                    intent.putExtra("pass_config_id", myOrderModel.getPassConfigId());

                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * Returns true when no earlier row shares this row's isUserPass flag. For flags [true, true,
     * false, false], positions 0 and 2 return true. It still works if the groups interleave, but
     * each call scans all earlier rows.
     */
    private boolean isFirstOfGroup(int position) {
        boolean userPass = lanvaLorPassModels.get(position).isUserPass();
        for (int i = 0; i < position; i++) {
            if (lanvaLorPassModels.get(i).isUserPass() == userPass) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return lanvaLorPassModels.size();
    }

    /**
     * Caches the row's views once at creation, so binding does no lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtOffer, txtPassCode, txtAmount, txtHeader, txtTNCHeader;
        public TableRow tableRow;
        public LinearLayout llSeprator, itemLayout;
        public ImageView imgPassIcon;
        public TextView txtMrp;

        public MyViewHolder(View view) {
            super(view);
            txtPassCode = view.findViewById(R.id.pass_code);
            txtOffer = view.findViewById(R.id.tv_offer);
            txtAmount = view.findViewById(R.id.tv_amount);
            txtHeader = view.findViewById(R.id.header);
            // This is the row made visible only above the first offered pass in onBindViewHolder.
            tableRow = view.findViewById(R.id.hr7);
            itemLayout = view.findViewById(R.id.item_layout);
            llSeprator = view.findViewById(R.id.ll_sperator);
            imgPassIcon = view.findViewById(R.id.pass_icon);
            txtTNCHeader = view.findViewById(R.id.tnc_header);
            txtMrp = view.findViewById(R.id.tv_mrp);
        }
    }
}
