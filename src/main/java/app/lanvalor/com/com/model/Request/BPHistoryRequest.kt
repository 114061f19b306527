/*
 * Describes a from/to pair of strings plus an Int pgId and an optional uid as a JSON body.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * uid defaults to null, so callers may leave it out when constructing the request.
 */
data class BPHistoryRequest(
        @Expose
        @SerializedName("from")
        var from: String,
        @Expose
        @SerializedName("to")
        var to: String,
        @Expose
        @SerializedName("pgId")
        var pgId: Int,
        @Expose
        @SerializedName("uid")
        var uid: String? = null
)
