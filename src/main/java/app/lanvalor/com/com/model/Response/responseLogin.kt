/*
 * Gson model for the login reply: each property is filled from the JSON key named in its
 * SerializedName, so renaming a property leaves parsing unchanged but editing the annotation
 * string changes the key read.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isUserLogged and isTokenExpired are read as strings, unlike isGuest, which is a JSON boolean.
 */
data class responseLogin(
    @SerializedName("isUserLogged")
    @Expose
    val isUserLogged: String,

    @SerializedName("isTokenExpired")
    @Expose
    val isTokenExpired: String,

    @SerializedName("jwt")
    @Expose
    val jwt : String,

    @SerializedName("userId")
    @Expose
    val userId : Int,

    @SerializedName("referCode")
    @Expose
    val referCode : String,
    @SerializedName("passDetails")
    @Expose
    val passDetails : String,
    @SerializedName("isGuest")
    @Expose
    val isGuest : Boolean
)
