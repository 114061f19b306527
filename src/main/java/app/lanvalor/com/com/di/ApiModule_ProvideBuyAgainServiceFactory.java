/*
 * Supplies BuyAgainService instances to Dagger by forwarding a Retrofit.Builder from the injected
 * provider to ApiModule.INSTANCE's matching method, then null-checking the result.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.BuyAgainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBuyAgainServiceFactory implements Factory<BuyAgainService> {
    /**
     * The builder is requested only when get() runs, not when the factory is constructed.
     */
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideBuyAgainServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public BuyAgainService get() {
        // Nothing is stored, so each call repeats the provider lookup and the module call.
        return provideBuyAgainService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideBuyAgainServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideBuyAgainServiceFactory(provider);
    }

    public static BuyAgainService provideBuyAgainService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBuyAgainService(builder));
    }
}
