/*
 * Callback for an asynchronous request: loader start and stop, an error string, or a success
 * result as JSON or an untyped object.
 */
package app.lanvalor.com.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

public interface DataCallBack {
    void startLoader();
    void hideLoader();
    void error(String errorStr);
    void successResponsewithJsonObject(JSONObject response) throws JSONException;
    void successResponseObject(Object obj) throws JSONException;
}
