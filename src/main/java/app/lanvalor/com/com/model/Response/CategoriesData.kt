/*
 * Describes one category entry: an integer id, a name and an image path, each a mutable var bound
 * to its JSON key.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesData (
        @Expose
        @SerializedName("id")
        var id: Int,
        @Expose
        @SerializedName("name")
        var name: String,
        @Expose
        @SerializedName("image_path")
        var image_path: String
)
