/*
 * Gson request body with one nullable token; by default Gson leaves null fields out of its output.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestProfileDetails(

    @Expose
    @SerializedName("oauthToken")
    var oauthToken: String?
)
