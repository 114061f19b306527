/*
 * Gson response to verifying an auth code: a Status plus AuthCodeVerifyResponseData under the data
 * key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthCodeVerifyResponse(
    @Expose
    @SerializedName("status")
    val status: Status,
    @Expose
    @SerializedName("data")
    val `data`: AuthCodeVerifyResponseData

)
