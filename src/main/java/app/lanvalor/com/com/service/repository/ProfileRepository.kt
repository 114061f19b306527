/*
 * Thin suspend wrapper over ProfileDetailsService. Each method hands its request straight to the
 * service and returns the Retrofit Response unchanged, so status codes, error bodies and thrown
 * network errors all reach the caller as the service produced them.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Request.ProfileDetailsRequest
import app.lanvalor.com.com.model.Request.UpdateProfileRequest
import app.lanvalor.com.com.model.Response.ProfileDetailsResponse
import app.lanvalor.com.com.model.Response.UpdateProfileResponse
import app.lanvalor.com.com.service.api.ProfileDetailsService

import retrofit2.Response

class ProfileRepository(private val profileDetailsService: ProfileDetailsService) {

    suspend fun fetchUserProfile(profileDetailsRequest: ProfileDetailsRequest): Response<ProfileDetailsResponse> {
        return profileDetailsService.fetchUserProfile(profileDetailsRequest)
    }

    suspend fun updateProfile(updateProfileRequest: UpdateProfileRequest): Response<UpdateProfileResponse> {
        return profileDetailsService.UpdateUserProfile(updateProfileRequest)
    }
}
