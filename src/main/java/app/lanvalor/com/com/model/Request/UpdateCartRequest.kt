/*
 * Gson body carrying a slotId and a count, both serialized as JSON integers.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateCartRequest(

    @SerializedName("slotId")
    @Expose
    var slotId: Int,
    @SerializedName("count")
    @Expose
    var count: Int
)
