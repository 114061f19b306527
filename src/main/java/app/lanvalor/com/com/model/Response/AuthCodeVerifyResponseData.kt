/*
 * Gson body of a verification result: one isAuthenticated flag, read from the JSON key of that
 * name.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthCodeVerifyResponseData(
    @Expose
    @SerializedName("isAuthenticated")
    val isAuthenticated: Boolean
)
