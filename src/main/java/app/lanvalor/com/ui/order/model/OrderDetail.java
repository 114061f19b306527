/*
 * Value holder for one order line: sku group, variant id and name, form type, quantity and image
 * URL. The fields have no access modifier, so OrderDetail$$Parcelable in the same package reads
 * and assigns them directly. Its read builds objects through the public no-argument constructor.
 */
package app.lanvalor.com.ui.order.model;

import org.parceler.Parcel;

@Parcel
public class OrderDetail {

    int skuGroupId;
    int variantId;
    String variantName;
    String variantFormType;
    int itemQuantity;
    String imageUrl;

    public OrderDetail() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * This is the only setter; the other fields change only through the constructor or direct
     * package access.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public OrderDetail(int skuGroupId, int variantId, String variantName, String variantFormType, int itemQuantity, String imageUrl) {
        this.skuGroupId = skuGroupId;
        this.variantId = variantId;
        this.variantName = variantName;
        this.variantFormType = variantFormType;
        this.itemQuantity = itemQuantity;
        this.imageUrl = imageUrl;
    }

    public int getSkuGroupId() {
        return skuGroupId;
    }

    public int getVariantId() {
        return variantId;
    }

    public String getVariantName() {
        return variantName;
    }

    public String getVariantFormType() {
        return variantFormType;
    }

    public int getItemQuantity() {
        return itemQuantity;
    }
}
