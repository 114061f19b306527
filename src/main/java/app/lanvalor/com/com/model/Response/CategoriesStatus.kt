/*
 * Carries the header of the categories reply: a success flag, code and message as strings, and a
 * timestamp kept as raw text, not parsed.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesStatus(
        @Expose
        @SerializedName("success")
        var success: Boolean,
        @Expose
        @SerializedName("code")
        var code: String,
        @Expose
        @SerializedName("message")
        var message: String,
        @Expose
        @SerializedName("timestamp")
        var timestamp: String
)
