/*
 * Gson response for applying a voucher: a Status plus a single VoucherData object, not a list.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApplyVoucherResponse(
    @Expose
    @SerializedName("status")
    val status: Status,
    @Expose
    @SerializedName("data")
    val data: VoucherData
)
