/*
 * Gson-serialized body holding a single replaceCurrentAccount flag. Because the field is a Boolean
 * object it may be null, and by default Gson leaves null fields out of the JSON.
 */
package app.lanvalor.com.tagPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateReqModel {

    @SerializedName("replaceCurrentAccount")
    @Expose
    private Boolean replaceCurrentAccount;

    public Boolean getReplaceCurrentAccount() {
        return replaceCurrentAccount;
    }

    public void setReplaceCurrentAccount(Boolean replaceCurrentAccount) {
        this.replaceCurrentAccount = replaceCurrentAccount;
    }
}
