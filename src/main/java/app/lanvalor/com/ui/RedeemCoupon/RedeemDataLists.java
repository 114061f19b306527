/*
 * Gson model of one coupon in the redeem list. Each field comes from the JSON key in its
 * annotation and can only be read through its getter.
 */
package app.lanvalor.com.ui.RedeemCoupon;

import com.google.gson.annotations.SerializedName;

/**
 * One redeemable coupon: its name, description and image.
 */
public class RedeemDataLists {

    @SerializedName("couponName")
    private String couponName;

    @SerializedName("couponDescription")
    private String couponDescription;

    @SerializedName("couponImage")
    private String couponImage;

    public String getCouponName() {
        return couponName;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public String getCouponImage() {
        return couponImage;
    }
}
