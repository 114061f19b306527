/*
 * Retrofit interface fetching previously purchased items for one outlet, with machineId placed in
 * the path; the HTTP status stays readable through the returned Response wrapper.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Response.BuyAgain
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface BuyAgainService {

    // #region Get Buy Again
    @GET("/consumerbe/api/v2/outlet/{machineId}/previously-purchased")
    @Headers("Content-Type: application/json")
    suspend fun GetBuyAgainData(
        @Path("machineId")
        machineId: Int
    ): Response<BuyAgain>
    // #endregion

}
