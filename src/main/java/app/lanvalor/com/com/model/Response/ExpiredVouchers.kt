/*
 * Implements Voucher for an expired voucher, so it fits wherever that interface is expected.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExpiredVouchers(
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
