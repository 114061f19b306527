/*
 * Request body sending a referral code with an optional oauth token, serialized by Gson.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestReferAndEarn(

    @SerializedName("referCode")
    @Expose
    var referCode: String,
    @SerializedName("oauthToken")
    @Expose
    var oauthToken: String?

)
