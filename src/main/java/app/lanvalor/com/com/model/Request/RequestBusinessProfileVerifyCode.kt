/*
 * Gson request body that pairs a string pass code with the integer verificationAttemptId key that
 * RequestBusinesProfileResendOtp also sends.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestBusinessProfileVerifyCode(

    @Expose
    @SerializedName("passCode")
    var passCode: String,

    @Expose
    @SerializedName("verificationAttemptId")
    var verificationAttemptId: Int

)
