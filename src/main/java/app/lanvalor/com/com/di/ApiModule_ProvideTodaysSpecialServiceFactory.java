/*
 * Supplies a TodaysSpecialService to Dagger: get() pulls a Retrofit.Builder from the injected
 * provider and passes it through provideTodaysSpecialService to ApiModule.INSTANCE, rejecting a
 * null result.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.TodaysSpecialService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTodaysSpecialServiceFactory implements Factory<TodaysSpecialService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideTodaysSpecialServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public TodaysSpecialService get() {
        // This factory caches nothing, so each call repeats the builder lookup and the module
        // call.
        return provideTodaysSpecialService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideTodaysSpecialServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideTodaysSpecialServiceFactory(provider);
    }

    /**
     * Can be called directly with an existing builder; a null from the module raises
     * NullPointerException.
     */
    public static TodaysSpecialService provideTodaysSpecialService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTodaysSpecialService(builder));
    }
}
