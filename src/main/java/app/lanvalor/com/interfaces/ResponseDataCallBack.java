/*
 * Extends DataCallBack with a success callback that carries a parsed Response bean.
 */
package app.lanvalor.com.interfaces;

import app.lanvalor.com.beans.Response;

public interface ResponseDataCallBack extends DataCallBack {
    void successResponse(Response response);
}
