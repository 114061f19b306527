/*
 * OkHttp interceptor that fails a call before it reaches the network whenever the app's
 * NetworkManager reports no connection.
 */
package app.lanvalor.com.factory;

import app.lanvalor.com.LanvaLorApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {

    private NetworkManager networkManager;

    public ConnectivityInterceptor() {
        // The manager is taken once, at construction, from the app factory, so that factory must
        // exist before this interceptor is built.
        this.networkManager = LanvaLorApp.getInstance().factory().networkManager();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!networkManager.isOnline()) {
            // NoConnectivityException extends IOException, so OkHttp passes it to the caller like
            // any other I/O failure.
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }
}
