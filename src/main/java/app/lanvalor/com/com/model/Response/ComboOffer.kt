/*
 * Pairs a Status with the list of ComboOffers that Gson reads from the JSON keys status and data.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComboOffer(

    @field:Expose
    @field:SerializedName("status")
    var status: Status,

    @field:Expose
    @field:SerializedName("data")
    var data: List<ComboOffers>
)
