/*
 * Carries one line of an order: variant name, quantity, offer price and id, all as Strings, with
 * plain getters and setters. It is the element type of MyOrderModel's item list.
 */
package app.lanvalor.com.ui.MyOrder.Model;

public class OrderItemsModel {

    private String variantName;
    private String variantQuantity;
    private String offerPrice;
    private String id;

    /**
     * Arguments are stored as given with no checks, so quantity and price arrive already as text
     * and must be converted before use in arithmetic.
     */
    public OrderItemsModel(String variantName, String variantQuantity, String offerPrice, String id) {
        this.variantName = variantName;
        this.variantQuantity = variantQuantity;
        this.offerPrice = offerPrice;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getVariantName() {
        return variantName;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public String getVariantQuantity() {
        return variantQuantity;
    }

    public void setVariantQuantity(String variantQuantity) {
        this.variantQuantity = variantQuantity;
    }
}
