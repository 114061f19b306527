package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the save address reply: its status.
 */
public class SaveAddressResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
