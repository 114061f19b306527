package app.lanvalor.com.networkmanager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of one ApiController request, delivered as either success or error.
 */
public interface NetworkCallBack {
    /**
     * ApiController catches a JSONException thrown here, prints it and calls error().
     */
    void successResponse(JSONObject response) throws JSONException;
    void error();
}
