/*
 * Gson request body with one mobile number string under the key mobileNo.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestLinkWallet(

    @Expose
    @SerializedName("mobileNo")
    var mobileNo: String
)
