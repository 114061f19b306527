/*
 * Holds one notification row's views, looked up once in the constructor, and fills them from a
 * NotificationModel in bind. The icon depends on the type text and the description colour on the
 * read status.
 */
package app.lanvalor.com.notification;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanvalor.com.R;

public class NotificationViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout notificationLayout;
    private ImageView notificationImageView;
    private TextView dateTextView, notificationTitleTextView, descriptionTextView;
    Context context;
    /**
     * These keep the values from the last bind; because the holder is reused, they refer to the
     * row it currently shows.
     */
    NotificationModel notificationModel;

    public NotificationViewHolder(View itemView) {
        super(itemView);
        notificationLayout = (RelativeLayout) itemView.findViewById(R.id.notificationLayout);
        notificationImageView = (ImageView) itemView.findViewById(R.id.notificationImageView);
        dateTextView = (TextView) itemView.findViewById(R.id.dateTextView);
        notificationTitleTextView = (TextView) itemView.findViewById(R.id.notificationTitleTextView);
        descriptionTextView = (TextView) itemView.findViewById(R.id.descriptionTextView);
    }

    public void bind(Context context, NotificationModel notificationModel) {
        this.context = context;
        this.notificationModel = notificationModel;

        String type = notificationModel.getType();

        notificationTitleTextView.setText(notificationModel.getTitle());
        dateTextView.setText(notificationModel.getTime());
        descriptionTextView.setText(notificationModel.getDescription());


        notificationImageView.setImageResource(getImageForType(type));

        // A status of 0 gives the unread colour and every other value gives light grey. Both
        // branches set a colour, so a recycled row never keeps the previous row's colour.
        if(notificationModel.getReadStatus() == 0){
            descriptionTextView.setTextColor(context.getResources().getColor(R.color.unread_message_color));
        }else{
            descriptionTextView.setTextColor(context.getResources().getColor(R.color.light_grey));
        }

    }

    private int getImageForType(String type){

        // The match is case-sensitive and can occur anywhere in the text: "new_order" gets the
        // order icon, while "Order" and null get the general one.
        if(type != null && type.contains("order")) {
             return R.drawable.ic_notifications_order;
        }else{
             return R.drawable.ic_notifications_general;
        }

    }

}
