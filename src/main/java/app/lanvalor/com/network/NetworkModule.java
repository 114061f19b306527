/*
 * Gives Dagger a single-instance network stack in which each provider feeds the next. A
 * RequestInterceptor goes into the OkHttpClient, the client goes into a Retrofit with Gson and an
 * RxJava 2 adapter, and that Retrofit creates RestService. Because every binding is @Singleton,
 * each object is built once per component and then shared.
 */
package app.lanvalor.com.network;

import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class NetworkModule {
    /**
     * Both timeouts are given in seconds, through TimeUnit.SECONDS below.
     */
    private static final int CONNECT_TIMEOUT = 10;
    private static final int READ_TIME_OUT = 30;

    @Provides
    @Singleton
    RequestInterceptor provideRequestInterceptor(){
        return new RequestInterceptor();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Context context, RequestInterceptor requestInterceptor){
        // The RequestInterceptor is added first, so any change it makes to a request is what Chuck
        // and the BODY-level logger then see. cache(null) leaves the client without an HTTP
        // response cache.
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(requestInterceptor)
                .addInterceptor(new ChuckInterceptor(context))
                .addInterceptor(new HttpLoggingInterceptor(message -> Timber.tag("OkHttp").d(message)).setLevel(HttpLoggingInterceptor.Level.BODY))
                .cache(null)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofitClient(OkHttpClient okHttpClient){
        // Singles created by RestService subscribe on the io scheduler by default, so the request
        // runs off the main thread unless the caller chooses another scheduler.
        RxJava2CallAdapterFactory rxAdapter = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
        return new Retrofit.Builder()
                .baseUrl(ApiEndpoints.RELEASE.url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(rxAdapter)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    RestService provideRestService(Retrofit retrofit) {
        // Retrofit checks RestService's annotations here and returns an implementation that every
        // injection point shares.
        return retrofit.create(RestService.class);

    }
}
