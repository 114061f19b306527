/*
 * Holds one nullable pgId; with Gson's default settings a null pgId is left out of the JSON.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InitiatePaymentRequest(
    @Expose
    @SerializedName ("pgId")
    var pgId : Int?
)
