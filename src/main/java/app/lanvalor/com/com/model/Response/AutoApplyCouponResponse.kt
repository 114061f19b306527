/*
 * Wraps a JSON reply whose data array becomes a list of AutoApplyCouponData, alongside a Status
 * object.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoApplyCouponResponse(

    @SerializedName("data")
    @Expose
    val data: List<AutoApplyCouponData>,

    @SerializedName("status")
    @Expose
    val status: Status
) {

}
