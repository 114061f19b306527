/*
 * Gson maps the reply's "status" and "data" JSON objects onto the two typed properties below.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserBalanceResponse(
    @SerializedName("status")
    @Expose
    val status: UserBalanceStatus,

    @SerializedName("data")
    @Expose
    val data: UserBalanceData
)
