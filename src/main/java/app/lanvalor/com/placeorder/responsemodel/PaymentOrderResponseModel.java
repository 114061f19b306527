/*
 * Maps a place-order payment reply into objects. Gson fills the annotated fields from JSON keys,
 * and Android parceling carries the same objects between components. The top-level model adds a
 * nested Response to the inherited status, code and message, and that Response holds a list of
 * OrderItem entries. Each of the three classes writes its fields to a Parcel in a fixed order and
 * rebuilds itself through a protected Parcel constructor that reads them back in that same order,
 * so the writer and reader must change together. Setters and with-methods change the instance in
 * place, and the with-forms return it for chaining.
 */
package app.lanvalor.com.placeorder.responsemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentOrderResponseModel extends BaseModel implements Parcelable {

    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates a typed array
     * of nulls for the framework to fill.
     */
    public static final Creator<PaymentOrderResponseModel> CREATOR = new Creator<PaymentOrderResponseModel>() {
        @Override
        public PaymentOrderResponseModel createFromParcel(Parcel source) {
            return new PaymentOrderResponseModel(source);
        }

        @Override
        public PaymentOrderResponseModel[] newArray(int size) {
            return new PaymentOrderResponseModel[size];
        }
    };

    /**
     * Filled from the JSON key response and stays null when that key is absent; writeToParcel then
     * writes a null marker, which the Parcel constructor reads back as null.
     */
    @SerializedName("response")
    @Expose
    private Response response;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns this so that calls can be chained, for example new
     * PaymentOrderResponseModel().withStatus(s).withStatusCode(c).withResponse(r).
     */
    public PaymentOrderResponseModel withStatus(String status) {
        this.status = status;
        return this;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public PaymentOrderResponseModel withStatusCode(String statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public PaymentOrderResponseModel withStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        return this;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public PaymentOrderResponseModel withResponse(Response response) {
        this.response = response;
        return this;
    }

    /**
     * Returns 0 because none of the written fields carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three inherited strings and then the nested Response; the Parcel constructor
     * reads exactly this sequence, so adding or reordering a field here without mirroring it there
     * shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.statusCode);
        dest.writeString(this.statusMessage);
        // Passes flags on so that the nested object is written under the same conditions as its
        // parent.
        dest.writeParcelable(this.response, flags);
    }

    /**
     * Used by Gson and by callers who build a model by hand; every field starts as null.
     */
    public PaymentOrderResponseModel() {
    }

    /**
     * Reached through CREATOR, and it assumes the Parcel is positioned at data that writeToParcel
     * produced.
     */
    protected PaymentOrderResponseModel(Parcel in) {
        this.status = in.readString();
        this.statusCode = in.readString();
        this.statusMessage = in.readString();
        // The Response class loader lets the framework locate the nested type while unparceling.
        this.response = in.readParcelable(Response.class.getClassLoader());
    }

    /**
     * Payload of the reply: the order, gateway transaction, balance, pickup and QR values as
     * strings, plus the line items in order. Values stay exactly as received, so callers parse
     * amounts or times themselves.
     */
    public static class Response implements Parcelable {

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel source) {
                return new Response(source);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
        @SerializedName("orderId")
        @Expose
        private String orderId;
        @SerializedName("paymentGatewayTxnId")
        @Expose
        private String paymentGatewayTxnId;
        @SerializedName("userBalance")
        @Expose
        private String userBalance;
        @SerializedName("dcCode")
        @Expose
        private String dcCode;
        @SerializedName("pickUpTime")
        @Expose
        private String pickUpTime;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("paymentGateway")
        @Expose
        private String paymentGateway;
        /**
         * Null until Gson or a setter sets it; writeTypedList writes a null list as a length of
         * -1, which createTypedArrayList turns back into null rather than an empty list.
         */
        @SerializedName("orderItems")
        @Expose
        private List<OrderItem> orderItems = null;
        @SerializedName("qrCodeId")
        @Expose
        private String qrCodeId;
        @SerializedName("qrData")
        @Expose
        private String qrData;

        public String getQrCodeId() {
            return qrCodeId;
        }

        public void setQrCodeId(String qrCodeId) {
            this.qrCodeId = qrCodeId;
        }

        public String getQrData() {
            return qrData;
        }

        public void setQrData(String qrData) {
            this.qrData = qrData;
        }

        public Response() {
        }

        /**
         * Reads in the order writeToParcel writes: seven strings, then the item list, then the two
         * QR strings.
         */
        protected Response(Parcel in) {
            this.orderId = in.readString();
            this.paymentGatewayTxnId = in.readString();
            this.userBalance = in.readString();
            this.dcCode = in.readString();
            this.pickUpTime = in.readString();
            this.amount = in.readString();
            this.paymentGateway = in.readString();
            // Uses OrderItem.CREATOR to rebuild each element, and the result is an ArrayList
            // whatever List type was written.
            this.orderItems = in.createTypedArrayList(OrderItem.CREATOR);
            this.qrCodeId = in.readString();
            this.qrData = in.readString();
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Response withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public String getPaymentGatewayTxnId() {
            return paymentGatewayTxnId;
        }

        public void setPaymentGatewayTxnId(String paymentGatewayTxnId) {
            this.paymentGatewayTxnId = paymentGatewayTxnId;
        }

        public Response withPaymentGatewayTxnId(String paymentGatewayTxnId) {
            this.paymentGatewayTxnId = paymentGatewayTxnId;
            return this;
        }

        public String getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(String userBalance) {
            this.userBalance = userBalance;
        }

        public Response withUserBalance(String userBalance) {
            this.userBalance = userBalance;
            return this;
        }

        public String getDcCode() {
            return dcCode;
        }

        public void setDcCode(String dcCode) {
            this.dcCode = dcCode;
        }

        public Response withDcCode(String dcCode) {
            this.dcCode = dcCode;
            return this;
        }

        public String getPickUpTime() {
            return pickUpTime;
        }

        public void setPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
        }

        public Response withPickUpTime(String pickUpTime) {
            this.pickUpTime = pickUpTime;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Response withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getPaymentGateway() {
            return paymentGateway;
        }

        public void setPaymentGateway(String paymentGateway) {
            this.paymentGateway = paymentGateway;
        }

        public Response withPaymentGateway(String paymentGateway) {
            this.paymentGateway = paymentGateway;
            return this;
        }

        public List<OrderItem> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItem> orderItems) {
            this.orderItems = orderItems;
        }

        public Response withOrderItems(List<OrderItem> orderItems) {
            this.orderItems = orderItems;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderId);
            dest.writeString(this.paymentGatewayTxnId);
            dest.writeString(this.userBalance);
            dest.writeString(this.dcCode);
            dest.writeString(this.pickUpTime);
            dest.writeString(this.amount);
            dest.writeString(this.paymentGateway);
            // Each item is written through its own writeToParcel between the gateway string and
            // the QR strings, which is why the constructor reads the list at this same position.
            dest.writeTypedList(this.orderItems);
            dest.writeString(this.qrCodeId);
            dest.writeString(this.qrData);
        }
    }

    /**
     * One line of the order, with amount, quantity, heating flag and variant name all held as the
     * strings sent in the JSON.
     */
    public static class OrderItem implements Parcelable {

        public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
            @Override
            public OrderItem createFromParcel(Parcel source) {
                return new OrderItem(source);
            }

            @Override
            public OrderItem[] newArray(int size) {
                return new OrderItem[size];
            }
        };
        @SerializedName("orderLineItemId")
        @Expose
        private String orderLineItemId;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("quantity")
        @Expose
        private String quantity;
        @SerializedName("isHeatingNeeded")
        @Expose
        private String isHeatingNeeded;

        /**
         * Mapped from the all-lowercase JSON key variantname and parceled last.
         */
        @SerializedName("variantname")
        @Expose
        private String variantname;

        public String getVariantname() {
            return variantname;
        }

        public void setVariantname(String variantname) {
            this.variantname = variantname;
        }

        public String getOrderLineItemId() {
            return orderLineItemId;
        }

        public void setOrderLineItemId(String orderLineItemId) {
            this.orderLineItemId = orderLineItemId;
        }

        public OrderItem withOrderLineItemId(String orderLineItemId) {
            this.orderLineItemId = orderLineItemId;
            return this;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public OrderItem withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public OrderItem withQuantity(String quantity) {
            this.quantity = quantity;
            return this;
        }

        public String getIsHeatingNeeded() {
            return isHeatingNeeded;
        }

        public void setIsHeatingNeeded(String isHeatingNeeded) {
            this.isHeatingNeeded = isHeatingNeeded;
        }

        public OrderItem withIsHeatingNeeded(String isHeatingNeeded) {
            this.isHeatingNeeded = isHeatingNeeded;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings in declaration order, ending with variantname, and the Parcel
         * constructor below reads them back in that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.orderLineItemId);
            dest.writeString(this.amount);
            dest.writeString(this.quantity);
            dest.writeString(this.isHeatingNeeded);
            dest.writeString(this.variantname);
        }

        public OrderItem() {
        }

        /**
         * Mirrors writeToParcel string for string, so a field added to one must be added at the
         * same position in the other.
         */
        protected OrderItem(Parcel in) {
            this.orderLineItemId = in.readString();
            this.amount = in.readString();
            this.quantity = in.readString();
            this.isHeatingNeeded = in.readString();
            this.variantname = in.readString();
        }
    }
}
