/*
 * Forwards a machine's inventory filter criteria to the filter service and returns its Response
 * unchanged.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Response.InventoryResponse
import app.lanvalor.com.com.service.api.FilterService

import retrofit2.Response

class FilterRepository(private val filterService: FilterService) {
    /**
     * Only machineId is required. Each nullable filter is passed through as null when unset.
     */
    suspend fun getInventoryFilterData(
        machineId: Int,
        sort_by: String?,
        sort_order: String?,
        exclude_inactive: Boolean?,
        tray_level: Int?,
        price_min: Number?,
        price_max:Number?,
        category_id_arr: String?
    ):Response<InventoryResponse>{
        // Arguments go by position, so this order must match the service's parameters. sort_by and
        // sort_order share a type, as do price_min and price_max, so swapping either pair would
        // still compile but send the wrong values.
        return filterService.GetInventoryFilterData(
            machineId,
            sort_by,
            sort_order,
            exclude_inactive,
            tray_level,
            price_min,
            price_max,
            category_id_arr)
    }

}
