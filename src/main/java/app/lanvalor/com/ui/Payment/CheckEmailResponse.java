package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the business email check (and of the passcode resend): the status envelope and the verification attempt.
 */
public class CheckEmailResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("response")
    private ResponseCheckEmail responseCheckEmail;

    public ResponseCheckEmail getResponseCheckEmail() {
        return responseCheckEmail;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
