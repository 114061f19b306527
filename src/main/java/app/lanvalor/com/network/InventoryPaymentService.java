/*
 * Declares the HTTP calls behind checking inventory, starting a payment, fetching a banner and
 * fetching a wallet balance, for Retrofit to implement. Every method returns a Call and takes a
 * header map from the caller for that one request. Some paths are fixed in annotations, while
 * others take their full address from the caller.
 */
package app.lanvalor.com.network;

import app.lanvalor.com.HomeDelivery.Request.DeliveryPaymentOrderRequestModel;
import app.lanvalor.com.placeorder.requestmodel.CheckInventoryRequest;
import app.lanvalor.com.placeorder.requestmodel.CreateOrderBannerRequest;
import app.lanvalor.com.placeorder.requestmodel.FetchWalletBalanceRequest;
import app.lanvalor.com.placeorder.requestmodel.PaymentOrderRequestModel;
import app.lanvalor.com.placeorder.responsemodel.CreateOrderBannerResponse;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.CheckInventoryResponse;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface InventoryPaymentService {

    /**
     * A path that starts with "/" resolves from the host root and drops any path in the base URL.
     * With a base path of /api/, this call goes to /payment/check/inventory.
     */
    @Headers({"content-type: application/json"})
    @POST("/payment/check/inventory")
    Call<CheckInventoryResponse> getInventory(@Body CheckInventoryRequest checkInventoryRequest, @HeaderMap Map<String, String> headerMap);

    @POST
    Call<PaymentOrderResponseModel> startPayment(@Url String url, @Body PaymentOrderRequestModel paymentRequestModel, @HeaderMap Map<String, String> headerMap);

    @POST
    Call<PaymentOrderResponseModel> startPayment(@Url String url, @Body DeliveryPaymentOrderRequestModel paymentRequestModel, @HeaderMap Map<String, String> headerMap);

    @POST
    Call<CreateOrderBannerResponse> fetchBanner(@Url String url, @Body CreateOrderBannerRequest createOrderBannerRequest, @HeaderMap Map<String, String> headerMap);

    /**
     * Having no leading "/", this path is resolved under the base URL's path. With a base path of
     * /api/, it becomes /api/payment/user/... .
     */
    @POST("payment/user/paytm/balance")
    Call<FetchWalletBalanceResponse> fetchWalletBalance(@Body FetchWalletBalanceRequest fetchWalletBalanceRequest, @HeaderMap Map<String, String> headerMap);

}
