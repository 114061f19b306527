/*
 * Holds the integer machineId and operationalStatus fields from the "data" object of a machine
 * lookup reply.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchMachineIdViaUUIDData(
    @Expose
    @SerializedName("machineId")
    val machineId: Int,
    @Expose
    @SerializedName("operationalStatus")
    val operationalStatus: Int
)
