/*
 * Gson request body with three string fields whose JSON keys come from @SerializedName. Fields
 * left unset stay null, and Gson by default leaves null fields out of the output.
 */
package app.lanvalor.com.ui.Payment;

import com.google.gson.annotations.SerializedName;

public class RequestCheckEmail {

    @SerializedName("businessEmail")
    private String businessEmail;

    @SerializedName("sourcePlatform")
    private String sourcePlatform;

    @SerializedName("deviceId")
    private String deviceId;

    public String getBusinessEmail() {
        return businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public String getSourcePlatform() {
        return sourcePlatform;
    }

    public void setSourcePlatform(String sourcePlatform) {
        this.sourcePlatform = sourcePlatform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
