/*
 * Retrofit interface that fetches one outlet's items with optional sorting, tray, price and
 * category filters, using the same path as InventoryService.GetInventoryData.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Response.InventoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit omits any query whose argument is null, so passing all nulls yields the same URL as
 * GetInventoryData; price bounds are sent via toString, so 49.5 becomes price_min=49.5.
 */
interface FilterService {

    // #region Get Inventory Filter
    @GET("/consumerbe/api/v2/outlet/{machineId}/items")
    @Headers("Content-Type: application/json")
    suspend fun GetInventoryFilterData(
        @Path("machineId")
        machineId: Int,
        @Query("sort_by")
        sort_by:String?,
        @Query("sort_order")
        sort_order:String?,
        @Query("exclude_inactive")
        exclude_inactive:Boolean?,
        @Query("tray_level")
        tray_level:Int?,
        @Query("price_min")
        price_min:Number?,
        @Query("price_max")
        price_max:Number?,
        @Query("category_id_arr")
        category_id_arr:String?
    ): Response<InventoryResponse>
    // #endregion
}
