package app.lanvalor.com.tagPay;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the tag calls (search, detail, link, activate, deactivate): the status envelope and the
 * tag.
 */
public class TagPayResponse {

    @SerializedName("status")
    private String status;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("message")
    private String message;

    @SerializedName("response")
    private TagPayResponseData tagPayResponseData;

    public String getStatus() {
        return status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public TagPayResponseData getTagPayResponseData() {
        return tagPayResponseData;
    }

    /**
     * One tag: its id, whether it is active, and its balance (null when the tag has none).
     */
    public static class TagPayResponseData {

        @SerializedName("uid")
        private String uid;

        @SerializedName("active")
        private Boolean active;

        @SerializedName("balance")
        private Double balance;

        public String getUid() {
            return uid;
        }

        public Boolean getActive() {
            return active;
        }

        public Double getBalance() {
            return balance;
        }
    }
}
