/*
 * Wraps the outlet-inventory reply, reusing BannerResponseStatus for its status and listing the
 * outlets as OutletInventoryData.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OutletInventoryResponse (
    @Expose
    @SerializedName("status")
    val status:BannerResponseStatus,

    @Expose
    @SerializedName("data")
    val data:List<OutletInventoryData>
)
