/*
 * Models a reply with string status, statusCode and statusMessage fields plus a nested
 * BPHistoryData, with statusCode kept as text rather than a number.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BPHistoryResponse(
    @SerializedName("status")
    @Expose
    var status: String,

    @SerializedName("statusCode")
    @Expose
    var statusCode: String,

    @SerializedName("statusMessage")
    @Expose
    var statusMessage: String,

    @SerializedName("data")
    @Expose
    var data: BPHistoryData


) {

}
