package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

/**
 * One payment gateway of the options reply and whether the user's account there is linked.
 */
public class ResponsePaymentFetch {

    @SerializedName("paymentGatewayId")
    private int paymentGatewayId;

    @SerializedName("active")
    private boolean active;

    public int getPaymentGatewayId() {
        return paymentGatewayId;
    }

    public boolean isActive() {
        return active;
    }
}
