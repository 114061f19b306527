/*
 * Supplies an AuthenticateService to Dagger. It takes a Retrofit.Builder from the injected
 * provider and passes it to the matching method on the ApiModule singleton. The static create and
 * provide methods let callers build the factory, or get a service, without holding an instance.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.AuthenticateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAuthenticateServiceFactory implements Factory<AuthenticateService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideAuthenticateServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public AuthenticateService get() {
        // Each call fetches a builder from the provider and calls the module again, because this
        // factory caches nothing.
        return provideAuthenticateService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideAuthenticateServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideAuthenticateServiceFactory(provider);
    }

    public static AuthenticateService provideAuthenticateService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthenticateService(builder));
    }
}
