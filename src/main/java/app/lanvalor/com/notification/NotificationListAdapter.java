/*
 * Binds NotificationModel rows to item views for the RecyclerView and reports taps through
 * ActionListener. The adapter keeps a reference to the list it is given; updateList replaces that
 * reference and redraws every row.
 */
package app.lanvalor.com.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

import java.util.ArrayList;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationViewHolder> {
    private Context context;
    private ArrayList<NotificationModel> list;
    private ActionListener actionListener;

    public NotificationListAdapter(Context context, ArrayList<NotificationModel> list, ActionListener actionListener) {
        this.context = context;
        this.list = list;
        this.actionListener = actionListener;
    }

    /**
     * The new list is kept by reference, not copied, so later changes to the caller's list show at
     * the next bind.
     */
    public void updateList(ArrayList<NotificationModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_notification_layout, parent, false);

        NotificationViewHolder viewHolder = new NotificationViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.bind(context,list.get(position));
        // The click listener is replaced on each bind. It looks up the model from the current
        // list, using the position bound here, when the tap happens.
        holder.notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationModel notificationModel = list.get(position);
                actionListener.onNotificationClicked(notificationModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ActionListener {
        void onNotificationClicked(NotificationModel notificationModel);
    }
}
