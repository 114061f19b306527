/*
 * Retrofit interface for an outlet's item list and a single item's details; the list call shares
 * its path with FilterService.GetInventoryFilterData but sends no queries.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Response.InventoryResponse
import app.lanvalor.com.com.model.Response.ProductDetailResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getProductDetails takes all its identifiers as queries, not path segments, naming the item by
 * mvId and slotId on a machineId.
 */
interface InventoryService {

    // #region Get Inventory
    @GET("/consumerbe/api/v2/outlet/{machineId}/items")
    @Headers("Content-Type: application/json")
    suspend fun GetInventoryData(
        @Path("machineId")
        machineId: Int
    ): Response<InventoryResponse>
    // #endregion

    @GET("/consumerbe/api/v2/outlet/machine/item-details")
    @Headers("Content-Type: application/json")
    suspend fun getProductDetails(
        @Query("mvId")
        mvId: Int,
        @Query("slotId")
        slotId: Int,
        @Query("machineId")
        machineId: Int
    ): Response<ProductDetailResponse>
}
