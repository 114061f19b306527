/*
 * Gson model of the pickup reply, only read. Gson fills the three status fields from the matching
 * keys.
 */
package app.lanvalor.com.ui.MyOrder;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the contactless pickup call: its status envelope.
 */
public class InitiatePickupResponse {

    @SerializedName("status")
    private String status;

    /**
     * An int here, so a missing code reads as 0, whereas TagPayResponse keeps statusCode as a
     * String.
     */
    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("statusMessage")
    private String statusMessage;

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
