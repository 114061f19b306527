/*
 * Sends a GET on a background thread with userKey and oauthToken headers and hands the response
 * text to a listener. Register the listener before execute, because the pre and post callbacks are
 * invoked on the main thread only if it is set. The status code is not inspected, so any reply
 * body is returned unchanged. A thrown exception, for instance from fewer than four args, is
 * printed, and the listener gets null.
 */
package app.lanvalor.com.HomeDelivery;

import android.os.AsyncTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/* Sends a GET request; args: url, body, userKey, oauthToken. */
public class GetRequestAuth extends AsyncTask<String, Void, String> {
    private MyAsyncTaskkGetListener mListener;
    JSONObject jsonObject = new JSONObject();


    public final void setListener(final MyAsyncTaskkGetListener listener) {
        mListener = listener;
    }

    @Override
    protected final void onPreExecute() {
        if (mListener != null) {
            mListener.onPreExecuteConcluded();
        }
    }

    @Override
    protected final String doInBackground(String... args) {
        String resStr = null;
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        try {
            OkHttpClient client = new OkHttpClient();


            String Authorization;
            // A null fourth argument is sent as an empty oauthToken header instead of being left
            // out.
            if (args[3] != null)
                Authorization = args[3];
            else
                Authorization = "";
            RequestBody body = RequestBody.create(JSON, args[1]);

            Request request = new Request.Builder()
                    .url(args[0])
                    .addHeader("userKey", args[2])
                    .addHeader("oauthToken", Authorization)
                    .addHeader("content-type", "application/json")
                    .build();
            // Blocking network call. It is allowed here because doInBackground runs on a worker
            // thread.
            Response response = client.newCall(request).execute();
            resStr = response.body().string();

        } catch (final Exception e) {

            e.printStackTrace();

        }
        return resStr;
    }

    @Override
    protected final void onPostExecute(final String result) {
        if (mListener != null) {

            mListener.onPostExecuteConcluded(result);

        }
    }


    /**
     * Receives the body text or null on the main thread.
     */
    public interface MyAsyncTaskkGetListener {
        void onPreExecuteConcluded();

        void onPostExecuteConcluded(String result);
    }
}
