/*
 * Passes a machine id to the banner service and returns its Response unchanged. Being suspend, it
 * must be called from a coroutine.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Response.BannerResponse
import app.lanvalor.com.com.service.api.BannerService

import retrofit2.Response

class BannerRepository(private val bannerService: BannerService) {
    suspend fun getGlobalBanner(machineId: Int) : Response<BannerResponse>{
        return bannerService.GetGlobalBanner(machineId = machineId)
    }
}
