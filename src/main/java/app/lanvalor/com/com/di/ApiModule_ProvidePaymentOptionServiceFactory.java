/*
 * Supplies a PaymentOptionService to Dagger: each get() fetches a Retrofit.Builder from the stored
 * provider and passes it through providePaymentOptionService to ApiModule.INSTANCE, whose return
 * value must not be null.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.PaymentOptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentOptionServiceFactory implements Factory<PaymentOptionService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvidePaymentOptionServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public PaymentOptionService get() {
        return providePaymentOptionService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvidePaymentOptionServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvidePaymentOptionServiceFactory(provider);
    }

    /**
     * Static, so a service can be produced from an existing builder without a factory; a null from
     * the module raises NullPointerException.
     */
    public static PaymentOptionService providePaymentOptionService(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providePaymentOptionService(builder));
    }
}
