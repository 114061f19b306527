/*
 * Gson request body with one integer attempt identifier, sent as a JSON number.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestBusinesProfileResendOtp(

    @Expose
    @SerializedName("verificationAttemptId")
    var verificationAttemptId:Int
)
