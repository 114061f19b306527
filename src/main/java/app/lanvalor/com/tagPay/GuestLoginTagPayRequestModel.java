/*
 * Gson wrapper that places a GuestLoginTagPayModel under the JSON key "request", the same envelope
 * shape as the activation request.
 */
package app.lanvalor.com.tagPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestLoginTagPayRequestModel {

    @SerializedName("request")
    @Expose
    private GuestLoginTagPayModel request;

    public GuestLoginTagPayModel getRequest() {
        return request;
    }

    public void setRequest(GuestLoginTagPayModel request) {
        this.request = request;
    }

}
