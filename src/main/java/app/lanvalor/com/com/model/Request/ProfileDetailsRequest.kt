package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.SerializedName

data class ProfileDetailsRequest(
    @SerializedName ("request")
    var request : RequestProfileDetails
)
