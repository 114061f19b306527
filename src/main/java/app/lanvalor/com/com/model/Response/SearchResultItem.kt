/*
 * One search hit as Gson decodes it, with all four fields mutable and non-null; image_path keeps
 * the JSON key's snake case.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchResultItem(
    @Expose
    @SerializedName("id") var id:Int,
    @Expose
    @SerializedName("name") var name:String,
    @Expose
    @SerializedName("image_path") var image_path:String,
    @Expose
    @SerializedName("type") var type:String
)
