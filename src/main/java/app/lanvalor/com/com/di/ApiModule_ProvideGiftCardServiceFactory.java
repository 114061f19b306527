/*
 * Builds a GiftCardService for the dependency graph from a Retrofit.Builder that the held provider
 * supplies on each get() call; ApiModule does the construction itself.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.GiftCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGiftCardServiceFactory implements Factory<GiftCardService> {
    /**
     * Holding a provider rather than a builder means a builder is obtained only when a service is
     * actually requested.
     */
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideGiftCardServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public GiftCardService get() {
        return provideGiftCardService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideGiftCardServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideGiftCardServiceFactory(provider);
    }

    public static GiftCardService provideGiftCardService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGiftCardService(builder));
    }
}
