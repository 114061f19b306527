/*
 * Gson model of one voucher that fills the Voucher interface's properties from JSON.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Key matching is case-sensitive: leftExpiryDays is read only from the key LeftExpiryDays, and
 * isclaim only from the lowercase key isclaim.
 */
data class ActiveVouchers(
    @Expose
    @SerializedName("userId")
    override val userId: Int,

    @Expose
    @SerializedName("code")
    override val code: String,
    @Expose
    @SerializedName("value")
    override val value: Double,

    @Expose
    @SerializedName("isclaim")
    override val isclaim: Boolean,
    @Expose
    @SerializedName("LeftExpiryDays")
    override val leftExpiryDays: Int
) : Voucher
