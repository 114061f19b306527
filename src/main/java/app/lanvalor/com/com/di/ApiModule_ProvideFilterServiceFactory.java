/*
 * Supplies a FilterService to Dagger: get() and the static helper take a Retrofit.Builder from the
 * provider, call ApiModule.INSTANCE.provideFilterService with it, and run the result through a
 * non-null check.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.FilterService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFilterServiceFactory implements Factory<FilterService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideFilterServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public FilterService get() {
        return provideFilterService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideFilterServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideFilterServiceFactory(provider);
    }

    public static FilterService provideFilterService(Retrofit.Builder builder) {
        // A null from the module ends in a NullPointerException here rather than a null
        // FilterService being injected.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFilterService(builder));
    }
}
