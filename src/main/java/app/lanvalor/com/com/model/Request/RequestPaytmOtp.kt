/*
 * Gson request body with mobile number, state and OTP strings; it uses the same mobileNo key as
 * RequestLinkWallet.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestPaytmOtp(

    @Expose
    @SerializedName("mobileNo")
    var mobileNo : String,

    @Expose
    @SerializedName("state")
    var state : String,

    @Expose
    @SerializedName("otp")
    var otp: String
)
