/*
 * Parcelable holder for one Response object from a payment request, with the same single-field
 * layout: writeToParcel stores it, the Parcel constructor restores it, and CREATOR gives the
 * framework a way to rebuild instances.
 */
package app.lanvalor.com.placeorder.responsemodel.payviapaytmresponse;

import android.os.Parcel;
import android.os.Parcelable;

import app.lanvalor.com.placeorder.responsemodel.BaseModel;

public class PayViaPaytmResponse extends BaseModel implements Parcelable {
    public Response response;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.response, flags);
    }

    public PayViaPaytmResponse() {
    }

    protected PayViaPaytmResponse(Parcel in) {
        // Response's class loader is passed so readParcelable can load the concrete class recorded
        // in the Parcel.
        this.response = in.readParcelable(Response.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayViaPaytmResponse> CREATOR = new Parcelable.Creator<PayViaPaytmResponse>() {
        @Override
        public PayViaPaytmResponse createFromParcel(Parcel source) {
            return new PayViaPaytmResponse(source);
        }

        @Override
        public PayViaPaytmResponse[] newArray(int size) {
            return new PayViaPaytmResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
