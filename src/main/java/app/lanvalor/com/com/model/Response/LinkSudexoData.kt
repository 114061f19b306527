/*
 * Carries a redirect URL and a request id from a link reply, both non-null Strings.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LinkSudexoData(
    @SerializedName("redirectUrl")
    @Expose
    val redirectUrl: String,
    @SerializedName("requestId")
    @Expose
    val requestId: String
)
