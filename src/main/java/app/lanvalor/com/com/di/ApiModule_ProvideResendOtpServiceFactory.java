/*
 * Produces a ResendOtpService for the dependency graph: each get() takes a Retrofit.Builder from
 * the stored provider and hands it to ApiModule, which builds the service before it is checked for
 * null.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.ResendOtpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideResendOtpServiceFactory implements Factory<ResendOtpService> {
    /**
     * Held as a provider, so a builder is requested only when a service is needed, once per get()
     * call.
     */
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideResendOtpServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public ResendOtpService get() {
        return provideResendOtpService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideResendOtpServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideResendOtpServiceFactory(provider);
    }

    public static ResendOtpService provideResendOtpService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideResendOtpService(builder));
    }
}
