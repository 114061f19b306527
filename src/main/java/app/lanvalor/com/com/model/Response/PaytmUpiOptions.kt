/*
 * Gson fills qrData, typed Any?, with whatever JSON value arrives, or null.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaytmUpiOptions(
    @SerializedName("qrData")
    @Expose
    val qrData: Any?
)
