/*
 * Provides a ProfileDetailsService for injection, built by ApiModule from a Retrofit.Builder that
 * the held provider supplies whenever get() runs; the result passes a non-null check before it is
 * returned.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.ProfileDetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideProfileServiceFactory implements Factory<ProfileDetailsService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideProfileServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public ProfileDetailsService get() {
        // No service is stored, so each call returns whatever the module builds from a freshly
        // fetched builder.
        return provideProfileService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideProfileServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideProfileServiceFactory(provider);
    }

    public static ProfileDetailsService provideProfileService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideProfileService(builder));
    }
}
