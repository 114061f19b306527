/*
 * Gson bean for one cart line. The three setters fill the fields, and Gson writes each field under
 * its @SerializedName key.
 */
package app.lanvalor.com.placeorder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart line of the analytics "order_info": product id, name and quantity.
 */
public class EventReqModel {

    /**
     * productId and productQuantity are primitive ints, so a line that is never set still
     * serializes them as 0. An unset productName stays null, and default Gson leaves it out.
     */
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productQuantity")
    @Expose
    private int productQuantity;

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }
}
