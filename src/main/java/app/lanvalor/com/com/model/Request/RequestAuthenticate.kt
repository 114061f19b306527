/*
 * Carries a required mobileNo and a nullable googleId; with Gson defaults a null googleId is left
 * out of the output.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestAuthenticate (

    @Expose
    @SerializedName ("mobileNo")
    var mobileNo : String,
    @Expose
    @SerializedName ("googleId")
    var googleId : String?
)
