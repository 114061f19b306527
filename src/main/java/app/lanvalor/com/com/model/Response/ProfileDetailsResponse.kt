/*
 * Wraps the result of a profile lookup. Its status fields sit beside the profile itself, which
 * Gson nests from the response key into ResponseProfileDetails.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property statusMessage is the only nullable one here.
 */
data class ProfileDetailsResponse(
    @SerializedName("status")
    @Expose
    var status: String,

    @SerializedName("statusCode")
    @Expose
    var statusCode: String,

    @SerializedName("statusMessage")
    @Expose
    var statusMessage: String?,

    @SerializedName("successful")
    @Expose
    var successful: Boolean,


    @SerializedName("response")
    @Expose
    var response: ResponseProfileDetails,

    )
