/*
 * Retrofit interface fetching the banner list for one outlet; machineId is put into the URL path,
 * and the result arrives wrapped in Retrofit's Response.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Response.BannerResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface BannerService {

    // #region Get Banner
    @GET("/consumerbe/api/v2/outlet/{machineId}/banners")
    @Headers("Content-Type: application/json")
    suspend fun GetGlobalBanner(
        @Path("machineId")
        machineId: Int
    ): Response<BannerResponse>
    // #endregion
}
