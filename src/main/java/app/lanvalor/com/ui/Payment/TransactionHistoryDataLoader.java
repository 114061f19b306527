/*
 * Posts the history request for one page and turns the reply into a TransactionHistoryResponse.
 * getProducts calls getProductApi, which builds the URL with limit 10, the page number and
 * descending sort. It reads the user key and OAuth token from Util.getCustomHeader and runs a
 * PostRequest. The task's listener reports the start to the callback, and for every reply it stops
 * the loader, then calls onSuccess with the parsed reply or onError with a fixed message.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.json.JSONObject;

public class TransactionHistoryDataLoader {

    private Context context;
    private Gson gson;

    public TransactionHistoryDataLoader(Context context) {
        this.context = context;

        GsonBuilder builder = new GsonBuilder();
        // This date pattern only affects Date-typed fields that Gson maps. It leaves string fields
        // such as count and the timestamp unchanged.
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();

    }

    public void getProducts(final TransactionHistoryContract.ResponseDataCallBack responseDataCallBack, final JSONObject request, int pageNo) {
        try {


            // Exceptions thrown while building or starting the request are printed, and no
            // callback runs, so the view is not told.
            getProductApi(context, responseDataCallBack, request,pageNo);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getProductApi(Context context, final TransactionHistoryContract.ResponseDataCallBack responseDataCallBack, JSONObject request, int pageNo) {

        // Only pageNo changes between calls. The date range and wallet id travel in the JSON body.
        String url = BuildConfig.BASE_URL + "/consumer/api/v1//user/order/history?&limit=10&pageNo="+pageNo+"&sortBy=DESC";


        Map<String, String> customHeader = Util.getCustomHeader(context);
        String userKey = customHeader.get("userKey");
        String oauthToken = customHeader.get("oauthToken");

        PostRequest task = new PostRequest();
        task.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @Override
            public void onPostExecuteConcluded(String result) {


                Log.d("Result______________", "=" + result);

                try {


                    // Stopping the loader first hides the spinner whether or not the reply parses.
                    responseDataCallBack.onStopLoader();
                    if (result != null) {
                        TransactionHistoryResponse Response = gson.fromJson(result, TransactionHistoryResponse.class);
                        responseDataCallBack.onSuccess(Response);

                    } else {
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    responseDataCallBack.onError("Some Error Occur");
                }

            }
        });
        Log.d("url#############", "=" + url);
        Log.d("request#############", "=" + request.toString());

        // The body is sent as its JSON text, along with the two header values.
        task.execute(url, request.toString(), userKey, oauthToken);
    }

}
