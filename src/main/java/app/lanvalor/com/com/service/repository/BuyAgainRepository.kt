/*
 * Fetches buy-again data for one machine id through the service. Nothing here checks the status or
 * the body, so callers must read both.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Response.BuyAgain
import app.lanvalor.com.com.service.api.BuyAgainService

import retrofit2.Response

class BuyAgainRepository(private val buyAgainService: BuyAgainService) {
    suspend fun getBuyagainData(machineId : Int): Response<BuyAgain>{
        return buyAgainService.GetBuyAgainData(machineId = machineId)
    }


}
