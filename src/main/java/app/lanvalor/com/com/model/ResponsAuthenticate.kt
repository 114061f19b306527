/*
 * Maps three JSON keys, isValidUser, requestId and isSMSSent, onto string fields of a data class.
 */
package app.lanvalor.com.com.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both flags are Strings, not Booleans, so callers must compare text values rather than test them
 * as true or false.
 */
data class ResponsAuthenticate( @Expose
                                @SerializedName("isValidUser")
                                var isValidUser: String,
                                @Expose
                                @SerializedName("requestId")
                                var requestId: String,
                                @Expose
                                @SerializedName("isSMSSent")
                                var isSMSSent: String)
