/*
 * Holds a profile record parsed by Gson, with each JSON key named in SerializedName mapped onto a
 * property.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-nullable, yet Gson can still leave one null when its key is absent. The
 * dob value stays a plain String.
 */
data class ResponseProfileDetails(
    @SerializedName("mobileNo")
    @Expose
    var mobileNo: String,
    @SerializedName("emailId")
    @Expose
    var emailId: String,
    @SerializedName("dob")
    @Expose
    var dob: String,
    @SerializedName("gender")
    @Expose
    var gender: String,
    @SerializedName("city")
    @Expose
    var city: String,
    @SerializedName("name")
    @Expose
    var name: String,
    @SerializedName("state")
    @Expose
    var state: String,
    @SerializedName("activeSessionCount")
    @Expose
    var activeSessionCount: Int,
)
