package app.lanvalor.com.network;

import androidx.annotation.NonNull;

import app.lanvalor.com.BaseApplication;
import app.lanvalor.com.utils.Util;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * First interceptor of the help screens' client: gives every RestService call the signed-in user's
 * headers (oauthToken, userKey, Content-Type) that the call does not already carry.
 */
public class RequestInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : Util.getCustomHeader(BaseApplication.mContext).entrySet()) {
            if (request.header(header.getKey()) == null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
