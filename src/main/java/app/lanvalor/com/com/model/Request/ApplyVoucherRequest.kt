package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the voucher apply and claim calls: the gift card code.
 */
data class ApplyVoucherRequest(
    @Expose
    @SerializedName("code")
    var code: String
)
