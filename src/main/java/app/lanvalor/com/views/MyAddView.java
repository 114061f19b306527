/*
 * Contract for a quantity control bound to a slot variant: it holds a count, takes a max limit and
 * reacts to count-change events.
 */
package app.lanvalor.com.views;

import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.placeorder.event.ItemCountChangedEvent;

public interface MyAddView {
    int getItemCount();
    void setItemCount(int item);
    void setItemVariants(VMVarients variants, String from);
    void setMaxCount(int maxCount);
    void onReceiveProductItemChangedEvent(ItemCountChangedEvent itemCountChangedEvent);
}
