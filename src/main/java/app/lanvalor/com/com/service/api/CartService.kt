/*
 * Retrofit interface for the server-side cart. Items are written with PATCH, read with GET,
 * emptied with DELETE and moved to a machine with POST. All three PATCH calls share their
 * UpdateCartResponse reply type with fetchCart.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Request.ComboCartRequest
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.ClearCartResponse
import app.lanvalor.com.com.model.Response.TransferCart
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CartService {

    /**
     * Same URL as patchUpdateCart; the only difference is the replace-cart query, which defaults
     * to true, so a plain call adds replace-cart=true and passing false sends replace-cart=false.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/consumerbe/api/v2/cart")
    suspend fun patchReplaceCart(
        @Query("machineId")
        machineId: String,
        @Query("replace-cart")
        replaceCart: Boolean = true,
        @Body
        updateCartRequest: List<UpdateCartRequest>
    ): Response<UpdateCartResponse>

    /**
     * With no replace-cart query, the request carries just machineId and the item list.
     */
    @Headers("Content-Type: application/json")
    @PATCH("/consumerbe/api/v2/cart")
    suspend fun patchUpdateCart(
        @Query("machineId")
        machineId: String,
        @Body
        updateCartRequest: List<UpdateCartRequest>
    ): Response<UpdateCartResponse>
    /**
     * The path lacks a leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root; the two match only when the base URL has no path.
     */
    @Headers("Content-Type: application/json")
    @PATCH("consumerbe/api/v2/cart/combo")
    suspend fun patchUpdateComboOffer(
        @Query("machineId")
        machineId: String,
        @Body
        comboCartRequest: ComboCartRequest
    ):Response<UpdateCartResponse>
    @GET("/consumerbe/api/v2/cart")
    @Headers("Content-Type: application/json")
    suspend fun fetchCart():Response<UpdateCartResponse>

    @DELETE("/consumerbe/api/v2/cart")
    @Headers("Content-Type: application/json")
    suspend fun clearCart():Response<ClearCartResponse>

    /**
     * machineId goes in the path rather than a query here, and the POST carries neither a body nor
     * a Content-Type header.
     */
    @POST("/consumerbe/api/v2/cart/{machineId}/transfer")
    suspend fun postTransferCart(
        @Path("machineId")
        machineId: String
    ):Response<TransferCart>

}
