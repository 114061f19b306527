/*
 * Pairs the CheckSodexoLinkData object under JSON key data with a Status object under key status.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckSodexoLinkResponse(
    @field:Expose
    @field:SerializedName("data")
    val data: CheckSodexoLinkData,
    @field:Expose
    @field:SerializedName("status")
    val status: Status
)
