/*
 * Gson maps the delivery charge reply onto this class, and the "response" object becomes the
 * nested DeliveryChargeResponse, whose charge arrives as a string.
 */
package app.lanvalor.com.HomeDelivery.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the delivery charge call: the status envelope and the charge.
 */
public class DeliveryCharge {

    @SerializedName("status")
    private String status;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("response")
    private DeliveryCharge.DeliveryChargeResponse deliveryChargeResponse;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public DeliveryCharge.DeliveryChargeResponse getDeliveryChargeResponse() {
        return deliveryChargeResponse;
    }

    public static class DeliveryChargeResponse {

        /**
         * Kept as the text the server sends; a missing key leaves it null.
         */
        @SerializedName("charge")
        private String charge;

        public String getCharge() {
            return charge;
        }
    }
}
