/*
 * Binds each transaction in the given list to a row inflated from list_of_transaction. Each row
 * shows a label for the type, the order id, the amount and a day-level date. The list is held by
 * reference, so rows the activity appends show up once it calls a notify method. Exceptions during
 * binding are caught inside onBindViewHolder, so they never leave the adapter.
 */
package app.lanvalor.com.ui.Payment;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.Adapter> {

    private Context context;
    private List<TransactionHistoryList> lists;

    public TransactionHistoryAdapter(Context context, List<TransactionHistoryList> lists) {
        this.context = context;
        this.lists = lists;
    }

    @NonNull
    @Override
    public Adapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_of_transaction, parent, false);
        Adapter ras = new Adapter(itemView);


        return ras;
    }

    @Override
    public void onBindViewHolder(@NonNull Adapter holder, int position) {

        // This can be the null placeholder that the activity adds while loading. The first getter
        // call then throws, and the outer catch leaves the row's text untouched.
        TransactionHistoryList response = lists.get(position);
        try {


            // Types other than these three show no label. A
            // null type throws and is caught below.
            switch (response.getTransactionType()) {
                case "money_add":
                    holder.transactionType.setText("Balance added");
                    break;
                case "refund":
                    holder.transactionType.setText("Refunded amount");
                    break;
                case "payment":
                    holder.transactionType.setText("Paid amount");
                    break;
                default:
                    holder.transactionType.setText("");
                    break;

            }
            // A timestamp that fails to parse is printed, and only the date stays unset. The order
            // id and amount still bind.
            try {
                holder.date.setText(getTime(response.getTimestamp()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.orderId.setText("ID: " + response.getOrderId());
            // Debit and credit both show the amount in its plain string form.
            if (response.getOpsType().equals("debit")) {
                holder.amount.setText(""+response.getAmount());
            } else if (response.getOpsType().equals("credit")) {
                holder.amount.setText(""+response.getAmount());
            }


        } catch (Exception e) {

        }
    }

    /**
     * Parses the leading yyyy-MM-dd'T'HH:mm:ss part in the device's default zone, ignoring any
     * text after it. It then adds 5 hours 30 minutes and formats the result as dd MMM yyyy. Date
     * carries overflow into the next day, so 20:15 becomes 01:45 and the shown day moves forward
     * by one.
     */
    public String getTime(String date) throws ParseException {
        SimpleDateFormat puDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");

        Date puDate = puDateFormat.parse(date);


        puDate.setHours(puDate.getHours() + 5);
        puDate.setMinutes(puDate.getMinutes() + 30);
        String formattedDate = sdf.format(puDate);
        Log.e("DATE",""+formattedDate);
        return formattedDate;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    /**
     * Row holder that looks up its four text views once for each inflated row.
     */
    public class Adapter extends RecyclerView.ViewHolder {

        TextView transactionType;
        TextView amount;
        TextView orderId;
        TextView date;

        public Adapter(@NonNull View itemView) {
            super(itemView);
            transactionType = itemView.findViewById(R.id.transactionType);
            amount = itemView.findViewById(R.id.amount);
            orderId = itemView.findViewById(R.id.orderId);
            date = itemView.findViewById(R.id.date);
        }

    }
}
