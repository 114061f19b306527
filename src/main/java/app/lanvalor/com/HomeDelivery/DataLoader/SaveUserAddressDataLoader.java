/*
 * Saves a user address by sending the given JSON object as the request body through PostRequest to
 * /auth/user/address. callApi forwards to saveAddressApi, which takes userKey and oauthToken from
 * Util.getCustomHeader and registers the listener before calling execute. The listener shows the
 * loader before the request and stops it when the result arrives. It then reports either
 * onAddressSavedSuccess with the inner save-address response or onError with a message.
 */
package app.lanvalor.com.HomeDelivery.DataLoader;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.HomeDelivery.Contract.SaveUserAddressContract;
import app.lanvalor.com.HomeDelivery.Response.SaveAddress;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.json.JSONObject;

public class SaveUserAddressDataLoader {
    Gson gson;
    private Context context;

    public SaveUserAddressDataLoader(Context context) {
        this.context = context;
    }

    /**
     * addressObj must be non-null, since it is logged here and saveAddressApi calls toString on it
     * for the log and the request body.
     */
    public void callApi(JSONObject addressObj, SaveUserAddressContract.ResponseDataCallBack responseDataCallBack) {

        Log.e("TAG", "callApi: "+addressObj );

        saveAddressApi(addressObj,context,responseDataCallBack);

    }

    private void saveAddressApi(JSONObject addressObj, Context context, final SaveUserAddressContract.ResponseDataCallBack responseDataCallBack) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
        Map<String, String> headerParams = Util.getCustomHeader(context);
        String userKey = headerParams.get("userKey");
        String oauthToken = headerParams.get("oauthToken");
        Log.d("TAG", "URL: " + BuildConfig.BASE_URL + "/auth/user/address");
        Log.d("TAG", "Request: " + addressObj.toString());

        PostRequest myAsyncTaskLoginListener = new PostRequest();
        myAsyncTaskLoginListener.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();

            }

            @Override
            public void onPostExecuteConcluded(String result) {
                Log.d("cancel order Response", "=" + result);
                // The loader is stopped before parsing, so it is cleared on every outcome,
                // including each error path.
                responseDataCallBack.onStopLoader();
                // The whole branch sits inside the try. A parse failure, a null status, or an
                // exception thrown from a callback is printed and then reported through onError.
                try {
                    if (result != null) {
                            SaveAddress response = new Gson().fromJson(result, SaveAddress.class);
                        Log.e("TAG", "onPostExecuteConcluded:done "+response.getSaveAddressResponse() );

                            // This check is case-sensitive: only the exact text "SUCCESS"
                            // succeeds, so a status of "success" goes to onError with the server's
                            // status message.
                            if (response.getStatus().equals("SUCCESS")){

                                responseDataCallBack.onAddressSavedSuccess(response.getSaveAddressResponse());
                            }else {
                                Log.e("TAG", "onPostExecuteConcluded:done "+response.getSaveAddressResponse() );
                                responseDataCallBack.onError(response.getStatusMessage());
                            }
                    } else {

                        responseDataCallBack.onError("Some Error Occur");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    responseDataCallBack.onError("Some Error Occur");
                }
            }

        });

        // The arguments are the URL, the body string, userKey and oauthToken, the same order the
        // GET loaders use with an empty body.
        myAsyncTaskLoginListener.execute(BuildConfig.BASE_URL + "/auth/user/address", addressObj.toString(), userKey, oauthToken);
    }
}
