/*
 * Maps a reply that pairs a Status object with a data list of ResponseInventory items.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BuyAgain(
        @Expose
        @SerializedName("status")
        val status: Status,
        @Expose
        @SerializedName("data")
        val data: List<ResponseInventory>
)
