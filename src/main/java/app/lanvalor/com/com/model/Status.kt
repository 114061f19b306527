/*
 * Holds a success flag, a code, a message and a timestamp, each bound to the JSON key of the same
 * name.
 */
package app.lanvalor.com.com.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The fields are val, so Kotlin code cannot reassign them after construction, and code and
 * timestamp stay as raw strings.
 */
data class Status( @Expose
                   @SerializedName("success")
                   val success: Boolean,
                   @Expose
                   @SerializedName("code")
                   val code: String,
                   @Expose
                   @SerializedName("message")
                   val message: String,
                   @Expose
                   @SerializedName("timestamp")
                   val timestamp: String)
