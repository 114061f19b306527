/*
 * Creates an implementation of any Retrofit service interface from the app-wide default Retrofit,
 * which is reached through the application instance's network config helper.
 */
package app.lanvalor.com.network;

import app.lanvalor.com.LanvaLorApp;

import retrofit2.Retrofit;

public class ServiceGenerator {

    public static <T> T createService(Class<T> serviceClass) {
        Retrofit retrofit = LanvaLorApp.getInstance().factory().getNetworkConfigHelper().getDefaultRetrofit();
        return retrofit.create(serviceClass);
    }

}
