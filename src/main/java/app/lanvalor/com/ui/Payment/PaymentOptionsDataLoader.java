/*
 * Fetches the user's payment-option list from a given URL through GetConsumerRequest, sending the
 * user key and OAuth token from the custom headers. It parses the reply into FetchPaymentResponse
 * and records whether gateway ids 8 and 9 are active as "true"/"false" strings in SaveDataManager
 * (the BP and wallet flags). Loader and result notifications go to the supplied
 * ResponseDataCallBack.
 */
package app.lanvalor.com.ui.Payment;

import android.content.Context;
import android.util.Log;

import app.lanvalor.com.Api.GetConsumerRequest;
import app.lanvalor.com.datamanager.SaveDataManager;
import app.lanvalor.com.utils.Util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class PaymentOptionsDataLoader {
    private Context context;
    private Gson gson;
    SaveDataManager sm ;


    public PaymentOptionsDataLoader(Context mContext) {
        this.context = mContext;
        GsonBuilder builder = new GsonBuilder();
        // "M/d/yy hh:mm a" reads 12-hour times with an AM/PM marker.
        builder.setDateFormat("M/d/yy hh:mm a");
        gson = builder.create();
         sm = new SaveDataManager(mContext);
    }

    /**
     * An exception thrown while setting up the request is printed and swallowed, and the callback
     * then gets no notification at all.
     */
    public void getProducts(final PaymentOptionsContract.ResponseDataCallBack mResponseDataCallBack, String url) {
        try {
            getProductApi(context, mResponseDataCallBack, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void getProductApi(final Context mContext, final PaymentOptionsContract.ResponseDataCallBack mResponseDataCallBack, String url) {
        Log.d(" URl", "=" + url);

        //Set the HashMap for Headers
        Map<String, String> params = Util.getCustomHeader(mContext);

        // The two header values are pulled out by key and passed as separate execute arguments
        // rather than as a header map.
        String userKey = params.get("userKey");
        String sessionKey = params.get("oauthToken");

        Log.d("userKey#################", "=" + userKey);

        GetConsumerRequest getProfileRequest = new GetConsumerRequest();
        getProfileRequest.setListener(new GetConsumerRequest.MyAsyncTaskkGetListener() {
            @Override
            public void onPreExecuteConcluded() {
                mResponseDataCallBack.onStartLoader();
            }

            @Override
            public void onPostExecuteConcluded(String result) {
                // The loader is hidden before any parsing, so it stays hidden even when parsing
                // later fails.
                mResponseDataCallBack.onStopLoader();
                Log.d("Result______________", "=" + result);
                try {

                    Gson gson;
                    //when string is rethrived from network response
                    GsonBuilder builder = new GsonBuilder();
                    builder.setDateFormat("M/d/yy hh:mm a");
                    gson = builder.create();

                    // A null result or a success with a null or empty list ends with neither
                    // onSuccess nor onError being called; a parse exception goes to onError.
                    if (result != null) {
                        FetchPaymentResponse mFetchPaymentResponse = gson.fromJson(result, FetchPaymentResponse.class);


                        // The comparison lowercases the status first, so "SUCCESS" and "Success"
                        // both count. A missing status throws a NullPointerException, which the
                        // catch below turns into onError("Some Error Occur").
                        if (mFetchPaymentResponse.getStatus().toLowerCase().equals("success")) {

                            if (mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch() != null && mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch().size() > 0) {
                                // Every entry is checked, so if a gateway id appears twice, the
                                // last entry's flag is the one that stays stored.
                                for (int i = 0; i < mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch().size(); i++) {

                                    if (mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch().get(i).getPaymentGatewayId() == 8) {

                                        if (mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch().get(i).isActive()) {
                                            // Both branches store String.valueOf(isActive()), so
                                            // the saved flag is exactly "true" or "false" (gateway
                                            // 8, BP).
                                            sm.setIsBPlinked(String.valueOf(mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch().get(i).isActive()));

                                        } else {
                                            sm.setIsBPlinked(String.valueOf(mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch().get(i).isActive()));

                                        }

                                    }

                                    // Gateway 9 is handled the same way and stored as the wallet
                                    // flag.
                                    if (mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch().get(i).getPaymentGatewayId() == 9) {

                                        if (mFetchPaymentResponse.getResponsePaymentOption().
                                                getResponsePaymentFetch().get(i).isActive()) {
                                            sm.setIsWalletlinked(String.valueOf(mFetchPaymentResponse.getResponsePaymentOption()
                                                    .getResponsePaymentFetch().get(i).isActive()));

                                        } else {
                                            sm.setIsWalletlinked(String.valueOf(mFetchPaymentResponse.getResponsePaymentOption().getResponsePaymentFetch().get(i).isActive()));

                                        }

                                    }

                                }


                                // onSuccess fires once, after the whole list is processed, with
                                // the server's status message.
                                mResponseDataCallBack.onSuccess(mFetchPaymentResponse.getStatusMessage());
                            }
                        } else {

                            // Any non-success status passes the server's message to onError.
                            mResponseDataCallBack.onError(mFetchPaymentResponse.getStatusMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Malformed JSON and missing nested fields both end up here with one generic
                    // message.
                    mResponseDataCallBack.onError("Some Error Occur");
                }


            }

        });

        // Positional arguments in the order GetConsumerRequest takes them: url, an empty second
        // value, userKey, then sessionKey.
        getProfileRequest.execute(url, "", userKey, sessionKey);


    }


}
