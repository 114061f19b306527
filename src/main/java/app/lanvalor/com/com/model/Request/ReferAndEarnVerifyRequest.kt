/*
 * Wraps a required RequestReferAndEarn as the nested request object of the JSON body.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReferAndEarnVerifyRequest(
    @Expose
    @SerializedName ("request")
    var request : RequestReferAndEarn
)
