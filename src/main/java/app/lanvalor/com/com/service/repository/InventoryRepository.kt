/*
 * Reads a machine's inventory and a single product's details through the inventory service,
 * returning each Response unchanged.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Response.InventoryResponse
import app.lanvalor.com.com.model.Response.ProductDetailResponse
import app.lanvalor.com.com.service.api.InventoryService

import retrofit2.Response

class InventoryRepository(private val inventoryService: InventoryService) {
    suspend fun getInventoryData(machineId : Int):Response<InventoryResponse>{
        return inventoryService.GetInventoryData(machineId = machineId)
    }

    suspend fun getProductDetails(mvId: Int, slotId: Int, machineId: Int): Response<ProductDetailResponse> {
        // mvId, slotId and machineId are all Int and passed by position, so their order must match
        // the service signature exactly.
        return inventoryService.getProductDetails(mvId, slotId, machineId)
    }

}
