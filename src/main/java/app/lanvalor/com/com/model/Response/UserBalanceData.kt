/*
 * Holds a single balance value, which Gson parses as a Double from the JSON.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserBalanceData (
    @Expose
    @SerializedName("balance")
    val balance: Double
)
