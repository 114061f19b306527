/*
 * Holds the body of a payment confirmation request as a tree that Gson turns into JSON and that
 * Android can pass between components as a Parcelable. A wrapper holds one request, which carries
 * the amount, mobile number, address ids, source and gateway, plus a list of vending machines,
 * each with its list of ordered variants. Each level writes its fields to a Parcel in a fixed
 * order and reads them back in that same order through its own constructor, handing nested objects
 * to the CREATOR of the type below. Callers fill the tree through setters, so fields left unset
 * stay null or zero and are carried as such.
 */
package app.lanvalor.com.HomeDelivery.Request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//This class is used for payment confirmation request parameters request pojo class
public class DeliveryPaymentOrderRequestModel implements  Parcelable
{

    /**
     * Returns the nested request, or null if setRequest was never called; Gson nests its fields
     * under the "request" key.
     */
    public RequestModel getRequest() {
        return request;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Expose
    @SerializedName("request")
    private RequestModel request;


    /**
     * Rebuilds the wrapper through the protected constructor; Android finds this through the
     * public static field named CREATOR, so the field must keep that name.
     */
    public static final Creator<DeliveryPaymentOrderRequestModel> CREATOR = new Creator<DeliveryPaymentOrderRequestModel>() {
        @Override
        public DeliveryPaymentOrderRequestModel createFromParcel(Parcel in) {
            return new DeliveryPaymentOrderRequestModel(in);
        }

        @Override
        public DeliveryPaymentOrderRequestModel[] newArray(int size) {
            return new DeliveryPaymentOrderRequestModel[size];
        }
    };

    /**
     * Zero means none of the parceled fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records the class name of request before its fields, so a null request is
     * written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.request, flags);
    }

    public DeliveryPaymentOrderRequestModel() {
    }

    /**
     * Uses the class loader of RequestModel so the class name written by writeToParcel can be
     * resolved, and must read exactly what writeToParcel writes.
     */
    protected DeliveryPaymentOrderRequestModel(Parcel in) {
        this.request = in.readParcelable(RequestModel.class.getClassLoader());
    }

    /**
     * Carries the order totals and targets; its Parcel layout is six scalar fields followed by the
     * typed vending machine list, and the Parcel constructor and writeToParcel must list them in
     * the same order.
     */
    public static class RequestModel implements Parcelable
    {
        @Expose
        @SerializedName("amount")
        private String amount;
        @Expose
        @SerializedName("mobileNo")
        private String mobileNo;
        /**
         * Address ids are plain ints, so an id never set is sent as 0 rather than left out.
         */
        @Expose
        @SerializedName("shippingAddressId")
        private int shippingAddressId;
        @SerializedName("billingAddressId")
        private int billingAddressId;
        @Expose
        @SerializedName("source")
        private String source;
        @Expose
        @SerializedName("paymentGateway")
        private String paymentGateway;
        /**
         * Starts null, and Gson by default skips null fields, so an unset list is left out of the
         * JSON rather than sent as an empty array.
         */
        @Expose
        @SerializedName("vendingMachineList")
        private List<PaymentOrderVendingMachineList> vendingMachineList = null;
        public static final Creator<RequestModel> CREATOR= new Creator<RequestModel>() {
            @Override
            public RequestModel createFromParcel(Parcel in) {
                return new RequestModel(in);
            }

            @Override
            public RequestModel[] newArray(int size) {
                return new RequestModel[size];
            }
        };

        public RequestModel() {
        }

        /**
         * Reads in the order writeToParcel writes: amount, mobile number, shipping id, billing id,
         * source, gateway, then the list; reading billing before shipping, for example, would swap
         * the two ids, and a mismatch in types would shift every later value.
         */
        public RequestModel(Parcel in) {
            this.amount = in.readString();
            this.mobileNo = in.readString();
            this.shippingAddressId = in.readInt();
            this.billingAddressId = in.readInt();
            this.source = in.readString();
            this.paymentGateway = in.readString();
            // createTypedArrayList returns null when a null list was written, so null comes back
            // as null and an empty list as an empty list.
            this.vendingMachineList =in.createTypedArrayList(PaymentOrderVendingMachineList.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.amount);
            parcel.writeString(this.mobileNo);
            parcel.writeInt(this.shippingAddressId);
            parcel.writeInt(this.billingAddressId);
            parcel.writeString(this.source);
            parcel.writeString(this.paymentGateway);
            // writeTypedList writes the element count and then each element through its own
            // writeToParcel, so the element layout becomes part of this one.
            parcel.writeTypedList(this.vendingMachineList);

        }



        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        /**
         * The getter and setter names differ from the field, but Gson reads the field itself, so
         * the JSON key stays "shippingAddressId".
         */
        public int getShipping_address_id() {
            return shippingAddressId;
        }

        public void setShipping_address_id(int shipping_address_id) {
            shippingAddressId = shipping_address_id;
        }

        public int getBilling_address_id() {
            return billingAddressId;
        }

        public void setBilling_address_id(int billing_address_id) {
            billingAddressId = billing_address_id;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPaymentGateway() {
            return paymentGateway;
        }

        public void setPaymentGateway(String paymentGateway) {
            this.paymentGateway = paymentGateway;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this
         * request.
         */
        public List<PaymentOrderVendingMachineList> getVendingMachineList() {
            return vendingMachineList;
        }
        public void setVendingMachineList(List<PaymentOrderVendingMachineList> vendingMachineList) {
            this.vendingMachineList = vendingMachineList;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One vending machine entry: its id plus the variants ordered from it, parceled as the id
     * string followed by the typed variant list.
     */
    public static class PaymentOrderVendingMachineList implements Parcelable{
        @Expose
        @SerializedName("vendingMachineId")
        private String vendingMachineId;
        @Expose
        @SerializedName("variants")
        private List<PaymentOrderVariant> variants = null;
        public static final Creator<PaymentOrderVendingMachineList> CREATOR= new Creator<PaymentOrderVendingMachineList>() {
            @Override
            public PaymentOrderVendingMachineList createFromParcel(Parcel in) {
                return new PaymentOrderVendingMachineList(in);
            }

            @Override
            public PaymentOrderVendingMachineList[] newArray(int size) {
                return new PaymentOrderVendingMachineList[size];
            }
        };

        public PaymentOrderVendingMachineList() {
        }

        /**
         * Reads the id and then the variants, mirroring writeToParcel; a null variant list comes
         * back as null.
         */
        protected PaymentOrderVendingMachineList(Parcel in) {
            this.vendingMachineId = in.readString();
            this.variants = in.createTypedArrayList(PaymentOrderVariant.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.vendingMachineId);
            parcel.writeTypedList(this.variants);
        }


        public String getVendingMachineId() {
            return vendingMachineId;
        }

        public void setVendingMachineId(String vendingMachineId) {
            this.vendingMachineId = vendingMachineId;
        }

        public List<PaymentOrderVariant> getVariants() {
            return variants;
        }

        public void setVariants(List<PaymentOrderVariant> variants) {
            this.variants = variants;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * One ordered item whose five values, the quantity included, are all held as strings and
     * parceled as five strings in a fixed order.
     */
    public static class PaymentOrderVariant implements Parcelable
    {
        @Expose
        @SerializedName("manufracturerVariantId")
        private String manufracturerVariantId;
        @Expose
        @SerializedName("productId")
        private String productId;
        @Expose
        @SerializedName("skuGroupId")
        private String skuGroupId;
        @Expose
        @SerializedName("quantity")
        private String quantity;
        /**
         * The JSON key is "slotIdentifer" as written in the annotation, not the field name, and
         * that key is what gets sent.
         */
        @Expose
        @SerializedName("slotIdentifer")
        private String slotIdentifier;

        public String getSlotIdentifier() {
            return this.slotIdentifier;
        }

        public void setSlotIdentifier(String slotIdentifier) {
            this.slotIdentifier = slotIdentifier;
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

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public static final Creator<PaymentOrderVariant> CREATOR= new Creator<PaymentOrderVariant>() {
            @Override
            public PaymentOrderVariant createFromParcel(Parcel in) {
                return new PaymentOrderVariant(in);
            }

            @Override
            public PaymentOrderVariant[] newArray(int size) {
                return new PaymentOrderVariant[size];
            }
        };

        /**
         * Reads the five strings in the order writeToParcel writes them; a null written by
         * writeString reads back as null.
         */
        protected PaymentOrderVariant(Parcel in){
            this.manufracturerVariantId = in.readString();
            this.productId = in.readString();
            this.skuGroupId = in.readString();
            this.quantity = in.readString();
            this.slotIdentifier = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.manufracturerVariantId);
            parcel.writeString(this.productId);
            parcel.writeString(this.skuGroupId);
            parcel.writeString(this.quantity);
            parcel.writeString(this.slotIdentifier);
        }

        /**
         * Lets callers build an item empty and fill it through the setters.
         */
        public PaymentOrderVariant() {
        }

        }


}
