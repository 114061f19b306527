/*
 * Maps a profile-update reply whose status and statusCode arrive as strings rather than in a
 * Status block. It also carries a successful flag and a ProfileResponseUdpate body.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse (

    @SerializedName("status")
    @Expose
    var status: String,

    @SerializedName("statusCode")
    @Expose
    var statusCode: String,

    @SerializedName("statusMessage")
    @Expose
    var statusMessage: String,

    @SerializedName("response")
    @Expose
    var response: ProfileResponseUdpate,

    @SerializedName("successful")
    @Expose
    var successful: Boolean
)
