/*
 * Holds the referral status string that Gson reads from the referralStatus JSON key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseReferAndEarn(
    @Expose
    @SerializedName("referralStatus")
    var referralStatus: String,

)
