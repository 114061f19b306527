/*
 * Gson fills this from the nearest warehouse reply; the "response" object maps to
 * FindWareHouseResponse, and any key absent from the JSON leaves its field null.
 */
package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the nearest warehouse call: the status envelope and the warehouse.
 */
public class FindWareHouse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("response")
    private FindWareHouseResponse findWareHouseResponse;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public FindWareHouseResponse getFindWareHouseResponse() {
        return findWareHouseResponse;
    }
}
