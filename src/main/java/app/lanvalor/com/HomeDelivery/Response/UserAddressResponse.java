/*
 * Gson maps one entry of the user addresses list onto this class, including the nested
 * serviceableRegion object. toString prints every field and prints the region through the region's
 * own toString, so a null region shows as "null".
 */
package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

/**
 * One saved address of the user: its name, lines, region, and whether it is the billing and the
 * default address.
 */
public class UserAddressResponse {

    @SerializedName("id")
    private int id;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("unitNumber")
    private String unitNumber;

    @SerializedName("lineOne")
    private String lineOne;

    @SerializedName("lineTwo")
    private String lineTwo;

    /**
     * Bound to the JSON key isBilling by SerializedName, and the getters are named isBilling and
     * isDefault; missing keys give false.
     */
    @SerializedName("isBilling")
    private boolean isBilling;

    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("serviceableRegion")
    private ServiceableRegion serviceableRegion;

    public int getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public String getLineOne() {
        return lineOne;
    }

    public String getLineTwo() {
        return lineTwo;
    }

    public boolean isBilling() {
        return isBilling;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public ServiceableRegion getServiceableRegion() {
        return serviceableRegion;
    }

    /**
     * A null string field prints inside its quotes, for example lineTwo='null'.
     */
    @Override
    public String toString() {
        return "UserAddressResponse{" +
                "id=" + id +
                ", displayName='" + displayName + '\'' +
                ", unitNumber='" + unitNumber + '\'' +
                ", lineOne='" + lineOne + '\'' +
                ", lineTwo='" + lineTwo + '\'' +
                ", isBilling=" + isBilling +
                ", isDefault=" + isDefault +
                ", serviceableRegion=" + serviceableRegion +
                '}';
    }
}
