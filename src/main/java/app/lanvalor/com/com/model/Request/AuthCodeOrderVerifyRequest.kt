/*
 * Carries an Int code and an order id string as a JSON body with the keys "code" and "orderId".
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because code is an Int, any leading zeros are lost when it is built.
 */
data class AuthCodeOrderVerifyRequest( @Expose
                                       @SerializedName("code")
                                       var code: Int,
                                       @Expose
                                       @SerializedName("orderId")
                                       var orderId: String)
