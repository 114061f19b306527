/*
 * Fetches a machine's special items and its combo offers through TodaysSpecialService. Both calls
 * take the same Int machine id and return the raw Retrofit Response for the caller to inspect.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Response.ComboOffer
import app.lanvalor.com.com.model.Response.TodaysSpecialResponse
import app.lanvalor.com.com.service.api.TodaysSpecialService

import retrofit2.Response

class TodaysSpecialRepository(private val todaysSpecialService: TodaysSpecialService) {

    suspend fun getTodaysSpecial(machineId: Int): Response<TodaysSpecialResponse> {
        return todaysSpecialService.GetTodaysSpecial(machineId)
    }

    suspend fun getComboOffers(machineId: Int): Response<ComboOffer> {
        return todaysSpecialService.FetchComboOffers(machineId)
    }
}
