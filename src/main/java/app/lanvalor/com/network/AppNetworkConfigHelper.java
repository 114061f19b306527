/*
 * Builds one OkHttpClient and one Retrofit when constructed, and the getters return those same two
 * objects for the life of the helper. The public constructor passes a Gson converter to the
 * private one, which sets up the client's interceptors and timeouts and then points Retrofit at
 * the release base URL through that client.
 */
package app.lanvalor.com.network;

import android.content.Context;
import androidx.core.content.ContextCompat;

import app.lanvalor.com.factory.ConnectivityInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class AppNetworkConfigHelper implements NetworkConfigHelper {

    private final OkHttpClient DEFAULT_OK_HTTP_CLIENT;
    private final Retrofit DEFAULT_RETROFIT;

    public AppNetworkConfigHelper(Context context) {
        this(GsonConverterFactory.create(), context);
    }

    private AppNetworkConfigHelper(GsonConverterFactory converterFactory, Context context) {
        // Application interceptors run in the order they are added, so Chuck sees each call first
        // and Stetho last. Logging at BODY level writes full request and response bodies to Timber
        // under the "OkHttp" tag. Reads time out after 30 seconds and connects after 15.
        DEFAULT_OK_HTTP_CLIENT = new OkHttpClient.Builder()
                    .addInterceptor(new ChuckInterceptor(context))
                    .addInterceptor(new ConnectivityInterceptor())
                    .addInterceptor(new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message)).setLevel(HttpLoggingInterceptor.Level.BODY))
                    .addInterceptor(new StethoInterceptor())
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .build();
        // The base URL is BuildConfig.BASE_URL with a trailing "/" added, and Retrofit rejects a
        // base URL that lacks one.
        DEFAULT_RETROFIT = new Retrofit.Builder()
                    .baseUrl(ApiEndpoints.RELEASE.url)
                    .client(DEFAULT_OK_HTTP_CLIENT)
                    .addConverterFactory(converterFactory)
                    // Callbacks on the main thread, as Retrofit gives them on Android: the screens'
                    // callbacks touch views. Named here so it holds where Retrofit does not detect
                    // Android (a JVM host).
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .build();
    }

    @Override
    public OkHttpClient getDefaultOkHttpClient() { return DEFAULT_OK_HTTP_CLIENT; }

    @Override
    public Retrofit getDefaultRetrofit() {
        // Returns the same instance on every call, so all services created from it share one
        // client and its connection pool.
        return DEFAULT_RETROFIT;
    }

}
