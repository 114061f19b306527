/*
 * Nests a ClearCartStatus under key status and a list of ClearCartData under data, unlike replies
 * using Status.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClearCartResponse(
    @field:Expose
    @field:SerializedName("status")
    val status: ClearCartStatus,
    @field:Expose
    @field:SerializedName("data")
    val data: List<ClearCartData>
)
