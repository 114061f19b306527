/*
 * Holds the orderId, pgName and success flag that Gson reads from the JSON keys named in each
 * annotation.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckSodexoData(
    @field:Expose
    @field:SerializedName("orderId")
    val orderId: String,
    @field:Expose
    @field:SerializedName("pgName")
    val pgName: String,
    @field:Expose
    @field:SerializedName("success")
    val success: Boolean
)
