/*
 * Wraps a machine lookup reply as a FetchMachineIdViaUUIDStatus block plus its
 * FetchMachineIdViaUUIDData payload, from "status" and "data".
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FetchMachineIdViaUUIDResponse(
    @Expose
    @SerializedName("status")
    val status: FetchMachineIdViaUUIDStatus,
    @Expose
    @SerializedName("data")
    val data: FetchMachineIdViaUUIDData
)
