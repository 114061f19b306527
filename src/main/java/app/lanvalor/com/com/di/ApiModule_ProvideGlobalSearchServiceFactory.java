/*
 * Provides a GlobalSearchService to Dagger. Each get() fetches a Retrofit.Builder from the
 * injected provider and hands it to ApiModule.INSTANCE.provideGlobalSearchService through the
 * static helper, which checks the result is not null.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.GlobalSearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGlobalSearchServiceFactory implements Factory<GlobalSearchService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideGlobalSearchServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public GlobalSearchService get() {
        return provideGlobalSearchService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideGlobalSearchServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideGlobalSearchServiceFactory(provider);
    }

    /**
     * Usable without a factory instance when a builder is already at hand; throws
     * NullPointerException if the module returns null.
     */
    public static GlobalSearchService provideGlobalSearchService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGlobalSearchService(builder));
    }
}
