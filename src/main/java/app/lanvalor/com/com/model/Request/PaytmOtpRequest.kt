/*
 * Nests a nullable payload object under the key request; with Gson defaults a null value leaves
 * that key out.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class
PaytmOtpRequest(
    @Expose
    @SerializedName("request")
    var request: RequestPaytmOtp?
)
