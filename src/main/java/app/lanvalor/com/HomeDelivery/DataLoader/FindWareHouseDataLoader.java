/*
 * Looks up nearby warehouses for a latitude and longitude, and fetches the item list for a given
 * vending machine id, both against BuildConfig.BASE_URL. getWareHouse builds a search URL and
 * hands it to getWHApi. getWHApi runs an authenticated GET through GetRequestAuth and routes the
 * parsed result either to the contract callback's onSuccess or to the static
 * GetMyCurrentLocationActivity.showNoNearByWareHouse. fetchingVMItems wraps the id in a request
 * envelope and passes it to getVMItemFromNetwork, which sends it through the ApiController
 * instance with oauth headers and reports through a DataCallBack. In both paths the loader is
 * started around the request and stopped once a response or error comes back.
 */
package app.lanvalor.com.HomeDelivery.DataLoader;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import app.lanvalor.com.HomeDelivery.Activities.GetMyCurrentLocationActivity;
import app.lanvalor.com.HomeDelivery.Contract.FindWareHouseContract;
import app.lanvalor.com.HomeDelivery.GetRequestAuth;
import app.lanvalor.com.HomeDelivery.Response.FindWareHouse;
import app.lanvalor.com.beans.VMItemsDetails;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.interfaces.DataCallBack;
import app.lanvalor.com.networkmanager.ApiController;
import app.lanvalor.com.networkmanager.NetworkCallBack;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FindWareHouseDataLoader {
    private Gson gson;
    /**
     * Holds the last warehouse search URL built by getWareHouse.
     */
    private String url;
    /**
     * Used for the header lookup, the ApiController and SaveDataManager instances, and the toasts
     * shown on item responses.
     */
    private Context context;

    public FindWareHouseDataLoader(Context context) {
        this.context = context;
    }

    /**
     * The coordinates are concatenated into the query string as given. For example, lati "12.9"
     * and longi "77.6" give /order/delivery/warehouse/search?lat=12.9&lng=77.6&maxDistance=50.
     */
    public void getWareHouse(FindWareHouseContract.ResponseDataCallBack responseDataCallBack, String lati, String longi) {
        String url = BuildConfig.BASE_URL + "/order/delivery/warehouse/search?lat="+lati+"&lng="+longi+"&maxDistance=50";

        this.url = url;

        getWHApi(context,responseDataCallBack,url);
    }

    /**
     * Reads userKey and oauthToken from Util.getCustomHeader and passes them to
     * GetRequestAuth.execute with an empty body. The listener's pre and post hooks bracket the
     * request with onStartLoader and onStopLoader.
     */
    private void getWHApi(Context context, final FindWareHouseContract.ResponseDataCallBack responseDataCallBack, String url) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        Map<String, String> headerParams = Util.getCustomHeader(context);
        String userKey = headerParams.get("userKey");
        String oauthToken = headerParams.get("oauthToken");
        Log.d("TAG", "URL: " + url);

        GetRequestAuth myAsyncTaskkGetListener = new GetRequestAuth();
        myAsyncTaskkGetListener.setListener(new GetRequestAuth.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();

            }

            @Override
            public void onPostExecuteConcluded(String result) {
                // The loader is stopped before any branch runs, so it is cleared alike on success,
                // on a non-success status, on a parse failure and on a null result.
                responseDataCallBack.onStopLoader();
                Log.d("cancel order Response", "=" + result);
                if(result != null) {
                    try {
                        FindWareHouse response = new Gson().fromJson(result, FindWareHouse.class);
                        String msg = response.getStatusMessage();
                        // Status is compared case-insensitively, so "SUCCESS" and "success" both
                        // pass. A null status throws into the catch below, which shows a
                        // "try again" message through showNoNearByWareHouse.
                        if (response.getStatus().toLowerCase().equals("success")) {
                            // Only the inner warehouse response is handed to the callback, not the
                            // status wrapper.
                            responseDataCallBack.onSuccess(response.getFindWareHouseResponse());
                        } else {
                            // On a non-success status the callback is not called at all; the
                            // server's status message goes to the activity's static
                            // showNoNearByWareHouse instead.
                            GetMyCurrentLocationActivity.showNoNearByWareHouse(msg);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        GetMyCurrentLocationActivity.showNoNearByWareHouse("Something went wrong. Please try again.");
                    }
                }else{

                    // A null result is reported to the user as the location not being served, with
                    // no call to the callback beyond onStopLoader.
                    GetMyCurrentLocationActivity.showNoNearByWareHouse("Sorry,your location is not available for delivery.");
                }


            }
        });
        myAsyncTaskkGetListener.execute(url, "", userKey, oauthToken);
    }

    /**
     * Builds {"request":{"vendingMachineId":id},"api":"vendingmachine","apiVersion":"1.0"}. If
     * building it throws JSONException, nothing is sent and the callback gets no start, success or
     * error call.
     */
    public void fetchingVMItems(String id, DataCallBack mResponseDataCallBack) {
        JSONObject jsonObject = new JSONObject();

        try {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("vendingMachineId", id);
            jsonObject.putOpt("request",jsonObject1);
            jsonObject.put("api","vendingmachine");
            jsonObject.put("apiVersion", "1.0");
            Log.d("vmId detail request*****","="+jsonObject);

            getVMItemFromNetwork(context,jsonObject,mResponseDataCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loader first, then sets headers on the ApiController instance and sends the
     * envelope to /order/inventory/item. The success and error hooks each hide the loader again.
     */
    private void getVMItemFromNetwork(Context context, JSONObject jsonObject, DataCallBack mResponseDataCallBack) {
        mResponseDataCallBack.startLoader();
        ApiController apiController = ApiController.getInstance(context);

        Map<String,String> headers = new HashMap<>();

        try {
            SaveDataManager saveDataManager = SaveDataManager.getInstance(context);
            String token = saveDataManager.getOauthToken();
            // userKey is the Base64 (no line wrap) of token:phone with both parts trimmed, so
            // token "abc " and phone " 99" give the text "abc:99" before encoding. If either value
            // is null, trim throws, the empty catch swallows it and the request goes out with no
            // headers, because none were put before this line.
            String userText  = token.trim() + ":" + saveDataManager.getPhoneNumber().trim();

            headers.put("Content-Type","application/json");
            String encodedBytes = Base64.encodeToString(userText.getBytes(), Base64.NO_WRAP);
            headers.put("oauthToken",token);
            headers.put("userKey",encodedBytes);

        } catch (Exception e) {
        }

        // Headers are set on the controller before the request is started.
        apiController.setHeaderParams(headers);

        apiController.getDataFromNetworkwithHeader(BuildConfig.BASE_URL + "/order/inventory/item", jsonObject, new NetworkCallBack() {
            @Override
            public void successResponse(JSONObject responseObject) throws JSONException {
                Log.d("vmId detail request Url*****","=" + BuildConfig.BASE_URL + "/order/inventory/item");
                Log.d("vmId detail resonse*****","="+responseObject);
                mResponseDataCallBack.hideLoader();
                VMItemsDetails vmItemsModel = new Gson().fromJson(responseObject.toString(),VMItemsDetails.class);
                // Only status code SS_0001, compared ignoring case, counts as success and forwards
                // the inner response. Any other code shows the server's status message as a toast,
                // and the callback gets neither success nor error.
                if (vmItemsModel.getStatusCode().equalsIgnoreCase("SS_0001")){
                    Log.d("vmId detail success resonse*****","="+responseObject.toString());
                    mResponseDataCallBack.successResponseObject(vmItemsModel.getResponse());
                }else{
                    Log.d("vmId detail success resonse else *****","="+vmItemsModel.getResponse());
                    Toast.makeText(context,vmItemsModel.getStatusMessage(),Toast.LENGTH_SHORT).show();
                    mResponseDataCallBack.hideLoader();
                }
            }

            @Override
            public void error() {
                Log.d("vmId detail success resonse erroe *****","i am in danger");
                Toast.makeText(context,"Please check your internet and try again.",Toast.LENGTH_SHORT).show();
                mResponseDataCallBack.error("Please check your internet and try again.");
                mResponseDataCallBack.hideLoader();
            }
        });
    }
}
