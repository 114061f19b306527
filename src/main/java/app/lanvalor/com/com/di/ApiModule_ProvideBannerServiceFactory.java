/*
 * Builds a BannerService for Dagger injection: get() takes a Retrofit.Builder from the held
 * provider and passes it to ApiModule's provider method through the static provideBannerService
 * helper.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.BannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBannerServiceFactory implements Factory<BannerService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideBannerServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public BannerService get() {
        return provideBannerService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideBannerServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideBannerServiceFactory(provider);
    }

    public static BannerService provideBannerService(Retrofit.Builder builder) {
        // If the module returns null, checkNotNullFromProvides throws instead of returning it, so
        // a null BannerService never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBannerService(builder));
    }
}
