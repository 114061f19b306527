/*
 * Gson request body that puts mobile number, request id, OTP, push token, platform and device id
 * in one payload.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property mobileNumber is written under the JSON key mobileNo, so renaming the property
 * leaves the wire format unchanged.
 */
data class RequestLogin(

    @Expose
    @SerializedName("mobileNo")
    var mobileNumber: String,

    @Expose
    @SerializedName("requestId")
    var requestId: String,

    @Expose
    @SerializedName("otp")
    var otp: String,

    @Expose
    @SerializedName("fcmUserToken")
    var fcmUserToken: String,

    @Expose
    @SerializedName("sourcePlatform")
    var sourcePlatform: String,

    @Expose
    @SerializedName("deviceId")
    var deviceId: String)
