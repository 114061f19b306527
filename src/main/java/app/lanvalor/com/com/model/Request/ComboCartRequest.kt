/*
 * Pairs an Int comboId with an Int count, which are sent as the JSON keys "comboId" and "count".
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComboCartRequest( @Expose
                             @SerializedName("comboId")
                             var comboId:Int,@Expose
                             @SerializedName("count")
                             var count:Int)
