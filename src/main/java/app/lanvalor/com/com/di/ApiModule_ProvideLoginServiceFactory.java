/*
 * Produces a LoginService for injection from a Retrofit.Builder obtained through the held
 * provider; ApiModule does the construction and a non-null check guards the result.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLoginServiceFactory implements Factory<LoginService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideLoginServiceFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public LoginService get() {
        return provideLoginService(this.retrofitProvider.get());
    }

    public static ApiModule_ProvideLoginServiceFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideLoginServiceFactory(provider);
    }

    public static LoginService provideLoginService(Retrofit.Builder builder) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoginService(builder));
    }
}
