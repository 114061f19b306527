package app.lanvalor.com.com.service.api

import app.lanvalor.com.com.model.Response.CategoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Takes no outlet, so the categories are not scoped to a machine.
 */
interface CategoriesService {

    // #region Get Categories
    @GET("/consumerbe/api/v2/item/category")
    @Headers("Content-Type: application/json")
    suspend fun fetchCategories(): Response<CategoriesResponse>
    // #endregion
}
