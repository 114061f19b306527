/*
 * Pairs a BannerResponseStatus status with the JSON data array, which Gson reads into dataList as
 * TodaysSpecial items.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TodaysSpecialResponse (

    @SerializedName("status")
    @Expose
    val status: BannerResponseStatus,

    @SerializedName("data")
    @Expose
    val dataList: List<TodaysSpecial>
)
