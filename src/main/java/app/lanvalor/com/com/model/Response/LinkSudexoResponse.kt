/*
 * Wraps LinkSudexoData under the JSON key data, beside a Status object under status.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LinkSudexoResponse(

    @SerializedName("data")
    @Expose
    val linkSudexoData: LinkSudexoData,

    @SerializedName("status")
    @Expose
    val status: Status
)
