/*
 * Contract for tracking a selected variant per product id, with a count per id, bulk access to the
 * contents and clearing.
 */
package app.lanvalor.com.factory;

import app.lanvalor.com.beans.VMVarients;

import java.util.HashMap;

public interface ItemCountManager {

    int getItemCount(String productId);

    void removeItem(String productId);

    void putItem(String productId, VMVarients productItem);

    HashMap<String, VMVarients> getItemDetail();

    void clearAll();
}
