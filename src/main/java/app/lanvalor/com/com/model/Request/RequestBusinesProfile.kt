/*
 * Gson request body with a business email, platform and device id, all declared non-null, under
 * the JSON keys shown.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestBusinesProfile(

    @Expose
    @SerializedName("businessEmail")
    var businessEmail: String,

    @Expose
    @SerializedName("sourcePlatform")
    var sourcePlatform: String,

    @Expose
    @SerializedName("deviceId")
    var deviceId: String

)
