package app.lanvalor.com.networkmanager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of one ApiController request, delivered as either success or error.
 */
public interface NetworkCallBack {
    /**
     * ApiController catches a JSONException thrown here and only prints it.
     */
    void successResponse(JSONObject response) throws JSONException;
    void error();
}
