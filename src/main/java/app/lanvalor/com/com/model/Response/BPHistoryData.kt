/*
 * Carries a count and a payload list of Payload entries, both declared var so they can be
 * reassigned after parsing.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BPHistoryData(
    @SerializedName("count")
    @Expose
    var count: Int,

    @SerializedName("payload")
    @Expose
    var payload: List<Payload>
)
