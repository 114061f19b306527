/*
 * Wraps a RequestCheckEmail so that Gson writes it under the JSON key "request", as in {"request":
 * {...}}.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

public class CheckEmailRequest {
    @SerializedName("request")
    private RequestCheckEmail requestCheckEmail;

    public RequestCheckEmail getRequestCheckEmail() {
        return requestCheckEmail;
    }

    public void setRequestCheckEmail(RequestCheckEmail requestCheckEmail) {
        this.requestCheckEmail = requestCheckEmail;
    }
}
