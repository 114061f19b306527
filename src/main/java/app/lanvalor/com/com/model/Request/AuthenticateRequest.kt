/*
 * Nests a RequestAuthenticate object under one JSON "request" key.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthenticateRequest(

        @Expose
        @SerializedName("request")
        var request: RequestAuthenticate
)
