/*
 * Models the order-history reply, where status, code and message arrive as flat strings and the
 * orders arrive as a list of ResponseOrderHistory.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse (
    @Expose
    @SerializedName("status")
    var status:String,

    @Expose
    @SerializedName("statusCode")
    var statusCode :String,

    @Expose
    @SerializedName("statusMessage")
    var statusMessage:String,

    @Expose
    @SerializedName("response")
    var response:List<ResponseOrderHistory>
)
