/*
 * Posts a JSON string on a background thread with userKey, oauthToken and X-tag-secret headers,
 * and reports the result to a listener on the main thread. It needs five args, one more than the
 * plain POST task. Passing four throws at args[4] inside the try, so the listener receives null. A
 * 403 reply gives "fail", other replies give their body text.
 */
package app.lanvalor.com.Api;

import android.os.AsyncTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/* Sends a POST request with a JSON body; args: url, body, userKey, oauthToken, tag secret. */
public class PostRequestSecretCode extends AsyncTask<String, Void, String> {
    private MyAsyncTaskListener mListener;
    JSONObject jsonObject = new JSONObject();


    public final void setListener(final MyAsyncTaskListener listener) {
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
            RequestBody body = RequestBody.create(JSON, args[1]);

            // Header values are taken straight from args. Only the fifth element adds the
            // X-tag-secret header.
            Request request = new Request.Builder()
                    .url(args[0])
                    .post(body)
                    .addHeader("userKey", args[2])
                    .addHeader("content-type", "application/json")
                    .addHeader("oauthToken", args[3])
                    .addHeader("X-tag-secret", args[4])
                    .build();

            Response response = client.newCall(request).execute();
            // 403 is the only status turned into "fail". Its body is closed unread to release the
            // connection.
            if (response.code() == 403) {
                response.body().close();
                return "fail";
            }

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
     * The post callback gets "fail", a body or null on the main thread.
     */
    public interface MyAsyncTaskListener {
        void onPreExecuteConcluded();

        void onPostExecuteConcluded(String result);
    }
}
