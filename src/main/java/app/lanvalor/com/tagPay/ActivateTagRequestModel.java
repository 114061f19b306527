/*
 * Gson wrapper that nests an ActivateReqModel under the "request" key, producing
 * {"request":{"replaceCurrentAccount":...}}.
 */
package app.lanvalor.com.tagPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateTagRequestModel {

    @SerializedName("request")
    @Expose
    private ActivateReqModel request;

    public ActivateReqModel getRequest() {
        return request;
    }

    public void setRequest(ActivateReqModel request) {
        this.request = request;
    }
}
