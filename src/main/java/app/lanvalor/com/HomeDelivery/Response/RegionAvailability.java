package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the pincode check: the status envelope and whether the region is served.
 */
public class RegionAvailability {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("response")
    private RegionAvailabilityResponse regionAvailabilityResponse;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public RegionAvailabilityResponse getRegionAvailabilityResponse() {
        return regionAvailabilityResponse;
    }
}
