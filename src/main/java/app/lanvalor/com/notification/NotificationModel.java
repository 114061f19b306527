/*
 * Holds one notification's fields exactly as given at construction. There are no setters, so
 * changing a row's values means building a new model.
 */
package app.lanvalor.com.notification;

public class NotificationModel {
    private String type;
    private String uid, title, time, description;
    /**
     * NotificationViewHolder treats 0 as unread and any other value as read.
     */
    private int readStatus;
    private String promotionUrl;

    /**
     * Arguments are stored as given. Null strings are kept, and a null type is handled by the view
     * holder's icon choice.
     */
    public NotificationModel(String type, String uid, String title, String time, String description, int readStatus,String promotionUrl) {
        this.type =type;
        this.uid = uid;
        this.title = title;
        this.time = time;
        this.description = description;
        this.readStatus = readStatus;
        this.promotionUrl = promotionUrl;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }
}
