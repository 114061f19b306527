/*
 * Describes one reward entry that Gson decodes from JSON keys of the same names. Every field is
 * nullable, so callers must handle any key the payload omits, including the image list.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Reward(
    @Expose
    @SerializedName("amount")
    val amount: Double?,
    @Expose
    @SerializedName("count")
    val count: Int?,
    @Expose
    @SerializedName("mvId")
    val mvId: Int?,
    @Expose
    @SerializedName("mvName")
    val mvName: String?,
    @Expose
    @SerializedName("slotId")
    val slotId: Int?,
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("variantImages")
    val variantImages: List<String>?
)
