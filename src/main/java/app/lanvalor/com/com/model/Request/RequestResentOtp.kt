/*
 * Gson body pairing a mobile number with a requestId; ResentOTPRequest wraps it under the key
 * request.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestResentOtp(

    @SerializedName("mobileNo")
    @Expose
    var mobileNo: String,
    @SerializedName("requestId")
    @Expose
    var requestId: String

)
