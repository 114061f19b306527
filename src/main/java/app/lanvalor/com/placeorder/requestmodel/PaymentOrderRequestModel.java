/*
 * Payment order request that Gson can serialize through its annotations and that Android
 * components can pass as a Parcelable. It nests four levels: the outer holder wraps RequestModel,
 * which has the amount, mobile number, gateway, coupon id, type, card uid and machine list. Each
 * machine entry, PaymentOrderVendingMachineList, holds PaymentOrderVariant entries. At every
 * level, writeToParcel writes the fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. A field added to any level must go
 * into both methods at the same position, or every later read gets shifted values.
 */
package app.lanvalor.com.placeorder.requestmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentOrderRequestModel implements Parcelable {

    /**
     * May be null. writeParcelable then writes a null marker, and readParcelable hands back null,
     * so an unset request survives the round trip.
     */
    @SerializedName("request")
    @Expose
    private RequestModel request;
    /**
     * The Parcelable contract needs a public static field named exactly CREATOR for Parcel to
     * rebuild this class.
     */
    public static final Creator<PaymentOrderRequestModel> CREATOR = new Creator<PaymentOrderRequestModel>() {
        @Override
        public PaymentOrderRequestModel createFromParcel(Parcel in) {
            return new PaymentOrderRequestModel(in);
        }

        @Override
        public PaymentOrderRequestModel[] newArray(int size) {
            return new PaymentOrderRequestModel[size];
        }
    };

    public RequestModel getRequest() {
        return request;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return "PaymentOrderRequestModel{" +
                "request=" + request +
                '}';
    }

    /**
     * Zero means the parcel holds no file descriptors. The same holds at every nested level.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the nested model together with its class name, so that readParcelable can find
        // RequestModel.CREATOR.
        parcel.writeParcelable(request, i);
    }

    public PaymentOrderRequestModel() {
    }

    protected PaymentOrderRequestModel(Parcel in) {
        // RequestModel's class loader resolves the class name that writeParcelable recorded.
        request = in.readParcelable(RequestModel.class.getClassLoader());
    }


    public static class RequestModel implements Parcelable {

        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("mobileNo")
        @Expose
        private String mobileNo;
        @SerializedName("paymentGateway")
        @Expose
        private String paymentGateway;
        /**
         * A primitive int, so it is 0 until set and Gson always includes it in the JSON.
         */
        @SerializedName("couponId")
        @Expose
        private int couponId;

        @SerializedName("type")
        @Expose
        private String type;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getType() {
            return type;
        }

        public String getCardUid() {
            return cardUid;
        }

        public void setCardUid(String cardUid) {
            this.cardUid = cardUid;
        }

        /**
         * Declared after the accessors. Gson ignores where a field is declared, and its position
         * in the parcel is fixed by writeToParcel.
         */
        @SerializedName("cardUid")
        @Expose
        private String cardUid;

        public void setType(String type) {
            this.type = type;
        }


        @SerializedName("vendingMachineList")
        @Expose
        private List<PaymentOrderVendingMachineList> vendingMachineList = null;
        /**
         * Used by readParcelable in the outer class to rebuild this level.
         */
        public static final Creator<RequestModel> CREATOR = new Creator<RequestModel>() {
            @Override
            public RequestModel createFromParcel(Parcel in) {
                return new RequestModel(in);
            }

            @Override
            public RequestModel[] newArray(int size) {
                return new RequestModel[size];
            }
        };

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

        public String getPaymentGateway() {
            return paymentGateway;
        }

        public void setPaymentGateway(String paymentGateway) {
            this.paymentGateway = paymentGateway;
        }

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

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Parcel order: amount, mobileNo, paymentGateway, couponId, type, cardUid, then the
            // machine list. The constructor below must read in exactly this order.
            parcel.writeString(amount);
            parcel.writeString(mobileNo);
            parcel.writeString(paymentGateway);
            parcel.writeInt(couponId);
            parcel.writeString(type);
            parcel.writeString(cardUid);
            parcel.writeTypedList(vendingMachineList);
        }

        public RequestModel() {
        }

        /**
         * Reads back in writeToParcel's order. For example, couponId is the fourth value read,
         * right after the three strings.
         */
        protected RequestModel(Parcel in) {
            amount = in.readString();
            mobileNo = in.readString();
            paymentGateway = in.readString();
            couponId = in.readInt();
            type = in.readString();
            cardUid = in.readString();
            // Each list element is rebuilt by PaymentOrderVendingMachineList.CREATOR.
            vendingMachineList = in.createTypedArrayList(PaymentOrderVendingMachineList.CREATOR);
        }

        /**
         * Lists every field except cardUid.
         */
        @Override
        public String toString() {
            return "RequestModel{" +
                    "amount='" + amount + '\'' +
                    ", mobileNo='" + mobileNo + '\'' +
                    ", paymentGateway='" + paymentGateway + '\'' +
                    ", couponId='" + couponId + '\'' +
                    ", type='" + type + '\'' +
                    ", vendingMachineList=" + vendingMachineList +
                    '}';
        }
    }

    /**
     * One vending machine and the variants ordered from it.
     */
    public static class PaymentOrderVendingMachineList implements Parcelable {

        @SerializedName("vendingMachineId")
        @Expose
        private String vendingMachineId;
        @SerializedName("variants")
        @Expose
        private List<PaymentOrderVariant> variants = null;
        public static final Creator<PaymentOrderVendingMachineList> CREATOR = new Creator<PaymentOrderVendingMachineList>() {
            @Override
            public PaymentOrderVendingMachineList createFromParcel(Parcel in) {
                return new PaymentOrderVendingMachineList(in);
            }

            @Override
            public PaymentOrderVendingMachineList[] newArray(int size) {
                return new PaymentOrderVendingMachineList[size];
            }
        };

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

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Parcel order is the machine id first, then the variant list. The constructor reads
            // them in that order.
            parcel.writeString(vendingMachineId);
            parcel.writeTypedList(variants);
        }

        public PaymentOrderVendingMachineList() {
        }

        protected PaymentOrderVendingMachineList(Parcel in) {
            vendingMachineId = in.readString();
            // Each variant is rebuilt through PaymentOrderVariant.CREATOR. A null list stays null.
            variants = in.createTypedArrayList(PaymentOrderVariant.CREATOR);
        }

        @Override
        public String toString() {
            return "PaymentOrderVendingMachineList{" +
                    "vendingMachineId='" + vendingMachineId + '\'' +
                    ", variants=" + variants +
                    '}';
        }
    }

    public static class PaymentOrderVariant implements Parcelable {

        @SerializedName("productId")
        @Expose
        private String productId;

        /**
         * The JSON key is spelled "slotIdentifer", unlike the field name.
         */
        @SerializedName("slotIdentifer")
        @Expose
        private String slotIdentifier;

        public String getSlotIdentifier() {
            return slotIdentifier;
        }

        public void setSlotIdentifier(String slotIdentifier) {
            this.slotIdentifier = slotIdentifier;
        }

        @SerializedName("skuGroupId")
        @Expose
        private String skuGroupId;
        /**
         * The quantity is sent as a string, not a number, in both the JSON and the parcel.
         */
        @SerializedName("quantity")
        @Expose
        private String quantity;
        @SerializedName("manufracturerVariantId")
        @Expose
        private String manufracturerVariantId;
        public static final Creator<PaymentOrderVariant> CREATOR = new Creator<PaymentOrderVariant>() {
            @Override
            public PaymentOrderVariant createFromParcel(Parcel in) {
                return new PaymentOrderVariant(in);
            }

            @Override
            public PaymentOrderVariant[] newArray(int size) {
                return new PaymentOrderVariant[size];
            }
        };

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Parcel order differs from declaration order: manufracturerVariantId, productId,
            // skuGroupId, quantity, then slotIdentifier. The constructor below mirrors this
            // sequence.
            parcel.writeString(manufracturerVariantId);
            parcel.writeString(productId);
            parcel.writeString(skuGroupId);
            parcel.writeString(quantity);
            parcel.writeString(slotIdentifier);
        }

        public PaymentOrderVariant() {
        }

        /**
         * Must read in the same five-string order as writeToParcel. Swapping any two lines would
         * silently exchange those field values.
         */
        protected PaymentOrderVariant(Parcel in) {
            manufracturerVariantId = in.readString();
            productId = in.readString();
            skuGroupId = in.readString();
            quantity = in.readString();
            slotIdentifier = in.readString();
        }

        @Override
        public String toString() {
            return "PaymentOrderVariant{" +
                    "manufracturerVariantId='" + manufracturerVariantId + '\'' +
                    ", productId='" + productId + '\'' +
                    ", skuGroupId='" + skuGroupId + '\'' +
                    ", quantity='" + quantity + '\'' +
                    ", slotIdentifier='" + slotIdentifier + '\'' +
                    '}';
        }
    }
}
