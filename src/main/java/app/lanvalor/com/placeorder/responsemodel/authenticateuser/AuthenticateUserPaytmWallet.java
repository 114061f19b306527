/*
 * Carries the status, code and message of a wallet user authentication reply together with a
 * nested response object, and moves them between Android components as a Parcel.
 */
package app.lanvalor.com.placeorder.responsemodel.authenticateuser;

import android.os.Parcel;
import android.os.Parcelable;

import app.lanvalor.com.placeorder.responsemodel.BaseModel;

public class AuthenticateUserPaytmWallet extends BaseModel implements Parcelable            {

    public static final Creator<AuthenticateUserPaytmWallet> CREATOR = new Creator<AuthenticateUserPaytmWallet>() {
        @Override
        public AuthenticateUserPaytmWallet createFromParcel(Parcel in) {
            return new AuthenticateUserPaytmWallet(in);
        }

        @Override
        public AuthenticateUserPaytmWallet[] newArray(int size) {
            return new AuthenticateUserPaytmWallet[size];
        }
    };
    public Response response;

    /**
     * Writes status, code, message and then response; the Parcel constructor must read them in
     * this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.statusCode);
        dest.writeString(this.statusMessage);
        dest.writeParcelable(this.response, flags);
    }

    public AuthenticateUserPaytmWallet() {
    }

    protected AuthenticateUserPaytmWallet(Parcel in) {
        this.status = in.readString();
        this.statusCode = in.readString();
        this.statusMessage = in.readString();
        // The Response class loader lets the nested parcelable be found during rebuilding, and a
        // null response written here comes back as null.
        this.response = in.readParcelable(Response.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
