/*
 * Provides a CartService to the dependency graph: get() pulls a Retrofit.Builder from its provider
 * and leaves construction to ApiModule, rejecting a null result.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.CartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCartServiceFactory implements Factory<CartService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideCartServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public CartService get() {
        return provideCartService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideCartServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideCartServiceFactory(provider);
    }

    /**
     * Static, so a service can be produced straight from a builder without a factory instance; a
     * null from the module raises NullPointerException.
     */
    public static CartService provideCartService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCartService(builder));
    }
}
