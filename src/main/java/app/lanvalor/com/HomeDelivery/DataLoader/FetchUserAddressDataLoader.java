/*
 * Loads the user's saved address with an authenticated GET to BASE_URL plus /auth/user/address.
 * Results go back through FetchUserAddressContract.ResponseDataCallBack. callApi passes the stored
 * context to getAddressApi. That method reads userKey and oauthToken from Util's custom headers,
 * runs a GetRequestAuth task and parses the string reply into a UserAddress.
 */
package app.lanvalor.com.HomeDelivery.DataLoader;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.HomeDelivery.Contract.FetchUserAddressContract;
import app.lanvalor.com.HomeDelivery.GetRequestAuth;
import app.lanvalor.com.HomeDelivery.Response.UserAddress;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class FetchUserAddressDataLoader {
    private Context context;
    private Gson gson;

    public FetchUserAddressDataLoader(Context context) {
        this.context = context;
    }

    /**
     * Uses the context given at construction; getAddressApi can also be called directly with a
     * different context.
     */
    public void callApi(FetchUserAddressContract.ResponseDataCallBack responseDataCallBack) {
        getAddressApi(context, responseDataCallBack);
    }

    /**
     * onStartLoader fires from the task's pre-execute hook. After the request, each path calls
     * onStopLoader and then onSuccess or onError.
     */
    public void getAddressApi(final Context context, final FetchUserAddressContract.ResponseDataCallBack responseDataCallBack) {
        new SaveDataManager(context);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();

        Map<String, String> mHeaderParams = Util.getCustomHeader(context);
        String userKey = mHeaderParams.get("userKey");
        String oauthToken = mHeaderParams.get("oauthToken");
        Log.d("userKey######", "=" + userKey);

        // No query parameters: the request identifies the user only through the userKey and
        // oauthToken handed to the task.
        String url = BuildConfig.BASE_URL + "/auth/user/address";
        Log.d("TAG", "URL: " + url);
        GetRequestAuth myAsyncTaskGetRequest = new GetRequestAuth();
        myAsyncTaskGetRequest
                .setListener(new GetRequestAuth.MyAsyncTaskkGetListener() {
                    @Override
                    public void onPreExecuteConcluded() {
                        responseDataCallBack.onStartLoader();
                    }

                    @Override
                    public void onPostExecuteConcluded(String objectString) {
                        // The loader is hidden before the result callback runs, whichever outcome
                        // follows.
                        responseDataCallBack.onStopLoader();
                        Log.d("cancel order Response", "=" + objectString);
                        if (objectString != null) {
                            try {
                                // Unlike the delivery-charge loader, no status field is checked,
                                // so any parseable body goes to onSuccess; a null body, an empty
                                // or unreadable reply ends in onError, so the caller's pay button
                                // is enabled again.
                                UserAddress fetchUserAddress = new Gson().fromJson(objectString, UserAddress.class);
                                if (fetchUserAddress == null) {
                                    responseDataCallBack.onError("Some Error Occur");
                                } else {
                                    responseDataCallBack.onSuccess(fetchUserAddress);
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
        // Arguments are positional, in the same order the delivery-charge loader uses: URL, an
        // empty string, user key, token.
        myAsyncTaskGetRequest.execute(url, "", userKey, oauthToken);


    }
}
