/*
 * Gson model of one coupon, only read. Gson sets each field from its key, and the getters return
 * the values unchanged.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

/**
 * One recharge coupon: its id, name, description, image and the amount range it applies to.
 */
public class ResponseCoupon {

    /**
     * A primitive int, so a coupon sent without an id reads as 0.
     */
    @SerializedName("couponId")
    private int couponId;

    @SerializedName("couponName")
    private String couponName;

    @SerializedName("couponDescription")
    private String couponDescription;

    @SerializedName("couponImage")
    private String couponImage;

    /**
     * Both bounds are primitive doubles, so a missing bound reads as 0.0. Nothing here checks that
     * minAmount is at most maxAmount.
     */
    @SerializedName("minAmount")
    private double minAmount;

    @SerializedName("maxAmount")
    private double maxAmount;

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public String getCouponImage() {
        return couponImage;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }
}
