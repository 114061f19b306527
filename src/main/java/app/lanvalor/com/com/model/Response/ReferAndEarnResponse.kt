/*
 * Gson model for a refer-and-earn reply. Three status strings and a success flag wrap the
 * ResponseReferAndEarn payload found under the "response" key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReferAndEarnResponse (

        @Expose @SerializedName("status")     var status: String,
        @Expose @SerializedName("statusCode") var statusCode: String,
        @Expose @SerializedName("statusMessage")  var statusMessage: String,
        @Expose @SerializedName("response") var response: ResponseReferAndEarn,
        @Expose @SerializedName("successful") var successful: Boolean

)
