/*
 * Wraps the single boolean that Gson reads from the JSON key isUserLinked.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckSodexoLinkData(
    @field:Expose
    @field:SerializedName("isUserLinked")
    val isUserLinked: Boolean
)
