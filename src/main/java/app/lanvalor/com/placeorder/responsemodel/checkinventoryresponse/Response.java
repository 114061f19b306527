/*
 * Wraps the vending machine list of an inventory check reply; Gson fills it from the
 * vendingMachineList key, and it is parceled as a single list.
 */
package app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Response implements Parcelable {

    @SerializedName("vendingMachineList")
    @Expose
    private List<CheckInventoryResponse.VendingMachineList> vendingMachineList = null;

    public final static Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        public Response[] newArray(int size) {
            return (new Response[size]);
        }

    };


    protected Response(Parcel in) {
        // Creates a fresh ArrayList and fills it with readList using the VendingMachineList class
        // loader, so a rebuilt instance has a non-null list even when a null list was written.
        in.readList(this.vendingMachineList = new ArrayList<>(), (CheckInventoryResponse.VendingMachineList.class.getClassLoader()));
    }

    public Response() {
    }

    public List<CheckInventoryResponse.VendingMachineList> getVendingMachineList() {
        return vendingMachineList;
    }

    public void setVendingMachineList(List<CheckInventoryResponse.VendingMachineList> vendingMachineList) {
        this.vendingMachineList = vendingMachineList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores the element count and then each element by its value type, and the
        // constructor relies on this format through readList.
        dest.writeList(this.vendingMachineList);

    }
}
