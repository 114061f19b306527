package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the business passcode verification: its status envelope.
 */
public class PasscodeVerification {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
