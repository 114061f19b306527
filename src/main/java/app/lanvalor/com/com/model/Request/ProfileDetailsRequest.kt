/*
 * Wraps a required RequestProfileDetails, which Gson writes as a nested object under the key
 * request.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileDetailsRequest(
    @Expose
    @SerializedName ("request")
    var request : RequestProfileDetails
)
