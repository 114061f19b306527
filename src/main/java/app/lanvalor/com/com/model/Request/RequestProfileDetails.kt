package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.SerializedName

data class RequestProfileDetails(

    @SerializedName("oauthToken")
    var oauthToken: String?
)
