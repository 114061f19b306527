/*
 * Wraps the category list with a CategoriesStatus header instead of the Status type that BuyAgain
 * and CancelOrderResponse use.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesResponse (
        @Expose
        @SerializedName("status")
        var status: CategoriesStatus,
        @Expose
        @SerializedName("data")
        var data: List<CategoriesData>
)
