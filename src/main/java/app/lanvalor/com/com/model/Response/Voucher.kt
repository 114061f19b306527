/*
 * Lists the read-only voucher values that an implementing class must supply.
 */
package app.lanvalor.com.com.model.Response

interface Voucher {
    val userId: Int
    val code: String

    val leftExpiryDays: Int
    val isclaim: Boolean
    val value: Double
}
