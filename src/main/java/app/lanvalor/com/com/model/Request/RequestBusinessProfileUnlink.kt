/*
 * Gson request body with only the platform and device strings; unlike RequestBusinesProfile it has
 * no email.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestBusinessProfileUnlink(

    @Expose
    @SerializedName("sourcePlatform")
    var sourcePlatform: String,

    @Expose
    @SerializedName("deviceId")
    var deviceId: String

)
