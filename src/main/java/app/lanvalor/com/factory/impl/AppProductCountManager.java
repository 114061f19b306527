/*
 * Keeps the selected variant for each product id in insertion order and posts events when the
 * selection changes. putItem and removeItem each post an ItemCountChangedEvent carrying the new
 * count, followed by a ProductItemChangedEvent. clearAll posts a zero count for every id but no
 * ProductItemChangedEvent.
 */
package app.lanvalor.com.factory.impl;

import app.lanvalor.com.beans.VMVarients;
import app.lanvalor.com.factory.ItemCountManager;
import app.lanvalor.com.placeorder.event.ItemCountChangedEvent;
import app.lanvalor.com.placeorder.event.ProductItemChangedEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AppProductCountManager  implements ItemCountManager {

    /**
     * LinkedHashMap keeps the order in which products were added. getItemDetail returns this map
     * itself, so callers can change it without any event being posted.
     */
    HashMap<String, VMVarients> productItemIntegerHashMap = new LinkedHashMap<>();

    @Override
    public int getItemCount(String productId) {
        // An unknown id reports 0 instead of failing on a null entry.
        if(productItemIntegerHashMap.containsKey(productId))
            return productItemIntegerHashMap.get(productId).getActiveQuantity();
        else return 0;
    }

    @Override
    public void removeItem(String productId) {

        productItemIntegerHashMap.remove(productId);
        // Removing an id that is not present still posts a zero count and a change event.
        ItemCountChangedEvent.from(productId, 0).post();
        ProductItemChangedEvent.from().post();

    }

    @Override
    public void putItem(String productId, VMVarients productItem) {

        productItemIntegerHashMap.put(productId, productItem);
        ItemCountChangedEvent.from(productId, productItem.getActiveQuantity()).post();
        ProductItemChangedEvent.from().post();

    }

    @Override
    public HashMap<String, VMVarients> getItemDetail() {
        return productItemIntegerHashMap;
    }

    @Override
    public void clearAll() {
        // The zero-count events are posted before clear, while the key set still holds every id.
        for(String productId: getItemDetail().keySet())
            ItemCountChangedEvent.from(productId, 0).post();

        getItemDetail().clear();
    }
}
