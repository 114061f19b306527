/*
 * Gson response for auth code options: a Status plus one Codes object under the data key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthCodeOptionsData(
    @Expose
    @SerializedName("status")
    val status: Status,
    @Expose
    @SerializedName("data")
    val `data`: Codes
)
