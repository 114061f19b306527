package app.lanvalor.com.tagPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the guest login for tag payments: the client id (null asks for a new guest).
 */
public class GuestLoginTagPayModel {

    @SerializedName("clientId")
    @Expose
    private String clientId;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
