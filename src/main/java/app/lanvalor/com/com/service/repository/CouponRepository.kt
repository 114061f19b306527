/*
 * Forwards coupon and loyalty calls to the coupon service and adds no logic of its own. Coupon
 * lookups and applies each come in two overloads: one takes an Int pgId or a CouponApplyRequest,
 * the other an order id String or a CouponApplyRequestviaOrderID. Kotlin picks the overload from
 * the argument's static type, so the caller decides which service variant runs.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.CouponApplyRequestviaOrderID
import app.lanvalor.com.com.model.Request.CouponApplyRequest
import app.lanvalor.com.com.model.Response.ApplicableCoupons
import app.lanvalor.com.com.model.Response.AutoApplyCouponResponse
import app.lanvalor.com.com.model.Response.CouponApplyResponse
import app.lanvalor.com.com.model.Response.LoyaltyRewards
import app.lanvalor.com.com.model.Response.RemovecouponResponse
import app.lanvalor.com.com.service.api.CouponService

import retrofit2.Response

class CouponRepository(private val couponService: CouponService) {
    suspend fun fetchCoupons(pgId:Int):Response<ApplicableCoupons>{
        return couponService.fetchCoupon(pgId)
    }
    /**
     * The String overload handles an order id: passing 12 selects the Int version above, while
     * passing "12" selects this one.
     */
    suspend fun fetchCoupons(orderID:String):Response<ApplicableCoupons>{
        return couponService.fetchCoupon(orderID)
    }
    suspend fun postCouponApply(couponApplyRequest: CouponApplyRequest):Response<CouponApplyResponse>{
        return couponService.postCouponApply(couponApplyRequest)
    }
    suspend fun postCouponApply(couponApplyRequest: CouponApplyRequestviaOrderID):Response<CouponApplyResponse>{
        return couponService.postCouponApply(couponApplyRequest)
    }

    /**
     * Takes no arguments, so nothing here names which coupon is removed.
     */
    suspend fun postCouponRemove():Response<RemovecouponResponse>{
        return couponService.postCouponRemove()
    }

    /**
     * pgId may be null and is forwarded as is to the service method named fatchApplicableCoupon.
     */
    suspend fun autoApplyCoupon(pgId: Int?):Response<AutoApplyCouponResponse>{
        return couponService.fatchApplicableCoupon(pgId = pgId)
    }

    suspend fun fetchLoyaltyRewards():Response<LoyaltyRewards>{
        return couponService.fetchLoyaltyRewards()
    }

    /**
     * Returns the same LoyaltyRewards type as fetchLoyaltyRewards, but the request carries the
     * given order id.
     */
    suspend fun tagOrderFetchLoyaltyReward(orderID: String):Response<LoyaltyRewards>{
        return couponService.tagOrderFetchLoyaltyReward(orderID)
    }

}
