/*
 * Gson fills one payment gateway option from JSON: its id, two names, an active flag, a balance
 * and a reason string.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all six fields, including balance and reason.
 */
data class paymentOptionData(
    @SerializedName("pgId")
    @Expose
    val pgId: Int,

    @SerializedName("pgName")
    @Expose
    val pgName: String,

    @SerializedName("displayName")
    @Expose
    val displayName: String,

    @SerializedName("active")
    @Expose
    val active: Boolean,

    @SerializedName("balance")
    @Expose
    val balance: Double,

    @SerializedName("reason")
    @Expose
    val reason: String,
)
