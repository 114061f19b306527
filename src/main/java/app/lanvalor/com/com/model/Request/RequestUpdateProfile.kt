/*
 * Gson body holding the profile fields to update plus the oauth token; UpdateProfileRequest wraps
 * it under the key request.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Under Gson defaults, a null dob, city, lastName or state is left out of the JSON rather than
 * sent as null.
 */
data class RequestUpdateProfile(

    @SerializedName("mobileNo")
    @Expose
    var mobileNo: String,
    @SerializedName("emailId")
    @Expose
    var emailId: String,
    @SerializedName("dob")
    @Expose
    var dob: String?,
    @SerializedName("gender")
    @Expose
    var gender: String,
    @SerializedName("city")
    @Expose
    var city: String?,
    @SerializedName("firstName")
    @Expose
    var firstName: String,
    @SerializedName("lastName")
    @Expose
    var lastName: String?,
    @SerializedName("state")
    @Expose
    var state: String?,
    @SerializedName("oauthToken")
    @Expose
    var oauthToken: String

)
