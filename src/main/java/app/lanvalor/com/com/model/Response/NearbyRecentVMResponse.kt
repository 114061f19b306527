package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of the nearby outlets call: the status envelope and the nearby and recent machine lists.
 */
data class NearbyRecentVMResponse(
    @Expose
    @SerializedName("status")
    val status: Status,
    @Expose
    @SerializedName("data")
    val data: Data
)
