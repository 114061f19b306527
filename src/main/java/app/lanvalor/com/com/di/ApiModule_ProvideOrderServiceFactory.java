/*
 * Builds an OrderService for the dependency graph from a Retrofit.Builder taken from the injected
 * provider on each get(); ApiModule does the construction and a null result is rejected.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOrderServiceFactory implements Factory<OrderService> {
    /**
     * Queried only inside get(), so constructing the factory does not create a builder.
     */
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideOrderServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public OrderService get() {
        return provideOrderService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideOrderServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideOrderServiceFactory(provider);
    }

    public static OrderService provideOrderService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOrderService(builder));
    }
}
