package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

/**
 * Gson target with a payment gateway id and a display name. A missing id reads as 0 and a missing
 * name as null.
 */
public class ResponsePassCodeVerification {
    @SerializedName("paymentGatewayId")
    private int paymentGatewayId;

    @SerializedName("displayName")
    private String displayName;

    public int getPaymentGatewayId() {
        return paymentGatewayId;
    }

    public void setPaymentGatewayId(int paymentGatewayId) {
        this.paymentGatewayId = paymentGatewayId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

}
