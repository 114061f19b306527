/*
 * Holds one entry of a clear-cart reply, an mvId and an mvName, both mutable after parsing.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClearCartData(
    @field:Expose
    @field:SerializedName("mvId")
    var mvId: Int,

    @field:Expose
    @field:SerializedName("mvName")
    var mvName: String
)
