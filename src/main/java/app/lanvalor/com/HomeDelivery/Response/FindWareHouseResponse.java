/*
 * Describes one warehouse entry from a server response, with its id, vmId, display name and
 * distance, filled by Gson from the annotated keys and passable between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel handle the fields in one order: the two
 * ints first, then the two strings.
 */
package app.lanvalor.com.HomeDelivery.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

//This class is used for wareHouse response pojo class
public class FindWareHouseResponse implements Parcelable
{
    @SerializedName("id")
    private int id;
    @SerializedName("vmId")
    private int vmId;
    @SerializedName("displayName")
    private String displayName;

    /**
     * Distance arrives as text and is kept as received, not parsed into a number.
     */
    @SerializedName("distanceFromUser")
    private String distanceFromUser;

    /**
     * Called through CREATOR; the read order must match writeToParcel, or the two ints and the two
     * strings would land in the wrong fields.
     */
    protected FindWareHouseResponse(Parcel in) {
        this.id = in.readInt();
        this.vmId = in.readInt();
        this.displayName = in.readString();
        this.distanceFromUser = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVmId() {
        return vmId;
    }

    public void setVmId(int vmId) {
        this.vmId = vmId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDistanceFromUser() {
        return distanceFromUser;
    }

    public void setDistanceFromUser(String distanceFromUser) {
        this.distanceFromUser = distanceFromUser;
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public,
     * static and so named.
     */
    public static final Creator<FindWareHouseResponse> CREATOR= new Creator<FindWareHouseResponse>() {
        @Override
        public FindWareHouseResponse createFromParcel(Parcel in) {
            return new FindWareHouseResponse(in);
        }

        @Override
        public FindWareHouseResponse[] newArray(int size) {
            return new FindWareHouseResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, vmId, displayName, distanceFromUser in the order the Parcel constructor reads
     * them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.vmId);
        parcel.writeString(this.displayName);
        parcel.writeString(this.distanceFromUser);
    }


}
