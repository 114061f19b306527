/*
 * Wraps the list of integer codes that Gson reads from the JSON key codes.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Codes(
    @field:Expose
    @field:SerializedName("codes")
    val codes: List<Int>
)
