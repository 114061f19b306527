/*
 * Maps an OTP reply where only status is non-null; statusCode, statusMessage, successful and
 * response are nullable, so readers must handle their absence.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaytmOtpResponse(
    @SerializedName("status")
    @Expose
    var status: String,
    @SerializedName("statusCode")
    @Expose
    var statusCode: String?,
    @SerializedName("statusMessage")
    @Expose
    var statusMessage: String?,
    @SerializedName("successful")
    @Expose
    var successful: Boolean?,
    @SerializedName("response")
    @Expose
    var response: ResponsePaytmOtp?
)
