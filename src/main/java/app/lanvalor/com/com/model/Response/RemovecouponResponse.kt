/*
 * Gson model that pairs a string under "data" with a Status object under "status".
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemovecouponResponse (
    @Expose @SerializedName("data") val data: String,
    @Expose @SerializedName("status") val status: Status
)
