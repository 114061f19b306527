/*
 * Renders tag-pay transactions as rows with a type label, a date, an order id and a signed rupee
 * amount. onBindViewHolder blanks all four fields, then fills them from the Payload at that
 * position inside one try block. A failure part-way leaves the later fields empty and is only
 * logged. getTime shifts the payload timestamp forward by a fixed 5 h 30 min and formats it as
 * day, month and year.
 */
package app.lanvalor.com.tagPay;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TagHistoryAdapter extends RecyclerView.Adapter<TagHistoryAdapter.Adapter> {
    private Context context;
    private List<Payload> lists;

    public TagHistoryAdapter(Context context, List<Payload> lists) {
        this.context = context;
        // Holds the caller's list, which TAGHistoryActivity keeps appending to, including a
        // temporary null placeholder entry.
        this.lists = lists;
    }

    @Override
    public Adapter onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_pay_history_item, parent, false);
        return new Adapter(view);
    }

    @Override
    public void onBindViewHolder(Adapter holder, int position) {
        Payload model = lists.get(position);
        // Holders are recycled, so every field is cleared before binding. Otherwise a row would
        // keep text from an earlier item when a value is unknown or binding fails.
        holder.transactionType.setText("");
        holder.date.setText("");
        holder.orderId.setText("");
        holder.amount.setText("");
        try {
            // String.valueOf turns a null type into "null", which matches no case and leaves the
            // label empty. A null Payload throws here, so the whole row stays blank.
            switch (String.valueOf(model.getTransactionType())) {
                case "refund":
                    holder.transactionType.setText("Refunded amount");
                    break;
                case "money_add":
                    holder.transactionType.setText("Balance added");
                    break;
                case "payment":
                    holder.transactionType.setText("Paid amount");
                    break;

            }
            // A bad or missing timestamp only skips the date; the order id and amount are still
            // set.
            try {
                holder.date.setText(getTime(model.getTimestamp()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.orderId.setText("ID: " + model.getOrderId());
            // The sign comes from opsType: "debit" shows "- ₹" and "credit" shows "+ ₹". Any other
            // value leaves the amount empty, and a null opsType throws into the outer catch.
            if (model.getOpsType().equals("debit")) {
                holder.amount.setText("- ₹ " + model.getAmount());
            } else if (model.getOpsType().equals("credit")) {
                holder.amount.setText("+ ₹ " + model.getAmount());
            }
        } catch (Exception e) {
            Log.e("TagHistoryAdapter", "Failed to bind row " + position, e);
        }
    }

    /**
     * Parses in the device's default time zone, adds 5 h 30 min, and formats as "dd MMM yyyy".
     * Date carries hour and minute overflow into the next day: 20:00 on the 4th becomes 01:30 on
     * the 5th, so the 5th is shown.
     */
    public String getTime(String rawTime) throws ParseException {
        SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat spf1 = new SimpleDateFormat("dd MMM yyyy");
        Date newDate;
        if (rawTime == null) {
            throw new ParseException("Timestamp is null", 0);
        }
        try {
            newDate = spf.parse(rawTime);
        } catch (ParseException e) {
            e.printStackTrace();
            throw e;
        }
        newDate.setHours(newDate.getHours() + 5);
        newDate.setMinutes(newDate.getMinutes() + 30);
        rawTime = spf1.format(newDate);
        Log.e("DATE", "" + rawTime);
        return rawTime;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return lists == null ? 0 : lists.size();
    }

    public class Adapter extends RecyclerView.ViewHolder {
        TextView transactionType, amount, date, orderId;

        public Adapter(View itemView) {
            super(itemView);
            transactionType = itemView.findViewById(R.id.transactionType);
            amount = itemView.findViewById(R.id.amount);
            orderId = itemView.findViewById(R.id.orderId);
            date = itemView.findViewById(R.id.date);
        }
    }
}
