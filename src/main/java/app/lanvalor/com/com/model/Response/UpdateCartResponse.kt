/*
 * Pairs the reply's data object, parsed into Data_cart, with the common Status block.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateCartResponse (

    @SerializedName("data")
    @Expose
    val data: Data_cart,

    @SerializedName("status")
    @Expose
    val status: Status
)
