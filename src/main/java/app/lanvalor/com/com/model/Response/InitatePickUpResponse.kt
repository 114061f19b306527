/*
 * Holds a flat status reply with no data payload: a status string, a numeric statusCode and a
 * statusMessage.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can change it after Gson has filled it.
 */
data class InitatePickUpResponse(
    @Expose
    @SerializedName("status")
    var status: String,
    @Expose
    @SerializedName("statusCode")
    var statusCode: Int,
    @Expose
    @SerializedName("statusMessage")
    var statusMessage: String
)
