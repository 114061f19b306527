/*
 * Gson body holding only a verification attempt id. ResendPassCodeRequest nests it under
 * "request". Being an int, it defaults to 0.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

public class RequestResendPassCode {

    @SerializedName("verificationAttemptId")
    private int verificationAttemptId;

    public int getVerificationAttemptId() {
        return verificationAttemptId;
    }

    public void setVerificationAttemptId(int verificationAttemptId) {
        this.verificationAttemptId = verificationAttemptId;
    }
}
