/*
 * Maps one JSON item entry by its serialized keys; mvName and amount are nullable, and the other
 * fields are plain Ints.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Items(

  @SerializedName("mvId") @Expose var mvId: Int,
  @SerializedName("mvName") @Expose var mvName: String?,
  @SerializedName("count") @Expose var count: Int,
  @SerializedName("amount") @Expose var amount: Double?,
  @SerializedName("slotId") @Expose var slotId: Int

)
