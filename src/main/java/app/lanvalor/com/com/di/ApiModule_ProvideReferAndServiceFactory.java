/*
 * Supplies a ReferAndEarnService to Dagger: get() asks the provider for a Retrofit.Builder and
 * passes it through the static helper of the same name to
 * ApiModule.INSTANCE.provideReferAndService, null-checking the result.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.ReferAndEarnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReferAndServiceFactory implements Factory<ReferAndEarnService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideReferAndServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public ReferAndEarnService get() {
        return provideReferAndService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideReferAndServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideReferAndServiceFactory(provider);
    }

    public static ReferAndEarnService provideReferAndService(Retrofit.Builder builder) {
        // If the module returns null, this throws NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideReferAndService(builder));
    }
}
