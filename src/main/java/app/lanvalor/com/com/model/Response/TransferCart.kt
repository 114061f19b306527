/*
 * Maps a reply that holds a Status block and a data field read as a plain string.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransferCart (
    @Expose
    @SerializedName("status")
    val status: Status,

    @Expose
    @SerializedName("data")
    val data:String
)
