/*
 * Fetches one page of tag-pay order history by posting a JSON filter, and reports through
 * TagPayHistoryContract.ResponseDataCallBack. The public method wraps the private one and only
 * prints exceptions raised while building the request. The listener calls onStartLoader before the
 * request, and onStopLoader followed by onSuccess or onError once a result arrives. No status
 * field is checked: any body that parses goes to onSuccess.
 */
package app.lanvalor.com.tagPay;

import app.lanvalor.com.BuildConfig;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import app.lanvalor.com.Api.PostRequest;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import org.json.JSONObject;

public class TagPayHistoryDataLoader {

    private Context context;
    /**
     * Built once in the constructor and read by the listener when each reply arrives.
     */
    private Gson gson;

    public TagPayHistoryDataLoader(Context context) {
        this.context=context;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("M/d/yy hh:mm a");
        gson = gsonBuilder.create();
    }

    public void getTagHistory(final TagPayHistoryContract.ResponseDataCallBack responseDataCallBack, JSONObject requestJson,int pageNo) {
        try {
            getTagHistoryApi(context,responseDataCallBack,requestJson,pageNo);
        }catch (Exception  e){
            e.printStackTrace();
        }
    }

    private void  getTagHistoryApi(Context context,final TagPayHistoryContract.ResponseDataCallBack responseDataCallBack, JSONObject requestJson,int pageNo) {
        // The page size is fixed at 10. pageNo 2 gives
        // "...order/history?&limit=10&pageNo=2&sortBy=DESC".
        String  PREVIOUS_ORDERS_CART_URL = BuildConfig.BASE_URL + "/consumer/api/v1/user/order/history?" + "&limit=" + 10 + "&pageNo="+ pageNo +"&sortBy=DESC";
        final Map<String, String> map = Util.getCustomHeader(context);
        String userKey=map.get("userKey");
        String oauthToken=map.get("oauthToken");
        Log.d("userKey#################","="+userKey);

        PostRequest asyncT = new PostRequest();
        asyncT.setListener(new PostRequest.MyAsyncTaskListener() {
            @Override
            public void onPreExecuteConcluded() {
                responseDataCallBack.onStartLoader();
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onPostExecuteConcluded(String  result) {
                Log.d("Result______________","="+result);
                try {
                    // Inside the try, so a failure here or in parsing ends in onError with the
                    // generic message.
                    responseDataCallBack.onStopLoader();
                    if (result != null) {
                        // Gson returns null for an empty body, and that null is passed to
                        // onSuccess as it is.
                        TagPayHistoryResponse tagPayHistoryResponse = gson.fromJson(result, TagPayHistoryResponse.class);
                        responseDataCallBack.onSuccess(tagPayHistoryResponse);
                    } else {
                        responseDataCallBack.onError("Some Error Occur");
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                    responseDataCallBack.onError("Some Error Occur");
                }

            }
        });
        Log.d("url#############","="+PREVIOUS_ORDERS_CART_URL);
        Log.d("request#############","="+requestJson.toString());
        // A null requestJson would throw at the log line above, before any request or loader
        // callback; getTagHistory catches and prints it.
        asyncT.execute(PREVIOUS_ORDERS_CART_URL,requestJson.toString(),userKey,oauthToken);
    }

}
