/*
 * Gson model of the coupon list reply. The coupons sit two levels down, under "response" and then
 * "coupons", so a caller reads getRedeemDataLists().getRedeemDataListsList().
 */
package app.lanvalor.com.ui.RedeemCoupon;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the redeemable coupons call: the status envelope and the coupons.
 */
public class CouponListResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    /**
     * This is filled from the key "response". When that key is absent, this is null, and so the
     * path to the coupons starts with null.
     */
    @SerializedName("response")
    private RedeemData redeemDataLists;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public RedeemData getRedeemDataLists() {
        return redeemDataLists;
    }

    /**
     * The object under "response". It holds only the coupon array.
     */
    public static class RedeemData {

        @SerializedName("coupons")
        private List<RedeemDataLists> redeemDataListsList;

        public List<RedeemDataLists> getRedeemDataListsList() {
            return redeemDataListsList;
        }
    }
}
