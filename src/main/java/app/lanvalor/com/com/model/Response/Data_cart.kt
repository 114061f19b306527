/*
 * Holds the cart items with a reward and combo details that may be null, so readers must check
 * those two.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data_cart(
  @Expose @SerializedName("items") val items: List<Item>,
  @Expose @SerializedName("reward") val reward: Reward?,
  @Expose @SerializedName("comboDetails") val comboDetails: ComboDetails?,
)
