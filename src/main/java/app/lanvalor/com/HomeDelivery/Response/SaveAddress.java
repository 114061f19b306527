package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the save address call: the status envelope and the saved address's status.
 */
public class SaveAddress {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("response")
    private SaveAddressResponse saveAddressResponse;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public SaveAddressResponse getSaveAddressResponse() {
        return saveAddressResponse;
    }
}
