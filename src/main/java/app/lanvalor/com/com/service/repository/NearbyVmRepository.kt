/*
 * Looks up nearby and recent machines for a location, and resolves a machine id from a uuid,
 * through the nearby VM service.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Response.FetchMachineIdViaUUIDResponse
import app.lanvalor.com.com.model.Response.NearbyRecentVMResponse
import app.lanvalor.com.com.service.api.NearbyVMService

import retrofit2.Response

class NearbyVmRepository(private val nearbyVMService: NearbyVMService) {
    suspend fun getNearbyoutlet(nearByLimit: Int,recentLimit: Int,lat:String,lng:String): Response<NearbyRecentVMResponse> {
        // Coordinates arrive here as Strings rather than Doubles. Every argument is named, so the
        // service's parameter order does not matter.
        return nearbyVMService.GetNearbyOutlet(nearbyLimit=nearByLimit,recentLimit= recentLimit,lat= lat,lng= lng)
    }

    suspend fun FetchMachineIdViaUUID(uuid: String): Response<FetchMachineIdViaUUIDResponse> {
        return nearbyVMService.FetchMachineIdViaUUID(uuid)
    }

}
