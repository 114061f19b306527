package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Request.ComboCartRequest
import app.lanvalor.com.com.model.Request.UpdateCartRequest
import app.lanvalor.com.com.model.Response.ClearCartResponse
import app.lanvalor.com.com.model.Response.TransferCart
import app.lanvalor.com.com.model.Response.UpdateCartResponse
import app.lanvalor.com.com.service.api.CartService

import retrofit2.Response

/**
 * Forwards to CartService. The service takes the machine id as a String, so an Int id goes
 * through toString().
 */
class UpdateCartRepository(private val cartService: CartService) {

    suspend fun patchUpdateCart(machineId: Int?, updateCartRequest: List<UpdateCartRequest>): Response<UpdateCartResponse> {
        return cartService.patchUpdateCart(machineId.toString(), updateCartRequest)
    }

    /**
     * The body is passed by name, so replaceCart keeps its default of true.
     */
    suspend fun patchReplaceCart(machineId: Int?, updateCartRequest: List<UpdateCartRequest>): Response<UpdateCartResponse> {
        return cartService.patchReplaceCart(machineId.toString(), updateCartRequest = updateCartRequest)
    }

    suspend fun patchUpdateComboOffer(machineId: Int?, comboCartRequest: ComboCartRequest): Response<UpdateCartResponse> {
        return cartService.patchUpdateComboOffer(machineId.toString(), comboCartRequest)
    }

    suspend fun fetchCart(): Response<UpdateCartResponse> {
        return cartService.fetchCart()
    }

    suspend fun clearCart(): Response<ClearCartResponse> {
        return cartService.clearCart()
    }

    suspend fun transferCart(machineId: String): Response<TransferCart> {
        return cartService.postTransferCart(machineId)
    }
}
