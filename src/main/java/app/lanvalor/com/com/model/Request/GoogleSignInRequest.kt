/*
 * Wraps one ID token string, which Gson writes under the key googleIdToken.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleSignInRequest(
    @Expose
    @SerializedName ("googleIdToken")
    var googleIdToken : String
)
