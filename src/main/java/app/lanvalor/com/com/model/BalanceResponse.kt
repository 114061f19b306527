/*
 * Wraps a balance reply: a Status plus a BalanceData payload, each read from its named key.
 */
package app.lanvalor.com.com.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BalanceResponse(
     @Expose
     @SerializedName("status") val status: Status,
     @Expose
     @SerializedName("data") val data: BalanceData
)
