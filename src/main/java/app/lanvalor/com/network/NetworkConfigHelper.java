package app.lanvalor.com.network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provides the default HTTP client and Retrofit instance.
 */
public interface NetworkConfigHelper {

    /**
     * The shown implementation returns the same shared instance on every call.
     */
    OkHttpClient getDefaultOkHttpClient();

    Retrofit getDefaultRetrofit();
}
