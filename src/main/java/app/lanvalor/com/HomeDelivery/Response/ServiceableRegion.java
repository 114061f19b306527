/*
 * Gson fills the region's fields from the address JSON. toString prints all five fields, and
 * UserAddressResponse.toString embeds that output for its region.
 */
package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

/**
 * The delivery region of an address: city, state, pincode and the warehouse mapping serving it.
 */
public class ServiceableRegion {

    @SerializedName("id")
    private int id;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("pincode")
    private String pincode;

    /**
     * A missing key leaves this and id at 0, since both are primitive ints and cannot hold null.
     */
    @SerializedName("warehouseVmMappingId")
    private int warehouseVmMappingId;

    public int getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPincode() {
        return pincode;
    }

    public int getWarehouseVmMappingId() {
        return warehouseVmMappingId;
    }

    @Override
    public String toString() {
        return "ServiceableRegion{" +
                "id=" + id +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", pincode='" + pincode + '\'' +
                ", warehouseVmMappingId=" + warehouseVmMappingId +
                '}';
    }
}
