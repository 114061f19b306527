/*
 * Event carrying an item id and a count. Instances come only from from(), because the constructor
 * is private. from() always overwrites the initial -1 count.
 */
package app.lanvalor.com.placeorder.event;

public final class ItemCountChangedEvent extends Event {
    private String itemId;
    private int itemCount = -1;

    private ItemCountChangedEvent() {

    }

    public static ItemCountChangedEvent from(final String itemId, final int itemCount) {
        ItemCountChangedEvent event = new ItemCountChangedEvent();
        event.itemId = itemId;
        event.itemCount = itemCount;

        return event;
    }

    public int getItemCount() {
        return itemCount;
    }
    public String getItemId() {
        return itemId;
    }
}
