/*
 * Supplies a NearbyVMService to Dagger: get() pulls a Retrofit.Builder from its provider and
 * passes it through the static helper to ApiModule.INSTANCE.provideNearbyVmService, null-checking
 * the service returned.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.NearbyVMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideNearbyVmServiceFactory implements Factory<NearbyVMService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideNearbyVmServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public NearbyVMService get() {
        return provideNearbyVmService(this.retrofitProvider.get());
    }

    /**
     * Each call wraps the given provider in a separate factory, without checking the provider for
     * null.
     */
    public static ApiModule_ProvideNearbyVmServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideNearbyVmServiceFactory(provider);
    }

    public static NearbyVMService provideNearbyVmService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideNearbyVmService(builder));
    }
}
