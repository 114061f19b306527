/*
 * Bundles a JSONObject under the key request with api and apiVersion strings; the Kotlin types
 * make all three fields required.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class OrderHistoryRequest(
    @Expose
    @SerializedName("request")
    var request: JSONObject,
    @Expose
    @SerializedName ("api")
    var api : String,
    @Expose
    @SerializedName ("apiVersion")
    var apiVersion : String

)
