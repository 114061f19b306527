/*
 * Holds a balance and a list of machine items, read from the balance and machineItems keys.
 */
package app.lanvalor.com.com.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BalanceData(
     @Expose
     @SerializedName("balance") val balance: Double,
     @Expose
     @SerializedName("machineItems") val machineItems: List<MachineItem>
)
