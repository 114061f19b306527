/*
 * Pairs a BannerResponseStatus with the list of ResponseBanner items taken from the JSON data
 * array.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BannerResponse(

    @SerializedName("status")
    @Expose
    val status: BannerResponseStatus,

    @SerializedName("data")
    @Expose
    val data: List<ResponseBanner>
) {

}
