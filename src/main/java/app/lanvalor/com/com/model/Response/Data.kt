/*
 * Holds two RecentVMResponse lists read from the "nearbyMachines" and "recentMachines" keys, so
 * both lists share one element type.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("nearbyMachines")
    var nearbyMachines: List<RecentVMResponse>,
    @Expose
    @SerializedName("recentMachines")
    var recentMachines: List<RecentVMResponse>
)
