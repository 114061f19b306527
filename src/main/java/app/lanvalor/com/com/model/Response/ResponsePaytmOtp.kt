/*
 * Carries the isUserLinked value from a JSON reply as text, not as a Boolean.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponsePaytmOtp(
    @SerializedName("isUserLinked")
    @Expose
    var isUserLinked: String
)
