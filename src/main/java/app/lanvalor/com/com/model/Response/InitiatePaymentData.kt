/*
 * Groups two payment option objects as the payload of InitatePaymentResponse.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills each option object from the JSON key that matches its property name.
 */
data class InitiatePaymentData(
    @Expose
    @SerializedName("paytmUpiOptions")
    val paytmUpiOptions: PaytmUpiOptions,
    @Expose
    @SerializedName("sodexoRedirectOptions")
    val sodexoRedirectOptions: SodexoRedirectOptions
)
