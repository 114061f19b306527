/*
 * Carries the isProfileUpdated flag from JSON, typed as a String rather than a Boolean.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfileResponseUdpate(
    @SerializedName("isProfileUpdated")
    @Expose
    var isProfileUpdated: String,

    )
