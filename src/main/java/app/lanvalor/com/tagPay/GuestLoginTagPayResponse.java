package app.lanvalor.com.tagPay;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the guest login for tag payments: the status envelope and the guest's token and client
 * id.
 */
public class GuestLoginTagPayResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("response")
    private GuestLogin response;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public GuestLogin getResponse() {
        return response;
    }

    public static class GuestLogin {

        @SerializedName("oauthToken")
        private String oauthToken;

        @SerializedName("clientId")
        private String clientId;

        public String getOauthToken() {
            return oauthToken;
        }

        public String getClientId() {
            return clientId;
        }
    }
}
