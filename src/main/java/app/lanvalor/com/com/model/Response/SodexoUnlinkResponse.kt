/*
 * Pairs a BannerResponseStatus with an UnlinkResponseData payload, which Gson reads from the
 * status and data keys.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SodexoUnlinkResponse(
    @Expose
    @SerializedName("status")
    val status: BannerResponseStatus,
    @Expose
    @SerializedName("data")
    val data: UnlinkResponseData
)
