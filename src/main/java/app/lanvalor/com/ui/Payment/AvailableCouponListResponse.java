/*
 * Gson model that is only read. Gson fills status, statusMessage and the response array of
 * ResponseCoupon items, and the getters return them without processing.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the recharge coupons call: the status envelope and the coupons.
 */
public class AvailableCouponListResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    /**
     * The JSON key is "response" but the Java field is responseCouponList. The list is null when
     * the key is missing.
     */
    @SerializedName("response")
    private List<ResponseCoupon> responseCouponList;

    public List<ResponseCoupon> getResponseCouponList() {
        return responseCouponList;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
