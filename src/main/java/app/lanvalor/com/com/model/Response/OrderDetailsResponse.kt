/*
 * Models the order-details reply as a status block and a data payload, which Gson maps from JSON
 * keys.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderDetailsResponse (
    @Expose
    @SerializedName("status")
    var status:OrderDetailsStatus,

    @Expose
    @SerializedName("data")
    var data: OrderDetailsData
)
