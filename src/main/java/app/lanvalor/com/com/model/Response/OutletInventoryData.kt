/*
 * Describes one outlet by its vm id, name and address, with the contents of its slots as a list of
 * slotDetails.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OutletInventoryData(
    @Expose
    @SerializedName("vmId")
    val vmId: Int,

    @Expose
    @SerializedName("vmName")
    val vmName: String,

    @Expose
    @SerializedName("address")
    val address: String,

    @Expose
    @SerializedName("slotDetails")
    val slotDetails: List<slotDetails>,
)
