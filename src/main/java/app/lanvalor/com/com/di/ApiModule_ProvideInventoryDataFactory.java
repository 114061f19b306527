/*
 * Supplies an InventoryService to Dagger: get() takes a Retrofit.Builder from the stored provider
 * and passes it via provideInventoryData to ApiModule.INSTANCE, rejecting a null result.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.InventoryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInventoryDataFactory implements Factory<InventoryService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideInventoryDataFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public InventoryService get() {
        // The factory holds no instance between calls, so each call repeats the provider lookup
        // and the module call.
        return provideInventoryData(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideInventoryDataFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideInventoryDataFactory(provider);
    }

    public static InventoryService provideInventoryData(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideInventoryData(builder));
    }
}
