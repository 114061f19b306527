package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the user addresses call: the status envelope and the saved addresses.
 */
public class UserAddress {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("response")
    private List<UserAddressResponse> userAddressResponse;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<UserAddressResponse> getUserAddressResponse() {
        return userAddressResponse;
    }
}
