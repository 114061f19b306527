/*
 * Builds JSON request bodies for the pass screens, posts them through ApiController, and reports
 * back through a ResponseDataCallBack. Each public method wraps its fields under a "request" key
 * and hands the body to a private OnNetwork method. That method calls startLoader, sets the custom
 * headers and registers a NetworkCallBack. Replies are judged by statusCode, where SS_0001 means
 * success, and other replies usually go to error with the server's statusMessage. A successful
 * fetchLanvalorPass reply also starts fetchUserLanvalorPass, so one call can produce two success
 * callbacks in order. Network failures only hide the loader, and no message reaches the callback.
 */
package app.lanvalor.com.ui.LanvaLorPass;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.lanvalor.com.beans.RegisterBean;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.ResponseDataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class LanvaLorPassDataLoader {


    /**
     * The only state is this Context, used to reach SaveDataManager, ApiController and the headers
     * from Util, so one instance can serve all five requests.
     */
    private Context context;

    public LanvaLorPassDataLoader(Context context) {
        this.context = context;
    }


    /**
     * Sends the phone number stored in SaveDataManager, not one from the caller. If getPhoneNumber
     * returns null, JSONObject.put leaves mobileNo out instead of failing. Example body:
     * {"request":{"mobileNo":<saved number>},"api":"orderhistory","apiVersion":"1.0"}.
     */
    public void fetchLanvalorPass(String api, final ResponseDataCallBack mResponseDataCallBack) {
        JSONObject jobjRequest = new JSONObject();
        SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
        String mobileno = saveDataManager.getPhoneNumber();



        try {
            JSONObject Request = new JSONObject();
            Request.put("mobileNo", saveDataManager.getPhoneNumber());


            jobjRequest.putOpt("request", Request);
            jobjRequest.put("api", "orderhistory");
            jobjRequest.put("apiVersion", "1.0");



            Log.d("Request########",jobjRequest.toString());
            fetchLanvalorPassOnNetwork(api, context, jobjRequest, mResponseDataCallBack);


        } catch (JSONException e) {
            // A JSONException while building the body is only logged. The network step is skipped,
            // so the callback gets no startLoader, no error and no reply.
            e.printStackTrace();
        }

    }

    /**
     * startLoader runs before the request goes out, and both the success and error callbacks below
     * end with hideLoader.
     */
    private void fetchLanvalorPassOnNetwork(String api, final Context context, JSONObject jobjRequest, final ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);
        apiController.setHeaderParams(Util.getCustomHeader(context));
        apiController.getDataFromNetworkwithHeader(api, jobjRequest, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject response) throws JSONException {
                Log.d("OTP Send on ", "Success");
                Log.d("Response", response.toString());
                // getString throws JSONException when statusCode is absent, and that leaves
                // successResponse before hideLoader. Any code other than "SS_0001" sends the
                // server's statusMessage to error instead.
                if (response.getString("statusCode").equals("SS_0001")) {
                    mResponseDataCallBack.successResponsewithJsonObject(response);
                    // Chained here on success: the all-pass reply is delivered first, then the
                    // user-pass request goes out. That call runs startLoader before returning, so
                    // the hideLoader below comes after it while the second request may still be
                    // open.
                    fetchUserLanvalorPass(BuildConfig.BASE_URL + "/auth/fetch/user/pass",mResponseDataCallBack);
                } else {
                    mResponseDataCallBack.error(response.getString("statusMessage"));
                }
                mResponseDataCallBack.hideLoader();
            }

            @Override
            public void error() {
                // A transport failure gives the callback only hideLoader, with no error text.
                mResponseDataCallBack.hideLoader();
            }

        });
    }

    /**
     * Same body as fetchLanvalorPass; only the endpoint differs.
     */
    public void fetchUserLanvalorPass(String api, final ResponseDataCallBack mResponseDataCallBack) {
        JSONObject jobjRequest = new JSONObject();
        SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
        String mobileno = saveDataManager.getPhoneNumber();



        try {
            JSONObject Request = new JSONObject();
            Request.put("mobileNo", saveDataManager.getPhoneNumber());


            jobjRequest.putOpt("request", Request);
            jobjRequest.put("api", "orderhistory");
            jobjRequest.put("apiVersion", "1.0");



            Log.d("Request########",jobjRequest.toString());
            // Reached from fetchLanvalorPass's success path with the /auth/fetch/user/pass URL, so
            // its reply arrives after the all-pass reply.
            fetchUserLanvalorPassOnNetwork(api, context, jobjRequest, mResponseDataCallBack);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same flow as fetchLanvalorPassOnNetwork but with no chaining. An SS_0001 reply goes to
     * successResponsewithJsonObject, which the presenter forwards to the view's onGetResultObject
     * a second time for one fetch.
     */
    private void fetchUserLanvalorPassOnNetwork(String api, final Context context, JSONObject jobjRequest, final ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);
        apiController.setHeaderParams(Util.getCustomHeader(context));
        apiController.getDataFromNetworkwithHeader(api, jobjRequest, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject response) throws JSONException {
                Log.d("OTP Send on ", "Success");
                Log.d("ResponseUserPass#########", response.toString());
                if (response.getString("statusCode").equals("SS_0001")) {
                    mResponseDataCallBack.successResponsewithJsonObject(response);
                } else {
                    mResponseDataCallBack.error(response.getString("statusMessage"));
                }
                mResponseDataCallBack.hideLoader();
            }

            @Override
            public void error() {
                mResponseDataCallBack.hideLoader();
            }

        });
    }

    /**
     * Unlike the pass fetches, the number comes from the caller, and the body carries
     * paymentGateway PAYTM with no api or apiVersion keys.
     */
    public void fetchPaytmWallet(String api, String mobilenumber, final ResponseDataCallBack mResponseDataCallBack) {
        SaveDataManager saveDataManager=SaveDataManager.getInstance(context);
        JSONObject jobjRequest = new JSONObject();
        try {
            JSONObject Request = new JSONObject();
            Request.put("mobileNo", mobilenumber);
            Request.put("paymentGateway", "PAYTM");
            jobjRequest.putOpt("request", Request);

            Log.d("Request########",jobjRequest.toString());
            fetchPaytmWalletOnNetwork(api, context, jobjRequest, mResponseDataCallBack);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void fetchPaytmWalletOnNetwork(String api, final Context context, JSONObject jobjRequest, final ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);
        apiController.setHeaderParams(Util.getCustomHeader(context));
        apiController.getDataFromNetworkwithHeader(api, jobjRequest, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject response) throws JSONException {
                SaveDataManager saveDataManager=SaveDataManager.getInstance(context);
                Log.d("response paytm wallet  ########", response.toString());
                // hideLoader runs before parsing here, so the loader is hidden even if the status
                // checks below throw.
                mResponseDataCallBack.hideLoader();
                Gson gson = new Gson();
                // The whole reply is mapped onto RegisterBean for its status fields and typed
                // Response, while the raw JSONObject is read again for paytmWalletBalance.
                RegisterBean loginBean = gson.fromJson(response.toString(), RegisterBean.class);
                // equalsIgnoreCase also accepts "ss_0001", unlike the exact equals in the pass
                // fetches. A null statusCode throws here.
                if (loginBean.getStatusCode().equalsIgnoreCase("SS_0001")) {
                    // getJSONObject and getString throw JSONException if response or
                    // paytmWalletBalance is absent, so such an SS_0001 reply never reaches
                    // successResponse.
                    String paytmWalletBalance = response.getJSONObject("response").getString("paytmWalletBalance");
                    Log.d("paytmWalletBalance  ########", paytmWalletBalance);
                    Bundle bundle = new Bundle();
                    bundle.putString("paytm_wallet_balance",paytmWalletBalance);
                    mResponseDataCallBack.successResponse(loginBean.getResponse());
                  } else {
                    mResponseDataCallBack.error(loginBean.getStatusMessage());
                }
            }
            @Override
            public void error() {
                mResponseDataCallBack.hideLoader();
            }

        });
    }

    /**
     * Reads mobileNo and passConfigId from the caller's Bundle. A missing key yields null, which
     * JSONObject.put drops from the body instead of failing. renewPass is always sent as Y, and
     * the gateway as PAYTM.
     */
    public void purchasePass(String api, Bundle bundle, final ResponseDataCallBack mResponseDataCallBack) {
        SaveDataManager saveDataManager=SaveDataManager.getInstance(context);
        JSONObject jobjRequest = new JSONObject();
        try {
            JSONObject Request = new JSONObject();
            Request.put("mobileNo", bundle.getString("mobileNo"));
            Request.put("passConfigId", bundle.getString("passConfigId"));
            Request.put("paymentGateway", "PAYTM");
            Request.put("renewPass", "Y");
            jobjRequest.putOpt("request", Request);

            Log.d("Request########",jobjRequest.toString());
            purchasePassOnNetwork(api, context, jobjRequest, mResponseDataCallBack);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void purchasePassOnNetwork(String api, final Context context, JSONObject jobjRequest, final ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);
        apiController.setHeaderParams(Util.getCustomHeader(context));
        apiController.getDataFromNetworkwithHeader(api, jobjRequest, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject response) throws JSONException {
                SaveDataManager saveDataManager=SaveDataManager.getInstance(context);
                Log.d("response fpurchasePassOnNetwork ########", response.toString());
                mResponseDataCallBack.hideLoader();
                Gson gson = new Gson();
                RegisterBean responseBean = gson.fromJson(response.toString(), RegisterBean.class);
                // status is checked before statusCode: a FAILURE status reports the literal
                // "FAILURE" even when statusCode is SS_0001. A null status throws here.
                if (responseBean.getStatus().equals("FAILURE")) {
                        mResponseDataCallBack.error("FAILURE");
                } else {
                    if (responseBean.getStatusCode().equalsIgnoreCase("SS_0001")) {
                        mResponseDataCallBack.successResponse(responseBean.getResponse());
                    } else {
                        mResponseDataCallBack.error(responseBean.getStatusMessage());
                    }
                }
            }

            @Override
            public void error() {
                mResponseDataCallBack.hideLoader();
            }

        });
    }

    /**
     * Takes dcPassConfigId, not passConfigId, from the Bundle and sends no renewPass flag.
     */
    public void cancelPass(String api, Bundle bundle,final ResponseDataCallBack mResponseDataCallBack) {
        SaveDataManager saveDataManager=SaveDataManager.getInstance(context);
        JSONObject jobjRequest = new JSONObject();
        try {
            JSONObject Request = new JSONObject();
            Request.put("mobileNo", bundle.getString("mobileNo"));
            Request.put("dcPassConfigId", bundle.getString("dcPassConfigId"));
            Request.put("paymentGateway", "PAYTM");

            jobjRequest.putOpt("request", Request);

            Log.d("Requestcancel########",jobjRequest.toString());
            cancelPassOnNetwork(api, context, jobjRequest, mResponseDataCallBack);


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void cancelPassOnNetwork(String api, final Context context, JSONObject jobjRequest,
                                     final ResponseDataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);
        apiController.setHeaderParams(Util.getCustomHeader(context));
        apiController.getDataFromNetworkwithHeader(api, jobjRequest, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject response) throws JSONException {
                SaveDataManager saveDataManager=SaveDataManager.getInstance(context);
                Log.d("response cancel########", response.toString());
                mResponseDataCallBack.hideLoader();
                Gson gson = new Gson();
                RegisterBean responseBean = gson.fromJson(response.toString(), RegisterBean.class);
                if (responseBean.getStatusCode().equalsIgnoreCase("SS_0001")) {
                    // ActivePassActivity takes a cancel in onGetResultObject (back to the pass list);
                    // its onGetPaytmWalletAmount, where successResponse ends, does nothing.
                    mResponseDataCallBack.successResponsewithJsonObject(response);
                } else {
                    mResponseDataCallBack.error(responseBean.getStatusMessage());
                }
            }

            @Override
            public void error() {
                mResponseDataCallBack.hideLoader();
            }

        });
    }
}
