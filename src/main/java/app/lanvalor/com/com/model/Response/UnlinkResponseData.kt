/*
 * Carries one flag, isUserLinked, read by Gson from the JSON key of that name.
 */
package app.lanvalor.com.com.model.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnlinkResponseData (
    @SerializedName("isUserLinked") @Expose val isUserLinked: Boolean
)
