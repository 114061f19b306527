/*
 * Forwards a single call to the categories service. The Response, including any error status,
 * reaches the caller untouched, and exceptions are not caught.
 */
package app.lanvalor.com.com.service.repository

import app.lanvalor.com.com.model.Response.CategoriesResponse
import app.lanvalor.com.com.service.api.CategoriesService

import retrofit2.Response

class CategoriesRepository(private val categoriesService: CategoriesService) {
    suspend fun fetchCategories():Response<CategoriesResponse>{
        return categoriesService.fetchCategories()
    }
}
