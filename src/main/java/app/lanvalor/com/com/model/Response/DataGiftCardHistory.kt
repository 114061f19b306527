/*
 * Splits gift card history into active and expired voucher lists, read from the "activeVouchers"
 * and "expiredVouchers" keys.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataGiftCardHistory(
    @Expose
    @SerializedName("activeVouchers")
    val activeVouchers: List<ActiveVouchers>,
    @Expose
    @SerializedName("expiredVouchers")
    val expiredVouchers: List<ExpiredVouchers>
)
