/*
 * Models a registration reply carrying string status, statusCode and statusMessage, a Boolean
 * successful flag and a nested ResponseBusinessProfileRegister body.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Boolean successful field is parsed separately from the string status, and nothing in this
 * class keeps the two consistent.
 */
data class BusinessProfileRegisterResponse(
    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("statusCode")
    @Expose
    val statusCode: String,

    @SerializedName("statusMessage")
    @Expose
    val statusMessage: String,

    @SerializedName("successful")
    @Expose
    val successful: Boolean,

    @SerializedName("response")
    @Expose
    val response: ResponseBusinessProfileRegister
) {

}
