/*
 * Nests a nullable RequestLinkWallet under the key request; with Gson defaults a null value drops
 * that key.
 */
package app.lanvalor.com.com.model.Request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LinkWalletRequest(

    @Expose
    @SerializedName ("request")
    var request : RequestLinkWallet?
)
