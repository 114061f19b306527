/*
 * Produces a CouponService for injection: it asks the stored provider for a Retrofit.Builder and
 * passes it through the static helper to ApiModule, which builds the service.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.CouponService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCouponServiceFactory implements Factory<CouponService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideCouponServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public CouponService get() {
        // This factory caches nothing, so each get() triggers a fresh provider lookup and module
        // call.
        return provideCouponService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideCouponServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideCouponServiceFactory(provider);
    }

    public static CouponService provideCouponService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCouponService(builder));
    }
}
