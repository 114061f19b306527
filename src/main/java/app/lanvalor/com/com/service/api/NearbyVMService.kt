/*
 * Declares GET lookups for outlets: one searches by coordinates with separate nearby and recent
 * limits, and the other resolves a UUID to a machine record. Both return Response wrappers that
 * the caller must check for success.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Response.FetchMachineIdViaUUIDResponse
import app.lanvalor.com.com.model.Response.NearbyRecentVMResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface NearbyVMService {

    /**
     * lat and lng are Strings, so they are sent exactly as given; the caller decides their format
     * and precision.
     */
    @GET("/consumerbe/api/v2/outlet/search")
    @Headers("Content-Type: application/json")
    suspend fun GetNearbyOutlet(
        @Query("nearbyLimit") nearbyLimit : Int,
        @Query("recentLimit") recentLimit : Int,
        @Query("lat") lat : String,
        @Query("lng") lng: String,
    ): Response<NearbyRecentVMResponse>

    /**
     * Retrofit URL-encodes the uuid before placing it in the path.
     */
    @GET("/consumerbe/api/v2/outlet/machinebyuuid/{uuid}")
    @Headers("Content-Type: application/json")
    suspend fun FetchMachineIdViaUUID(
        @Path("uuid") uuid : String,
    ): Response<FetchMachineIdViaUUIDResponse>

}
