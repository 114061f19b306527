/*
 * Wallet balance request body. It has no Gson annotations, so the JSON keys are the field names.
 */
package app.lanvalor.com.placeorder.requestmodel;

public class FetchWalletBalanceRequest {
    public Request request;

    public static class Request {
        public String mobileNo;
        public String paymentGateway;
    }
}
