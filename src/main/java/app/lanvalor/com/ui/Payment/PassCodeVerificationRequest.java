/*
 * A Gson model whose single field is written and read under the JSON key "request", which wraps a
 * RequestPassCodeVerification body.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

public class PassCodeVerificationRequest {

    @SerializedName("request")
    private RequestPassCodeVerification requestPassCodeVerification;

    public RequestPassCodeVerification getRequestPassCodeVerification() {
        return requestPassCodeVerification;
    }

    public void setRequestPassCodeVerification(RequestPassCodeVerification requestPassCodeVerification) {
        this.requestPassCodeVerification = requestPassCodeVerification;
    }
}
