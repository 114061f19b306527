/*
 * Carries one location record between JSON and Android parcels. Gson fills the fields from the
 * JSON keys named in the annotations; the JSON key "machineImagePath" lands in
 * vendingMachineImagePath. The Parcelable half flattens a record with writeToParcel and rebuilds
 * it through CREATOR and the Parcel constructor, so those two must handle the same fields in the
 * same order.
 */
package app.lanvalor.com.com.model.Response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecentVMResponse(
    @Expose @SerializedName("id") var id: Int,
    @Expose @SerializedName("name") var name: String?,
    @Expose @SerializedName("address") var address: String?,
    @Expose @SerializedName("lat") var lat: String?,
    @Expose @SerializedName("lng") var lng: String?,
    @Expose @SerializedName("locationTypeImagePath") var locationTypeImagePath: String?,
    @Expose @SerializedName("machineImagePath") var vendingMachineImagePath: String?,
    @Expose @SerializedName("distance") var distance: Double?

) : Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel writes them: id, the six strings, then
     * distance. Moving any line shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a leading 0 byte marks a missing distance
            if (parcel.readByte().toInt() == 0) null else parcel.readDouble()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(id)

        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(locationTypeImagePath)
        parcel.writeString(vendingMachineImagePath)
        // A flag byte comes first so that null survives the parcel: null writes only 0, while 2.5
        // writes 1 and then 2.5.
        if (distance == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeDouble(distance!!)
        }

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR to rebuild instances. newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<RecentVMResponse> {
        override fun createFromParcel(parcel: Parcel): RecentVMResponse {
            return RecentVMResponse(parcel)
        }

        override fun newArray(size: Int): Array<RecentVMResponse?> {
            return arrayOfNulls(size)
        }
    }
}
