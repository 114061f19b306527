/*
 * Carries the fields needed to save a new delivery address, set once through the constructor and
 * read by Gson straight from the fields, since the class has no getters or setters. Each field
 * maps to the JSON key in its annotation, and toString renders every field on one line with the
 * text fields quoted.
 */
package app.lanvalor.com.HomeDelivery.Request;

import com.google.gson.annotations.SerializedName;

//This class is used for saving new address request parameters request pojo class
public class SaveAddressRequest {

    @SerializedName("regionId")
    private int regionId;

    @SerializedName("houseNumber")
    private String houseNumber;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("streetAddress")
    private String streetAddress;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("isDefault")
    private boolean isDefault;

    @SerializedName("isBilling")
    private boolean isBilling;

    @SerializedName("gstin")
    private String gstin;

    /**
     * Coordinates are primitive doubles, so they are always present in the JSON; a caller passing
     * 0.0 sends 0.0, not an empty value.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    /**
     * Takes every field by position; several neighbouring parameters share a type, such as the two
     * booleans and the two doubles, so swapping latitude and longitude still compiles.
     */
    public SaveAddressRequest(int regionId, String houseNumber, String displayName,
                              String streetAddress, String landmark, boolean isDefault,
                              boolean isBilling, String gstin, double latitude, double longitude) {
        this.regionId = regionId;
        this.houseNumber = houseNumber;
        this.displayName = displayName;
        this.streetAddress = streetAddress;
        this.landmark = landmark;
        this.isDefault = isDefault;
        this.isBilling = isBilling;
        this.gstin = gstin;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Null text fields print as the word null inside quotes, so a missing landmark shows as
        // landmark='null'.
        return "SaveAddressRequest{" +
                "regionId=" + regionId +
                ", houseNumber='" + houseNumber + '\'' +
                ", displayName='" + displayName + '\'' +
                ", streetAddress='" + streetAddress + '\'' +
                ", landmark='" + landmark + '\'' +
                ", isDefault=" + isDefault +
                ", isBilling=" + isBilling +
                ", gstin='" + gstin + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
