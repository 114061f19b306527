/*
 * Gson request body that nests a mobile number under "request". Request is a non-static inner
 * class, so creating one in code needs an enclosing instance.
 */
package app.lanvalor.com.placeorder.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticateUserPaytmWallet {

    @SerializedName("request")
    @Expose
    public Request request;

    public class Request {
        @SerializedName("mobileNo")
        @Expose
        public String mobileNo;
    }
}
