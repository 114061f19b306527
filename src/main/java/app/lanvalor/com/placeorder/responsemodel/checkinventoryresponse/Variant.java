/*
 * Describes one product variant from an inventory check reply, with identifiers, quantities and an
 * availability flag all kept as strings from the JSON. Gson fills the fields from their annotated
 * keys, and writeToParcel and the Parcel constructor carry the same six strings in one shared
 * order.
 */
package app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Variant implements Parcelable {

    @SerializedName("manufracturerVariantId")
    @Expose
    private String manufracturerVariantId;
    @SerializedName("productId")
    @Expose
    private String productId;

    @SerializedName("skuGroupId")
    @Expose
    private String skuGroupId;
    @SerializedName("availableQuantity")
    @Expose
    private String availableQuantity;

    /**
     * Held as text rather than as a boolean, so callers compare the received string themselves.
     */
    @SerializedName("isItemAvailable")
    @Expose
    private String isItemAvailable;

    @SerializedName("quantity")
    @Expose
    private String quantity;


    /**
     * Android uses this to rebuild Variant objects from a Parcel, for example when a list of them
     * is unparceled by type.
     */
    public final static Parcelable.Creator<Variant> CREATOR = new Parcelable.Creator<Variant>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Variant createFromParcel(Parcel in) {
            return new Variant(in);
        }

        public Variant[] newArray(int size) {
            return (new Variant[size]);
        }

    };


    /**
     * Reads the six strings in the exact order writeToParcel writes them; inserting a field in one
     * without the other shifts every later value.
     */
    protected Variant(Parcel in) {


        this.manufracturerVariantId = in.readString();
        this.productId = in.readString();
        this.skuGroupId = in.readString();
        this.availableQuantity = (in.readString());
        this.isItemAvailable = in.readString();
        this.quantity = in.readString();
    }


    public Variant() {
    }

    public String getManufracturerVariantId() {
        return manufracturerVariantId;
    }

    public void setManufracturerVariantId(String manufracturerVariantId) {
        this.manufracturerVariantId = manufracturerVariantId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkuGroupId() {
        return skuGroupId;
    }

    public void setSkuGroupId(String skuGroupId) {
        this.skuGroupId = skuGroupId;
    }

    /**
     * Returns the stored String typed as Object, so callers must cast it to String to use it as
     * text.
     */
    public Object getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(String availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public String getIsItemAvailable() {
        return isItemAvailable;
    }

    public void setIsItemAvailable(String isItemAvailable) {
        this.isItemAvailable = isItemAvailable;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.manufracturerVariantId);
        dest.writeString(this.productId);
        dest.writeString(this.skuGroupId);
        dest.writeString(this.availableQuantity);
        dest.writeString(this.isItemAvailable);
        dest.writeString(this.quantity);
    }
}
