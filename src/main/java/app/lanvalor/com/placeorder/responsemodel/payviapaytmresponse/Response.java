package app.lanvalor.com.placeorder.responsemodel.payviapaytmresponse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of the Paytm payment reply. Nothing in the app reads its contents; it is only carried along (and
 * parceled) with its envelope.
 */
public class Response implements Parcelable {

    public Response() {
    }

    protected Response(Parcel in) {
    }

    public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel source) {
            return new Response(source);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
