/*
 * Declares two JSON POST endpoints for reading and updating the user's profile. Each takes a
 * request object as its body and returns a Response that the caller checks for success.
 */
package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Request.ProfileDetailsRequest
import app.lanvalor.com.com.model.Request.UpdateProfileRequest
import app.lanvalor.com.com.model.Response.ProfileDetailsResponse
import app.lanvalor.com.com.model.Response.UpdateProfileResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ProfileDetailsService {

    /**
     * Reading uses POST, so the lookup fields travel in the JSON body rather than in the URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/auth/user/profile/details")
    suspend fun fetchUserProfile(
        @Body profileDetailsRequest : ProfileDetailsRequest
    ): Response<ProfileDetailsResponse>

    @Headers("Content-Type: application/json")
    @POST("/auth/user/profile/update")
    suspend fun UpdateUserProfile(
        @Body updateProfileRequest : UpdateProfileRequest
    ): Response<UpdateProfileResponse>
}
