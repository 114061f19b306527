/*
 * Declares two GET calls that load a machine's combo offers and its specials, both keyed by the
 * same Int machine id in the path.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Response.ComboOffer
import app.lanvalor.com.com.model.Response.TodaysSpecialResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface TodaysSpecialService {

    /**
     * For example, machineId 12 requests /consumerbe/api/v2/outlet/12/combo; GetTodaysSpecial
     * differs only in its last segment.
     */
    @GET("/consumerbe/api/v2/outlet/{machineId}/combo")
    @Headers("Content-Type: application/json")
    suspend fun FetchComboOffers(
        @Path("machineId") machineId : Int,
    ): Response<ComboOffer>

    @GET("/consumerbe/api/v2/outlet/{machineId}/special")
    @Headers("Content-Type: application/json")
    suspend fun GetTodaysSpecial(
        @Path("machineId") machineId : Int,
    ): Response<TodaysSpecialResponse>

}
