/*
 * Gson maps a voucher JSON object here, reading "user_id" into userId, while code and value keep
 * their own names.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VoucherData(
    @Expose
    @SerializedName("user_id")
    val userId: Int,

    @Expose
    @SerializedName("code")
    val code: String,

    @Expose
    @SerializedName("value")
    val value: Double
)
