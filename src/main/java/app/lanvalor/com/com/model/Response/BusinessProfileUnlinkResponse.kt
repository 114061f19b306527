/*
 * Holds the JSON envelope for an unlink reply, with the same five keys as the other
 * business-profile replies.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can leave null in these non-null properties;
 * successful is the boolean outcome flag.
 */
data class BusinessProfileUnlinkResponse(
        @Expose
        @SerializedName("status")
        val status: String,
        @Expose
        @SerializedName("statusCode")
        val statusCode: String,
        @Expose
        @SerializedName("statusMessage")
        val statusMessage: String,
        @Expose
        @SerializedName("successful")
        val successful: Boolean,
        @Expose
        @SerializedName("response")
        val response: ResponseBusinessProfileUnlink
)
