/*
 * Parcelable holder for one Response object from a wallet-balance call, so the parsed result can
 * travel between Android components; writeToParcel and the Parcel constructor handle that single
 * field, and CREATOR rebuilds instances from a Parcel.
 */
package app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse;

import android.os.Parcel;
import android.os.Parcelable;

import app.lanvalor.com.placeorder.responsemodel.BaseModel;

public class FetchWalletBalanceResponse extends BaseModel implements Parcelable {
    public Response response;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.response, flags);
    }

    public FetchWalletBalanceResponse() {
    }

    protected FetchWalletBalanceResponse(Parcel in) {
        // Reads back exactly what writeToParcel wrote, so a null response comes back as null.
        this.response = in.readParcelable(Response.class.getClassLoader());
    }

    public static final Parcelable.Creator<FetchWalletBalanceResponse> CREATOR = new Parcelable.Creator<FetchWalletBalanceResponse>() {
        @Override
        public FetchWalletBalanceResponse createFromParcel(Parcel source) {
            return new FetchWalletBalanceResponse(source);
        }

        @Override
        public FetchWalletBalanceResponse[] newArray(int size) {
            return new FetchWalletBalanceResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
