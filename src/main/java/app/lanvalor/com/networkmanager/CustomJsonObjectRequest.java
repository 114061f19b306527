/*
 * A Volley JsonObjectRequest subclass that passes its constructor arguments on unchanged and
 * returns the parent's headers, so it behaves like a plain JsonObjectRequest.
 */
package app.lanvalor.com.networkmanager;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public class CustomJsonObjectRequest extends JsonObjectRequest {
    public CustomJsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        super(method, url, jsonRequest, listener, errorListener);

    }

    /**
     * Returns the parent's headers; entries added here would go on every request of this type.
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
       return super.getHeaders();
    }
}
