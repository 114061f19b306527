/*
 * Holds a server answer of whether a region is allowed, plus its region id; Gson fills both from
 * the "allowed" and "regionId" keys, and a missing key leaves false or 0.
 */
package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

//This class is used for region availability response pojo class
public class RegionAvailabilityResponse {

    @SerializedName("allowed")
    private boolean allowed;

    @SerializedName("regionId")
    private int regionId;

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }
}
