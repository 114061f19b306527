package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the payment options call: the status envelope and the gateways with the user's link state.
 */
public class FetchPaymentResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("response")
    private ResponsePaymentOption responsePaymentOption;

    public ResponsePaymentOption getResponsePaymentOption() {
        return responsePaymentOption;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
