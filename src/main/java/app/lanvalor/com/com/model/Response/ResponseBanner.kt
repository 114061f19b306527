/*
 * Gson model for one banner: its numeric id, its description text and the URL of its image.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseBanner (
        @Expose @SerializedName("id") val id : Int,
        @Expose @SerializedName("description") val description : String,
        @Expose @SerializedName("imageUrl") val imageUrl : String

)
