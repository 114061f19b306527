/*
 * Sends the order-flow network requests (wallet balance, banners, inventory check, order creation
 * and payment confirmation) and reports each outcome to the PresenterNotifier given at
 * construction. The Retrofit calls are enqueued asynchronously, so each public method returns at
 * once and its result arrives later through onNetworkResponse or onNetworkError. The inventory
 * check, order creation and payment confirmation also send analytics events built from values
 * stored in SaveDataManager. postPayment takes a separate path: it builds a JSON confirmation body
 * and sends it through ApiController, shows and hides a loader through the caller's
 * ResponseDataCallBack, and delivers a decoded result through onNetworkRazorPayResponse.
 */
package app.lanvalor.com.placeorder;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.network.InventoryPaymentService;
import app.lanvalor.com.network.ServiceGenerator;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;
import app.lanvalor.com.placeorder.event.PresenterNotifier;
import app.lanvalor.com.placeorder.requestmodel.CheckInventoryRequest;
import app.lanvalor.com.placeorder.requestmodel.CreateOrderBannerRequest;
import app.lanvalor.com.placeorder.requestmodel.FetchWalletBalanceRequest;
import app.lanvalor.com.placeorder.requestmodel.PaymentOrderRequestModel;
import app.lanvalor.com.placeorder.responsemodel.CreateOrderBannerResponse;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.CheckInventoryResponse;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.utils.Analytics;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.segment.analytics.Properties;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class CreateOrderModel {

    /**
     * Receives every success and error from all methods here, including the ApiController path, so
     * one presenter sees the results of every request this model starts.
     */
    private PresenterNotifier mNotifier;

    /**
     * Held for the model's lifetime and used for SaveDataManager lookups, both analytics clients
     * and the ApiController instance.
     */
    private Context context;

    public CreateOrderModel(PresenterNotifier notifier,Context context) {
        mNotifier = notifier;
        this.context=context;
    }

    /**
     * A successful body is forwarded with an empty tag. A non-2xx status becomes a text message,
     * for example a 500 gives "500 Http Error code ". A transport failure is reported as the
     * throwable's toString.
     */
    public void fetchUserpaymentDetails(FetchWalletBalanceRequest fetchWalletBalanceRequest, HashMap<String,String> header){
        Call<FetchWalletBalanceResponse> call = ServiceGenerator.createService(InventoryPaymentService.class)
                .fetchWalletBalance(fetchWalletBalanceRequest,header);
        call.enqueue(new Callback<FetchWalletBalanceResponse>() {
            @Override
            public void onResponse(Call<FetchWalletBalanceResponse> call, retrofit2.Response<FetchWalletBalanceResponse> response) {
                Log.d("fetch Balace#########", "paytm balance"+String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    mNotifier.onNetworkResponse(response.body(),"");
                } else {
                    mNotifier.onNetworkError(response.code() + " Http Error code ");
                }
            }
            @Override
            public void onFailure(Call<FetchWalletBalanceResponse> call, Throwable t) {
                Log.d("fetch Balace error ###################", "paytm balance"+String.valueOf(t.toString()));
                mNotifier.onNetworkError(t.toString());
            }
        });

    }

    /**
     * The endpoint is passed as a full URL, BuildConfig.BASE_URL followed by the fixed banners
     * path, rather than being fixed in the service interface. Errors are mapped the same way as in
     * fetchUserpaymentDetails.
     */
    public void fetchBanner(CreateOrderBannerRequest createOrderBannerRequest, HashMap<String,String> header){
        Call<CreateOrderBannerResponse> call = ServiceGenerator.createService(InventoryPaymentService.class)
                .fetchBanner(BuildConfig.BASE_URL + "/order/fetch/banners",createOrderBannerRequest,header);

        call.enqueue(new Callback<CreateOrderBannerResponse>() {
            @Override
            public void onResponse(Call<CreateOrderBannerResponse> call, retrofit2.Response<CreateOrderBannerResponse> response) {
                if (response.isSuccessful()) {
                    mNotifier.onNetworkResponse(response.body(),"");
                } else {
                    mNotifier.onNetworkError(response.code() + " Http Error code ");
                }
            }
            @Override
            public void onFailure(Call<CreateOrderBannerResponse> call, Throwable t) {
                mNotifier.onNetworkError(t.toString());
            }
        });

    }


    /**
     * On success this records which variants are unavailable in the ProceedToPay event before
     * forwarding the body. On error it prefers the server's own statusMessage.
     */
    public void checkInventoryStatus(CheckInventoryRequest checkInventoryRequest, HashMap<String,String> header){
        Call<CheckInventoryResponse> call = ServiceGenerator.createService(InventoryPaymentService.class)
                .getInventory(checkInventoryRequest,header);
        call.enqueue(new Callback<CheckInventoryResponse>() {
            @Override
            public void onResponse(Call<CheckInventoryResponse> call, retrofit2.Response<CheckInventoryResponse> response) {
                if (response.isSuccessful()) {

                    Log.d("I am in Check InventoryResponse in model#####################", "=" + String.valueOf(response.body()));
                    // Collect manufacturer variant ids of unavailable items
                    int size="SUCCESS".equalsIgnoreCase(response.body().getStatus()) ? response.body().getResponse().getVendingMachineList().get(0).getVariants().size() : 0;
                    String failed_ids="";
                    for(int l=0;l<size;l++){
                        // Availability arrives as a string and the comparison is case-sensitive,
                        // so any value other than exactly "true" (for example "false" or "TRUE")
                        // counts as unavailable.
                        boolean isAval=response.body().getResponse().getVendingMachineList().get(0).getVariants().get(l).getIsItemAvailable().equals("true");
                        if(!isAval){
                            String id=response.body().getResponse().getVendingMachineList().get(0).getVariants().get(l).getManufracturerVariantId();
                            // Each id is prefixed with a comma, so unavailable ids A and B produce
                            // ",A,B". The value has a leading comma whenever it is not empty.
                            failed_ids=failed_ids+","+id;
                        }

                    }

                    // The event carries the last vending machine id, the user key, the whole
                    // response body and the failed id string. It is tracked before the presenter
                    // is notified.
                    SaveDataManager sdm=SaveDataManager.getInstance(context);
                    HashMap<String,Object> map=new HashMap<>();
                    map.put("VMID",sdm.getLastVmId());
                    map.put("UserID",sdm.getUserKey());
                    map.put("CheckInventoryResponse",response.body());
                    map.put("MFIDFailed",failed_ids);
                    app.lanvalor.com.utils.Analytics.get(context).track("ProceedToPay", map);

                    mNotifier.onNetworkResponse(response.body(),"");
                }  else {
                    // The error body is read as JSON and its statusMessage is shown. If reading or
                    // parsing fails, or the key is absent, the status-code message is used
                    // instead.
                    if (response.errorBody() != null) {
                        try {
                            JSONObject jObjRes = new JSONObject(response.errorBody().string());
                            String errorMsg = jObjRes.getString("statusMessage");
                            mNotifier.onNetworkError(errorMsg);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            mNotifier.onNetworkError(response.code() + " Http Error code ");
                        }

                    } else {
                        // With no error body, a 404 is reported as "404 Authentication fail" and
                        // every other code as the generic HTTP message.
                        if (response.code() == 404) {
                            mNotifier.onNetworkError(response.code() + " Authentication fail");
                        } else {
                            mNotifier.onNetworkError(response.code() + " Http Error code ");
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<CheckInventoryResponse> call, Throwable t) {
                mNotifier.onNetworkError(t.toString());
            }
        });
    }

    /**
     * Sends a checkout analytics event, then creates the order. Payment is passed through
     * unchanged as the tag on success, and eventProductResponse is attached to both analytics
     * events.
     */
    public void startPayment(PaymentOrderRequestModel paymentOrderRequestModel, HashMap<String, String> header,final String Payment, EventProductResponse eventProductResponse) {
        InventoryPaymentService service = ServiceGenerator.createService(InventoryPaymentService.class);
        final Map<String, Object> prodViewedAction = new HashMap<>();
        // java.time exists only from API 26, so older devices store a Date object instead of a
        // formatted string. The type of the "time" property therefore differs by OS version, and
        // the same value is reused in the response event.
        if(Build.VERSION.SDK_INT >=26) {
            prodViewedAction.put("time",DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").format(LocalDateTime.now()));
        } else {
            prodViewedAction.put("time",new Date());
        }
        final SaveDataManager smd = SaveDataManager.getInstance(context);
       // Tracked before the request is sent, so a checkout event is recorded even when order
       // creation later fails.
       com.segment.analytics.Analytics.with(context)
                .track("checkout",new Properties()
                        .putValue("session_id", smd.getSessionId())
                        .putValue("time",prodViewedAction.get("time"))
                        .putValue("platform","android")
                        .putValue("vmid",smd.getLastVmId())
                        .putValue("pg_name",smd.getIsDefaultPayment())
                        .putValue("cart_items",paymentOrderRequestModel)
                        .putValue("cartId",smd.getCartId())
                        .putValue("order_info",eventProductResponse));



        // The full order-creation URL is built from BuildConfig.BASE_URL, in the same way as the
        // banner request.
        Call<PaymentOrderResponseModel> call = service.startPayment(BuildConfig.BASE_URL + "/consumer/api/v1/orders/create",paymentOrderRequestModel,header);
       Log.d("request@@@@@@@@@@@@@@@@@@@@@",""+paymentOrderRequestModel);
        call.enqueue(new Callback<PaymentOrderResponseModel>() {
            @Override
            public void onResponse(Call<PaymentOrderResponseModel> call, retrofit2.Response<PaymentOrderResponseModel> response) {
                // checkout_response is tracked only when a parsed body with a nested response
                // exists. Retrofit leaves body() null for non-2xx codes, so in practice this
                // covers successful replies that have order data.
                if(response!=null && response.body()!=null && response.body().getResponse()!=null) {
                    com.segment.analytics.Analytics.with(context)
                            .track("checkout_response", new Properties()
                                    .putValue("session_id", smd.getSessionId())
                                    .putValue("time", prodViewedAction.get("time"))
                                    .putValue("platform", "android")
                                    .putValue("order_id",response.body().getResponse().getOrderId())
                                    .putValue("order_amount",response.body().getResponse().getAmount())
                                    .putValue("order_status",response.body().getStatus())
                                    .putValue("pg_name", response.body().getResponse().getPaymentGateway())
                                    .putValue("response", response)
                                    .putValue("order_info",eventProductResponse));
                }

                if (response.isSuccessful()) {
                    mNotifier.onNetworkResponse(response.body(),Payment);
                }  else {
                    // Uses the same error mapping as checkInventoryStatus: the server's
                    // statusMessage when the error body parses, otherwise a status-code message
                    // with a 404 special case.
                    if (response.errorBody() != null) {
                        try {
                            JSONObject jObjRes = new JSONObject(response.errorBody().string());
                            String errorMsg = jObjRes.getString("statusMessage");
                            mNotifier.onNetworkError(errorMsg);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            mNotifier.onNetworkError(response.code() + " Http Error code ");
                        }

                    } else {
                        if (response.code() == 404) {
                            mNotifier.onNetworkError(response.code() + " Authentication fail");
                        } else {
                            mNotifier.onNetworkError(response.code() + " Http Error code ");
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<PaymentOrderResponseModel> call, Throwable t) {

                mNotifier.onNetworkError(t.toString());
            }
        });

    }

    /**
     * Builds {"request":{orderId, paymentGateway, paymentId, paymentStatus}} with the gateway
     * fixed to RAZORPAY and the status fixed to SUCCESS, then posts it to the caller-supplied url.
     */
    public void postPayment(String url, String razorpayPaymentID, String orderId, final ResponseDataCallBack mResponseDataCallBack){

        JSONObject jsonReq = new JSONObject();
        SaveDataManager sdm = SaveDataManager.getInstance(context);
        sdm.getPhoneNumber();
        try {
            JSONObject req = new JSONObject();
            req.put("orderId",orderId);
            req.put("paymentGateway","RAZORPAY");
            req.put("paymentId",razorpayPaymentID);
            req.put("paymentStatus","SUCCESS");
            jsonReq.putOpt("request", req);

            Log.d("Requesturl########",url);
            Log.d("Request########",jsonReq.toString());
            fetchUserLanvalorPassOnNetwork(url, context, jsonReq, mResponseDataCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * startLoader runs before the request, and hideLoader runs on every outcome: status success,
     * status failure, exception and network error. This keeps the loader calls balanced.
     */
    private void fetchUserLanvalorPassOnNetwork(String url,
                                                 final Context context, final JSONObject jsonReq,
                                                 final ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        final ApiController api = ApiController.getInstance(context);
        // The headers are set on the shared ApiController instance immediately before the request,
        // so they apply to this call.
        api.setHeaderParams(Util.getCustomHeader(context));
        api.getDataFromNetworkwithHeader(url, jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject response) throws JSONException {

                try {
                    SaveDataManager sdm = SaveDataManager.getInstance(context);
                    Map<String, Object> map = new HashMap<>();
                    map.put("VMID", sdm.getLastVmId());
                    map.put("UserID", sdm.getUserKey());
                    // The payment mode and the order id are read back from the request JSON, not
                    // from the response.
                    map.put("CurrentPayMode", jsonReq.getJSONObject("request").getString("paymentGateway"));
                    map.put("Response", response);
                    map.put("orderId", jsonReq.getJSONObject("request").getString("orderId"));
                    app.lanvalor.com.utils.Analytics.get(context).track("PaymentConfirmation", map);
                    Log.d("RazorPay post  ", "Success");
                    Log.d("ResponseUserPass#########", response.toString());
                    // A statusCode of SS_0001 is treated as success. The JSONObject is then
                    // serialized back to text and decoded by Gson into the same model type that
                    // order creation returns.
                    if(response.getString("statusCode").equals("SS_0001")){
                        Gson gson = new Gson();
                        PaymentOrderResponseModel paymentOrderResponseModel = gson.fromJson(response.toString(),PaymentOrderResponseModel.class);
                        mNotifier.onNetworkRazorPayResponse(paymentOrderResponseModel);
                    }
                    else{
                        mNotifier.onNetworkError(response.getString("statusMessage"));
                    }
                    mResponseDataCallBack.hideLoader();
                }catch(Exception e){
                    e.printStackTrace();
                    mResponseDataCallBack.hideLoader();
                    mNotifier.onNetworkError(e.toString());
                }
            }

            @Override
            public void error() {
                mResponseDataCallBack.hideLoader();
                mNotifier.onNetworkError("Payment confirmation failed");
            }
        });
    }
}
