/*
 * Posts JSON bodies through a Volley request queue and hands each outcome to a NetworkCallBack.
 * getInstance shares one controller, and each controller builds its own queue lazily on its first
 * request. getDataFromNetwork sends Volley's default headers with the default retry policy.
 * getDataFromNetworkwithHeader sends the map last passed to setHeaderParams and allows a longer
 * timeout. In both, a parsed response goes to successResponse, while a Volley error or a
 * JSONException thrown from successResponse goes to error().
 */
package app.lanvalor.com.networkmanager;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiController {
    /**
     * Set by the first getInstance call and returned by every later one.
     */
    private static   ApiController mInstance;
    private Context context;
    /**
     * Header map used by every header request from this controller; null means Volley's default
     * headers.
     */
    private Map<String, String> params;
    private RequestQueue mQueue;

    public ApiController(Context ctx) {
        this.context = ctx;
    }

    /**
     * Builds the queue from the stored context on first use, so all requests from this controller
     * share one queue.
     */
    private RequestQueue getRequestQueue() {
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(context);
        }
        return mQueue;
    }



    /**
     * The first caller's context is kept; later calls ignore their argument and return that same
     * controller.
     */
    public static ApiController getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ApiController(context);
        }
        return mInstance;
    }
    public void setHeaderParams(Map<String,String> params) {
        this.params = params;
    }
    public void getDataFromNetwork(String baseUrl, JSONObject params, final NetworkCallBack mNetworkCallBack){

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, baseUrl, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // A JSONException from the callback is printed, and error() is called for it.
                try {
                    mNetworkCallBack.successResponse(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mNetworkCallBack.error();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("======jhgsdfj====="," eroor  "+error.getMessage());
                mNetworkCallBack.error();
            }
        });
        RequestQueue queue = getRequestQueue();
        queue.add(jsObjRequest);

    }
    public void getDataFromNetworkwithHeader(String baseUrl, JSONObject params, final NetworkCallBack mNetworkCallBack){
        RequestQueue queue = getRequestQueue();

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, baseUrl, params, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    mNetworkCallBack.successResponse(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mNetworkCallBack.error();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("======jhgsdfj====="," eroor  "+error.getMessage());
                mNetworkCallBack.error();
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The field is read when Volley sends the request, so a setHeaderParams call made
                // while the request is still queued changes its headers.
                if (ApiController.this.params != null) {
                    return ApiController.this.params;
                }else {
                    return super.getHeaders();}
            }
        };
        // Each attempt times out after 10000 ms, with one retry. With a multiplier of 1.0 the
        // retry's timeout grows by its own size, from 10000 to 20000 ms.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        queue.add(jsObjRequest);

    }


}
