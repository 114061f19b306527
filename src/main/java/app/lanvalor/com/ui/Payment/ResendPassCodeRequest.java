/*
 * Wraps RequestResendPassCode so the JSON has the shape {"request": {"verificationAttemptId": n}}.
 * If the inner object is null, Gson's default settings leave the key out.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

public class ResendPassCodeRequest {

    @SerializedName("request")
    private RequestResendPassCode requestResendPassCode;

    public RequestResendPassCode getRequestResendPassCode() {
        return requestResendPassCode;
    }

    public void setRequestResendPassCode(RequestResendPassCode requestResendPassCode) {
        this.requestResendPassCode = requestResendPassCode;
    }

}
