/*
 * Wraps a RequestBusinesProfileResendOtp under a single JSON "request" key, in the same shape as
 * the other wrappers.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BusinessProfileResendOtpRequest( @Expose
                                            @SerializedName("request")
                                            var request: RequestBusinesProfileResendOtp)
