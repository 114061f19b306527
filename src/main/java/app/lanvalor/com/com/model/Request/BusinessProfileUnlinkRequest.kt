/*
 * Wraps a non-null RequestBusinessProfileUnlink under a single JSON "request" key.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BusinessProfileUnlinkRequest( @Expose
                                         @SerializedName("request")
                                         var request: RequestBusinessProfileUnlink)
