/*
 * Posts a CheckBalanceRequest as JSON to the payment-option endpoint and reports back through a
 * ResponseDataCallBack. getProductApi reads the user key and token from the stored headers,
 * registers a listener, serializes the request with Gson and starts the post. The listener starts
 * the loader first. Afterwards it stops the loader, parses the reply into CheckBalanceApiResponse
 * and passes it on, or reports an error.
 */
package app.lanvalor.com.ui.Payment;

import app.lanvalor.com.BuildConfig;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.beans.CheckBalanceApiResponse;
import app.lanvalor.com.beans.CheckBalanceRequest;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class CheckBalanceApiDataLoader {

    private Context context;
    private CheckBalancePresenter productCodePresenter;
    private Gson gson;

    public CheckBalanceApiDataLoader(Context context) {
        this.context = context;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Any Date fields in the reply must match this pattern: month, day, two-digit year,
        // 12-hour time and an AM/PM marker.
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson =gsonBuilder.create();
    }

    public void getProducts(CheckBalanceApiContract.ResponseDataCallBack responseDataCallBack,CheckBalanceRequest checkBalanceRequest) {

        try {

            // Only setup and launch failures are caught here; response handling runs later, in the
            // listener.
            getProductApi(context, responseDataCallBack,checkBalanceRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getProductApi(final Context context, final CheckBalanceApiContract.ResponseDataCallBack responseDataCallBack,CheckBalanceRequest checkBalanceRequest) {
        String url = BuildConfig.BASE_URL + "/consumer/api/v1/payment/option/";

        Map headerMap = Util.getCustomHeader(context);
        String resp2 = (String) headerMap.get("userKey");
        String resp3 = (String) headerMap.get("oauthToken");

        PostRequest postRequest = new PostRequest();

        postRequest.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {

                responseDataCallBack.onStartLoader();
            }

            @Override
            public void onPostExecuteConcluded(String result) {

                Log.d("Result______________","="+result);
                try {
                    // Stopping the loader before parsing hides it on every path.
                    responseDataCallBack.onStopLoader();
                    if (result != null)
                    {

                        // If parsing throws, the exception is printed and onError is called.
                        CheckBalanceApiResponse checkBalanceResponse = gson.fromJson(result, CheckBalanceApiResponse.class);
                        // Any exception here, including one thrown by the view's onSuccess, lands
                        // in the catch below and also produces onError.
                        responseDataCallBack.onSuccess(checkBalanceResponse);

                    }
                    else {
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    responseDataCallBack.onError("Some Error Occur");
                }
            }
        });

        Log.d("url#############","="+url);
        // The listener is registered before serialization and launch, so the pre hook has a target
        // as soon as the post starts.
        String request =gson.toJson(checkBalanceRequest);
        Log.d("request#############","="+request);
        postRequest.execute(url,request,resp2,resp3);
    }
}
