/*
 * Gson target for a response carrying an attempt id, a verification type, a short pass code, an
 * expiry, and an email status code. Int fields read as 0 when the JSON lacks them, and the strings
 * read as null.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

public class ResponseCheckEmail {


    @SerializedName("verificationAttemptId")
    private int verificationAttemptId;

    @SerializedName("verificationType")
    private String verificationType;

    @SerializedName("passcodeShort")
    private String passcodeShort;

    /**
     * This is a boxed Long, unlike the int fields, so it stays null when the key is missing.
     * Unboxing the result of getExpiresAtMillis without a null check would throw
     * NullPointerException.
     */
    @SerializedName("expiresAtMillis")
    private Long expiresAtMillis;

    /**
     * A missing key yields 0, which cannot be told apart from a status actually sent as 0.
     */
    @SerializedName("emailStatusCode")
    private int emailStatusCode;

    public int getVerificationAttemptId() {
        return verificationAttemptId;
    }

    public void setVerificationAttemptId(int verificationAttemptId) {
        this.verificationAttemptId = verificationAttemptId;
    }

    public String getVerificationType() {
        return verificationType;
    }

    public void setVerificationType(String verificationType) {
        this.verificationType = verificationType;
    }

    public String getPasscodeShort() {
        return passcodeShort;
    }

    public void setPasscodeShort(String passcodeShort) {
        this.passcodeShort = passcodeShort;
    }

    public Long getExpiresAtMillis() {
        return expiresAtMillis;
    }

    public void setExpiresAtMillis(Long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }

    public int getEmailStatusCode() {
        return emailStatusCode;
    }

    public void setEmailStatusCode(int emailStatusCode) {
        this.emailStatusCode = emailStatusCode;
    }
}
