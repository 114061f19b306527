/*
 * Forwards a location-based search and paged outlet inventory requests to the global search
 * service, returning each Response unchanged.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Response.GlobalSearchResponse
import app.lanvalor.com.com.model.Response.OutletInventoryResponse
import app.lanvalor.com.com.service.api.GlobalSearchService

import retrofit2.Response

class GlobalSearchRepository(private val globalSearchService: GlobalSearchService) {
    suspend fun getGlobalSearch(lat: Double, lng: Double, searchQuery: String): Response<GlobalSearchResponse> {
        return globalSearchService.getGlobalSearch(lat, lng, searchQuery)
    }

    suspend fun getOutletInventory(
        lat: Double,
        lng: Double,
        page: Int,
        size: Int,
        mvId: Int,
        categoryId: Int
    ): Response<OutletInventoryResponse> {
        // Arguments are passed by position. page, size, mvId and categoryId are all Int, so
        // reordering the service's parameters would compile yet mix up their values.
        return globalSearchService.getOutletInventory(lat, lng, page, size, mvId, categoryId)
    }
}
