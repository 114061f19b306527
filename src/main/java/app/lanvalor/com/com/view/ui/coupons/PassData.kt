package app.lanvalor.com.com.view.ui.coupons

import app.lanvalor.com.com.model.Response.CouponData

/**
 * Tells the host screen which coupon was tapped, its row and whether it came from the applicable
 * list.
 */
interface PassData {
    fun selectedCoupon(coupon: CouponData, position: Int, applicable: Boolean)
}
