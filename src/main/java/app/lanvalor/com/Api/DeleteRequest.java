/*
 * Runs one HTTP call on a background thread and hands the response text to a listener. The caller
 * sets a listener and then calls execute. onPreExecute notifies the listener on the main thread,
 * doInBackground builds and runs the blocking request, and onPostExecute passes the resulting
 * string back on the main thread. A 403 reply yields the literal "fail", any other status yields
 * the raw body, and an exception yields null.
 */
package app.lanvalor.com.Api;

import android.content.Context;
import android.os.AsyncTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/* Sends a DELETE request with a JSON body; args: url, body, userKey, oauthToken. */
public class DeleteRequest extends AsyncTask<String, Void, String> {
    /**
     * Optional. If it is still null when the task runs, both callbacks are skipped and the result
     * is discarded.
     */
    private MyAsyncTaskListener mListener;
    JSONObject jsonObject = new JSONObject();
    Context context;

    public DeleteRequest(Context con) {
        this.context = con;
    }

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

            // Every args element is read inside the try, so an array shorter than four ends in the
            // catch and produces a null result.
            RequestBody body = RequestBody.create(JSON, args[1]);

            Request request = new Request.Builder()
                    .url(args[0])
                    .delete(body)
                    .addHeader("userKey", args[2])
                    .addHeader("content-type", "application/json")
                    .addHeader("oauthToken", args[3])
                    .build();

            Response response = client.newCall(request).execute();
            // Only 403 is singled out. A 404 or 500 still returns its body text, so callers have
            // to look at the content. The 403 body is closed because it is never read.
            if (response.code() == 403) {
                response.body().close();
                return "fail";
            } else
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
     * Both methods run on the main thread. onPostExecuteConcluded may receive "fail", a body
     * string or null.
     */
    public interface MyAsyncTaskListener {
        void onPreExecuteConcluded();

        void onPostExecuteConcluded(String result);
    }
}
