/*
 * Builds the meals-menu request, posts it with PostRequest and parses the reply with Gson into
 * MealsMenuResponse. getMealsMenu fills the shared url and reqObj fields and then calls
 * getMealsMenuData. getMealsMenuData reads url, adds the user key and OAuth token from
 * Util.getCustomHeader, and reports loader, success and error events to the callback.
 */
package app.lanvalor.com.mealsmenu;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.mealsmenu.model.MealsMenuResponse;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.json.JSONObject;

public class MealsMenuDataLoader {
    private Context context;
    private Gson gson;
    private org.json.JSONObject reqObj;
    /**
     * Set by getMealsMenu and read inside getMealsMenuData, so for each request the two must run
     * in that order.
     */
    String url;


    public MealsMenuDataLoader(Context context) {
        this.context = context;
    }


    public void getMealsMenu(MealsMenuContract.ResponseDataCallBack resBackCall, String fromDate,
                             String toDate, String selectedVmId, String selectedVmName) {



        url = BuildConfig.BASE_URL + "/consumer/api/v1/menu/meals/all?";
        reqObj = new org.json.JSONObject();
        // JSONObject.put can throw JSONException; any exception is printed, and the request is
        // still sent with whatever fields were already added.
        try {
            reqObj.put("from", fromDate);
            reqObj.put("to", toDate);
            reqObj.put("vmId", selectedVmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getMealsMenuData(context, resBackCall, reqObj);
    }

    private void getMealsMenuData(Context context, final MealsMenuContract.ResponseDataCallBack
            responseDataCallBack, JSONObject reqObj) {
        //request Log
        Log.d("request--->", "=" + reqObj);

        final GsonBuilder gsonb = new GsonBuilder();
        gsonb.setDateFormat("M/d/yy hh:mm a");
        gson = gsonb.create();
        org.json.JSONObject obj = reqObj;
        Map<String, String> mapHeader = Util.getCustomHeader(context);
        String userKey = mapHeader.get("userKey");
        String oauthToken = mapHeader.get("oauthToken");
        Log.d("TAG", "URL: " + url);
        PostRequest service = new PostRequest();
        // The listener is the only way back to the callback: it starts the loader before the
        // request, stops it afterwards, and then calls onSuccess or onError.
        service.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                responseDataCallBack.onStopLoader();
                Log.d("Response", "=" + result);

                // A null result, an unparsable body and a null status all end with the same
                // generic error message.
                if (result != null) {
                    try {
                        MealsMenuResponse mealsMenuResponse = new Gson().fromJson(result, MealsMenuResponse.class);
                        String statusMessage = mealsMenuResponse.getStatusMessage();
                        // The status match ignores case; any other status passes the server's
                        // statusMessage to onError.
                        if (mealsMenuResponse.getStatus().toLowerCase()
                                .equals("success")) {
                            responseDataCallBack.onSuccess(mealsMenuResponse);
                        } else {
                            responseDataCallBack.onError(statusMessage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } else {
                    responseDataCallBack.onError("Some Error Occur");
                }
            }
        });
        // PostRequest takes its arguments by position: URL, JSON body, user key, OAuth token.
        service.execute(new String[]{url, obj.toString(), userKey, oauthToken});
    }
}
