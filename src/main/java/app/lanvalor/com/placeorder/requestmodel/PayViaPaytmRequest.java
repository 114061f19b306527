/*
 * Payment request body with an amount, mobile number, gateway and per-machine variant lists. Each
 * nested class is non-static, so every instance needs an enclosing PayViaPaytmRequest. Quantities
 * are strings.
 */
package app.lanvalor.com.placeorder.requestmodel;

import java.util.ArrayList;

public class PayViaPaytmRequest {
    public Request request;

    public class Request {
        public String amount;
        public String mobileNo;
        public String paymentGateway;
        public ArrayList<PaytmVendingMachine> vendingMachineList;
    }

    public class PaytmVendingMachine {
        public String vendingMachineId;
        public ArrayList<Variant> variants;
    }

    public class Variant {
        public String productId;
        public String skuGroupId;
        public String manufracturerVariantId;
        public String quantity;
    }
}
