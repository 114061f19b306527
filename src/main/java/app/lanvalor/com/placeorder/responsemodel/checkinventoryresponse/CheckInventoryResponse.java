/*
 * Gson model of the inventory check reply, with a machine entry that can also be parceled. Gson
 * fills response, while getStatus returns the status field inherited from BaseModel.
 * VendingMachineList writes the machine id and then the variant list to a Parcel, and its Parcel
 * constructor reads them back in that same order, so the two methods must change together.
 */
package app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse;

import android.os.Parcel;
import android.os.Parcelable;

import app.lanvalor.com.placeorder.responsemodel.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the inventory check: per machine, the availability of each variant of the cart.
 */
public class CheckInventoryResponse extends BaseModel {

    @SerializedName("response")
    @Expose
    private Response response;

    public String getStatus() {
        return status;
    }

    public Response getResponse() {
        return response;
    }

    public static class VendingMachineList implements Parcelable {

        @SerializedName("vendingMachineId")
        @Expose
        private String vendingMachineId;
        @SerializedName("variants")
        @Expose
        private List<Variant> variants = null;

        /**
         * Android finds this field by its name when it unparcels an entry, so it must stay public,
         * static and named CREATOR.
         */
        public final static Parcelable.Creator<VendingMachineList> CREATOR = new Parcelable.Creator<VendingMachineList>() {

            public VendingMachineList createFromParcel(Parcel in) {
                return new VendingMachineList(in);
            }

            public VendingMachineList[] newArray(int size) {
                return (new VendingMachineList[size]);
            }

        };

        protected VendingMachineList(Parcel in) {
            this.vendingMachineId = in.readString();
            // The list is created here before readList fills it, because readList adds into an
            // existing list instead of returning one. Variant's class loader lets it rebuild each
            // element.
            in.readList(this.variants = new ArrayList<>(), (Variant.class.getClassLoader()));
        }

        /**
         * Gives Gson, or any caller, an empty entry whose fields are set afterwards.
         */
        public VendingMachineList() {
        }

        public List<Variant> getVariants() {
            return variants;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(vendingMachineId);
            dest.writeList(variants);
        }
    }
}
