/*
 * Gson request body that is only written. A caller fills an inner Request with the machine id and
 * passes it to setRequest, and Gson nests it under the "request" key.
 */
package app.lanvalor.com.placeorder.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the offer banners of one machine: {"request":{"vendingMachineId":...}}.
 */
public class CreateOrderBannerRequest {

    /**
     * Stays null until setRequest is called, and then default Gson writes the body as an empty
     * object.
     */
    @SerializedName("request")
    @Expose
    private Request request;

    public void setRequest(Request request) {
        this.request = request;
    }

    public static class Request {

        @SerializedName("vendingMachineId")
        @Expose
        private String vendingMachineId;

        public void setVendingMachineId(String vendingMachineId) {
            this.vendingMachineId = vendingMachineId;
        }
    }
}
