/*
 * Retrofit interface for coupons and loyalty rewards, covering cart calls keyed by pgId and
 * post-order calls under the kiosk path keyed by an order id. postCouponApply and fetchCoupon are
 * each overloaded, so the argument's type picks the endpoint. postCouponRemove clears the cart
 * coupon with a bodiless DELETE.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.CouponApplyRequestviaOrderID
import app.lanvalor.com.com.model.Request.CouponApplyRequest
import app.lanvalor.com.com.model.Response.ApplicableCoupons
import app.lanvalor.com.com.model.Response.AutoApplyCouponResponse
import app.lanvalor.com.com.model.Response.CouponApplyResponse
import app.lanvalor.com.com.model.Response.LoyaltyRewards
import app.lanvalor.com.com.model.Response.RemovecouponResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {

    /**
     * An Int argument selects this cart endpoint; the String overload below reaches the post-order
     * one.
     */
    @GET("/consumerbe/api/v2/coupon")
    @Headers("Content-Type: application/json")
    suspend fun fetchCoupon(
        @Query("pgId")
        pgId: Int
    ):Response<ApplicableCoupons>

    @POST("/consumerbe/api/v2/cart/coupon")
    @Headers("Content-Type: application/json")
    suspend fun postCouponApply(
        @Body
        couponApplyRequest: CouponApplyRequest
    ):Response<CouponApplyResponse>

    /**
     * Passing a CouponApplyRequestviaOrderID instead of a CouponApplyRequest routes the apply to
     * the post-order endpoint.
     */
    @POST("/consumerbe/api/v2/kiosk/post-order/coupon")
    @Headers("Content-Type: application/json")
    suspend fun postCouponApply(
        @Body
        couponApplyRequest: CouponApplyRequestviaOrderID
    ):Response<CouponApplyResponse>

    @GET("/consumerbe/api/v2/user/loyalty/details")
    @Headers("Content-Type: application/json")
    suspend fun fetchLoyaltyRewards(
    ):Response<LoyaltyRewards>


    /**
     * pgId may be null, and Retrofit then leaves the pgId query off the URL; the path has no
     * leading slash, so it resolves against the base URL's path.
     */
    @GET("consumerbe/api/v2/coupon/auto-applicable")
    @Headers("Content-Type: application/json")
    suspend fun fatchApplicableCoupon(
        @Query("pgId")
        pgId: Int?
    ):Response<AutoApplyCouponResponse>

    @GET("/consumerbe/api/v2/kiosk/post-order/coupon")
    @Headers("Content-Type: application/json")
    suspend fun fetchCoupon(
        @Query("orderId")
        orderId: String
    ):Response<ApplicableCoupons>


    @DELETE("/consumerbe/api/v2/cart/coupon")
    @Headers("Content-Type: application/json")
    suspend fun postCouponRemove(
    ):Response<RemovecouponResponse>


    /**
     * orderID fills the path and no body is sent; the reply shares the LoyaltyRewards type with
     * fetchLoyaltyRewards.
     */
    @POST("/consumerbe/api/v2/user/loyalty/{orderID}/tag")
    @Headers("Content-Type: application/json")
    suspend fun tagOrderFetchLoyaltyReward(
        @Path("orderID")
        orderID:String
    ):Response<LoyaltyRewards>

}
