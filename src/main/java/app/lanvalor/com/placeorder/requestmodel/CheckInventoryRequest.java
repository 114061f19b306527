/*
 * Gson body for an inventory check. The request holds vending machines, and each machine holds
 * variants giving product, SKU group, manufacturer variant, quantity as a string, and slot. Both
 * lists start as null, and Gson leaves null fields out of the JSON by default.
 */
package app.lanvalor.com.placeorder.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckInventoryRequest {

    @SerializedName("request")
    @Expose
    public Request request;

    public static class Request {

        @SerializedName("vendingMachineList")
        @Expose
        public ArrayList<VendingMachineList> vendingMachineList = null;

    }

    public static class VendingMachineList {

        @SerializedName("vendingMachineId")
        @Expose
        public String vendingMachineId;
        @SerializedName("variants")
        @Expose
        public ArrayList<Variant> variants = null;

    }

    public static class Variant {

        @SerializedName("productId")
        @Expose
        public String productId;
        @SerializedName("skuGroupId")
        @Expose
        public String skuGroupId;
        @SerializedName("manufracturerVariantId")
        @Expose
        public String manufracturerVariantId;
        @SerializedName("quantity")
        @Expose
        public String quantity;
        /**
         * The JSON key is spelled "slotIdentifer", unlike the field name. The key, not the field,
         * is what appears in the body.
         */
        @SerializedName("slotIdentifer")
        @Expose
        public String slotIdentifier;

    }
}
