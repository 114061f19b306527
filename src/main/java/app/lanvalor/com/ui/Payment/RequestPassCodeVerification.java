/*
 * Gson request body pairing a verification attempt id with a pass code. The id is a primitive int,
 * so an unset id is written as 0 rather than omitted.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

public class RequestPassCodeVerification {
    @SerializedName("verificationAttemptId")
    private int verificationAttemptId;

    @SerializedName("passCode")
    private String passCode;

    public int getVerificationAttemptId() {
        return verificationAttemptId;
    }

    public void setVerificationAttemptId(int verificationAttemptId) {
        this.verificationAttemptId = verificationAttemptId;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }
}
