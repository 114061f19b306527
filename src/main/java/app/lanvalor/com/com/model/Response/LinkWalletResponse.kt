/*
 * Holds a wallet-link reply in which only status is required, and status is a String rather than
 * the Status type.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The statusCode, statusMessage, successful and nested ResponseLinkWallet fields may each be null.
 */
data class LinkWalletResponse(
  @SerializedName("status") @Expose var status: String,
  @SerializedName("statusCode") @Expose var statusCode: String?,
  @SerializedName("statusMessage") @Expose var statusMessage: String?,
  @SerializedName("successful") @Expose var successful: Boolean?,
  @SerializedName("response") @Expose var response: ResponseLinkWallet?

)
