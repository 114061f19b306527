/*
 * Describes the outcome of a banner request as a success flag plus code, message and timestamp,
 * all three kept as raw strings.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BannerResponseStatus(

    @SerializedName("success")
    @Expose
    val success: Boolean,

    @SerializedName("code")
    @Expose
    val code: String,

    @SerializedName("message")
    @Expose
    val message: String,

    @SerializedName("timestamp")
    @Expose
    val timestamp: String
) {

}
