/*
 * Retrofit interface for location-based lookups: both GETs send lat and lng as query parameters,
 * one adding a search string and the other paging through outlet inventory filtered by mvId and
 * categoryId.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Response.GlobalSearchResponse
import app.lanvalor.com.com.model.Response.OutletInventoryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface GlobalSearchService {

    /**
     * Retrofit URL-encodes searchQuery, so spaces and symbols can be passed as typed.
     */
    @GET("/consumerbe/api/v2/search/global")
    @Headers("Content-Type: application/json")
    suspend fun getGlobalSearch(
        @Query("lat")
        lat: Double,
        @Query("lng")
        lng: Double,
        @Query("searchQuery")
        searchQuery: String
    ): Response<GlobalSearchResponse>

    /**
     * All six parameters are non-null, so every request carries page, size, mvId and categoryId.
     */
    @GET("/consumerbe/api/v2/outlet-wise/inventory")
    @Headers("Content-Type: application/json")
    suspend fun getOutletInventory(
        @Query("lat")
        lat: Double,
        @Query("lng")
        lng: Double,
        @Query("page")
        page: Int,
        @Query("size")
        size: Int,
        @Query("mvId")
        mvId: Int,
        @Query("categoryId")
        categoryId: Int
    ): Response<OutletInventoryResponse>
}
