/*
 * Sends the network calls behind placing a delivery order and reports the results to one
 * DeliveryCreateOrderPresenter. Wallet balance, inventory check and order creation go through a
 * Retrofit InventoryPaymentService and end in onNetworkResponse or onNetworkError. The Razorpay
 * confirmation is posted as JSON through ApiController and ends in onNetworkRazorPayResponse or
 * onNetworkError, while also driving a separate loader callback. The inventory check and the
 * confirmation each send an analytics event carrying the last vending machine id and user key from
 * SaveDataManager. The class enforces no order among these calls.
 */
package app.lanvalor.com.HomeDelivery.DataLoader;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.HomeDelivery.Presenter.DeliveryCreateOrderPresenter;
import app.lanvalor.com.HomeDelivery.Request.DeliveryPaymentOrderRequestModel;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.network.InventoryPaymentService;
import app.lanvalor.com.network.ServiceGenerator;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;
import app.lanvalor.com.placeorder.requestmodel.CheckInventoryRequest;
import app.lanvalor.com.placeorder.requestmodel.FetchWalletBalanceRequest;
import app.lanvalor.com.placeorder.responsemodel.PaymentOrderResponseModel;
import app.lanvalor.com.placeorder.responsemodel.checkinventoryresponse.CheckInventoryResponse;
import app.lanvalor.com.placeorder.responsemodel.fetchwalletbalanceresponse.FetchWalletBalanceResponse;
import app.lanvalor.com.utils.Analytics;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryCreateOrderDataLoader {
    /**
     * Receives the results and errors of each call below, except the Razorpay network error(),
     * which only hides the loader.
     */
    private DeliveryCreateOrderPresenter orderPresenter;
    private Context context;
    public DeliveryCreateOrderDataLoader(DeliveryCreateOrderPresenter paymentPresenter, Context applicationContext) {
        this.orderPresenter = paymentPresenter;
        this.context = applicationContext;
    }

    /**
     * Passes the reply body to onNetworkResponse with an empty message and checks no HTTP status.
     * On a non-2xx reply Retrofit's body() is null, so that null is what arrives. Only a transport
     * failure reaches onNetworkError, carrying the throwable's text.
     */
    public void fetchUserpaymentDetails(FetchWalletBalanceRequest fetchWalletBalanceRequest, HashMap<String, String> header) {


        // Each call makes its own service from ServiceGenerator. enqueue runs the request
        // asynchronously, and Retrofit on Android delivers the callbacks on the main thread.
        InventoryPaymentService userService = ServiceGenerator.createService(InventoryPaymentService.class);
        Call<FetchWalletBalanceResponse> call = userService.fetchWalletBalance(fetchWalletBalanceRequest,header);
        call.enqueue(new Callback<FetchWalletBalanceResponse>() {
            @Override
            public void onResponse(Call<FetchWalletBalanceResponse> call, Response<FetchWalletBalanceResponse> response) {
                Log.d("fetch Balace#########", "paytm balance" + String.valueOf(response.body()));
                orderPresenter.onNetworkResponse(response.body(), "");
            }

            @Override
            public void onFailure(Call<FetchWalletBalanceResponse> call, Throwable t) {
                Log.d("fetch Balace error ###################", "paytm balance" + t.toString());
                orderPresenter.onNetworkError(t.toString());
            }
        });
    }

    /**
     * A 2xx reply is tracked as ProceedToPay and then handed to onNetworkResponse. A non-2xx reply
     * becomes an error string built from the HTTP code, and a transport failure passes the
     * throwable's text.
     */
    public void checkInventoryStatus(CheckInventoryRequest request, HashMap<String, String> header) {
        InventoryPaymentService userServiceCheckInventoryService = ServiceGenerator.createService(InventoryPaymentService.class);
        Call<CheckInventoryResponse> callCheckInventoryService = userServiceCheckInventoryService.getInventory(request,header);
        callCheckInventoryService.enqueue(new Callback<CheckInventoryResponse>() {
            @Override
            public void onResponse(Call<CheckInventoryResponse> call, Response<CheckInventoryResponse> response) {
                if (response.isSuccessful()) {
                    Log.d("I am in Check InventoryResponse in model#####################", "=" + String.valueOf(response.body()));
                    String MFIDFailed ="";
                    // Only the first vending machine in the list is inspected, and only when
                    // status equals SUCCESS ignoring case. Any other status gives size 0, so
                    // MFIDFailed stays empty and the body still goes to the presenter.
                    int size = "SUCCESS".equalsIgnoreCase(response.body().getStatus()) ? response.body().getResponse().getVendingMachineList().get(0).getVariants().size() : 0;
                    // collect the ids of variants that are not available
                    for (int i = 0; i < size; i++) {
                        // Exact, case-sensitive match on "true": any other value, such as "TRUE"
                        // or "false", marks the variant unavailable.
                        if (response.body().getResponse().getVendingMachineList().get(0).getVariants().get(i).getIsItemAvailable().equals("true")) {
                        } else {
                            // Each failed id is prefixed with a comma, so variants A available and
                            // B, C not give ",B,C".
                            MFIDFailed =MFIDFailed+","+ response.body().getResponse().getVendingMachineList().get(0).getVariants().get(i).getManufracturerVariantId();
                        }
                    }
                    // The event is sent before the presenter sees the result, and carries the
                    // whole response plus the failed-id string.
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("VMID", saveDataManager.getLastVmId());
                    hashMap.put("UserID", saveDataManager.getUserKey());
                    hashMap.put("CheckInventoryResponse", response.body());
                    hashMap.put("MFIDFailed", MFIDFailed);
                    Analytics.get(context).track("ProceedToPay", hashMap);
                    orderPresenter.onNetworkResponse(response.body(), "");
                } else {
                    // A 404 becomes "404 Authentication fail"; any other code, e.g. 500, becomes
                    // "500 HttpError code".
                    if (response.code() == 404) {
                        orderPresenter.onNetworkError(response.code() + " Authentication fail");
                    } else {
                        orderPresenter.onNetworkError(response.code() + " HttpError code");
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckInventoryResponse> call, Throwable t) {
                orderPresenter.onNetworkError(t.toString());

            }
        });
    }



    /**
     * Posts the order model to BASE_URL plus /consumer/api/v1/orders/create, passing the full URL
     * to the service. On a 2xx reply the presenter gets the body with Payment as the message.
     * Errors follow the same 404-or-other split as the inventory check, with the text " Http Error
     * code ".
     */
    public void startPayment(DeliveryPaymentOrderRequestModel model, HashMap<String, String> header, String Payment)
    {
        String baseUrl= BuildConfig.BASE_URL + "/consumer/api/v1/orders/create";
        InventoryPaymentService deliveryPaymentService = ServiceGenerator.createService(InventoryPaymentService.class);
        Call<PaymentOrderResponseModel> call = deliveryPaymentService.startPayment(baseUrl,model,header);
        Log.d("request@@@@@@@@@@@@@@@@@@@@@", "" + model);
        call.enqueue(new Callback<PaymentOrderResponseModel>() {
            @Override
            public void onResponse(Call<PaymentOrderResponseModel> call, Response<PaymentOrderResponseModel> response) {
                if (response.isSuccessful()) {
                    orderPresenter.onNetworkResponse(response.body(), Payment);
                } else {
                    if (response.code() == 404) {
                        orderPresenter.onNetworkError(response.code() + " Authentication fail");
                    } else {
                        orderPresenter.onNetworkError(response.code() + " Http Error code ");

                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentOrderResponseModel> call, Throwable t) {
                orderPresenter.onNetworkError(t.toString());
            }
        });

    }


    /**
     * Only the order and payment ids come from the caller; gateway RAZORPAY and status SUCCESS are
     * fixed. The request is wrapped under a "request" key and posted to apiEndpoint.
     */
    public void postPayment(String apiEndpoint,String razorpayPaymentId,String orderId, ResponseDataCallBack mResponseDataCallBack){
        JSONObject jsonReq = new JSONObject();
        SaveDataManager objectSaveDataManager = SaveDataManager.getInstance(context);
        objectSaveDataManager.getPhoneNumber();

        try {
            JSONObject  jsonObject = new JSONObject();
            // org.json's put with a null value removes the key. A null orderId therefore leaves
            // the key out, and getString("orderId") in successResponse throws into its catch.
            jsonObject.put("orderId",orderId);
            jsonObject.put("paymentGateway","RAZORPAY");
            jsonObject.put("paymentId",razorpayPaymentId);
            jsonObject.put("paymentStatus","SUCCESS");


            jsonReq.putOpt("request",jsonObject);
            Log.d("Requesturl########", apiEndpoint);
            Log.d("Request########",jsonReq.toString());



            fetchUserLanvalorPassOnNetwork(apiEndpoint,context,jsonReq,mResponseDataCallBack);
        } catch (JSONException e) {
            // If building the JSON throws, it is only printed: nothing is sent, and neither the
            // loader nor the presenter is called.
            e.printStackTrace();
        }

    }
    private void fetchUserLanvalorPassOnNetwork(String apiEndpoint, Context context, final JSONObject jsonReq, final ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController mApiController = ApiController.getInstance(context);
        Map<String,String> header = Util.getCustomHeader(context);
        // getDataFromNetworkwithHeader takes no header argument, so the headers are set on the
        // controller before the request.
        mApiController.setHeaderParams(header);
        mApiController.getDataFromNetworkwithHeader(apiEndpoint, jsonReq, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject response) throws JSONException {
                try {
                    // The analytics event is built before the status check and reads
                    // response.dcCode. A reply lacking that object or field, such as one holding
                    // only statusCode and statusMessage, throws here and skips the status check.
                    SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
                    HashMap<String,Object> hashMap = new HashMap<>();

                    hashMap.put("VMID", saveDataManager.getLastVmId());
                    hashMap.put("UserID", saveDataManager.getUserKey());
                    hashMap.put("CurrentPayMode", jsonReq.getJSONObject("request").getString("paymentGateway"));
                    hashMap.put("Response", response);
                    String strOrderId = jsonReq.getJSONObject("request").getString("orderId");
                    hashMap.put("orderId", strOrderId);
                    String strPickupCode = response.getJSONObject("response").getString("dcCode");
                    hashMap.put("PickupCode",strPickupCode );
                    Analytics.get(context).track("PaymentConfirmation", hashMap);

                    Log.d("RazorPay post  ","Success" );
                    Log.d("ResponseUserPass#########", response.toString());

                    // Only the exact statusCode SS_0001 counts as success. Gson maps the whole
                    // reply, not just its response object, into PaymentOrderResponseModel.
                    if (response.getString("statusCode").equals("SS_0001")) {
                        PaymentOrderResponseModel baseModel = new Gson().fromJson(response.toString(), PaymentOrderResponseModel.class);
                        orderPresenter.onNetworkRazorPayResponse(baseModel);
                    } else {
                        orderPresenter.onNetworkError(response.getString("statusMessage"));
                    }
                    // hideLoader runs after either presenter call; if anything above throws, the
                    // catch reports the reply's statusMessage (else the exception) and hides the
                    // loader.
                    mResponseDataCallBack.hideLoader();
                } catch (Exception e) {
                    e.printStackTrace();
                    orderPresenter.onNetworkError(response.optString("statusMessage", e.toString()));
                    mResponseDataCallBack.hideLoader();
                }
            }

            @Override
            public void error() {
                // On network failure only the loader is hidden; the presenter receives no call.
                mResponseDataCallBack.hideLoader();
            }
        });
    }

}
