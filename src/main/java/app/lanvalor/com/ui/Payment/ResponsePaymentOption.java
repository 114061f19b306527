package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Maps the JSON array "paymentOptions" onto a list of ResponsePaymentFetch. If the key is absent
 * the list is null, not empty, so callers that iterate it must check first.
 */
public class ResponsePaymentOption {
    @SerializedName("paymentOptions")
    private List<ResponsePaymentFetch> responsePaymentFetch;

    public List<ResponsePaymentFetch> getResponsePaymentFetch() {
        return responsePaymentFetch;
    }

    public void setResponsePaymentFetch(List<ResponsePaymentFetch> responseRazorAmpFetch) {
        this.responsePaymentFetch = responseRazorAmpFetch;
    }
}
