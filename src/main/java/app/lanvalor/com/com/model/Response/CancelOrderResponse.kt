/*
 * Reads a cancel-order reply whose data is typed Any, so Gson fills it with generic maps, lists,
 * numbers or strings.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(
        @Expose
        @SerializedName("data")
        val data: Any,
        @Expose
        @SerializedName("status")
        val status: Status
)
