/*
 * Supplies an AuthenticateRepository to Dagger, one layer above the API service factories. Its
 * get() obtains an AuthenticateService from the provider, passes it to
 * RepositoryModule.INSTANCE.provideAuthenticateRepository, and null-checks the repository
 * returned.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.AuthenticateService;
import app.lanvalor.com.com.service.repository.AuthenticateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthenticateRepositoryFactory implements Factory<AuthenticateRepository> {
    /**
     * The service is requested only inside get(), so it is resolved when a repository is needed,
     * not when this factory is built.
     */
    private final Provider<AuthenticateService> authenticateServiceProvider;

    public RepositoryModule_ProvideAuthenticateRepositoryFactory(Provider<AuthenticateService> provider) {
        this.authenticateServiceProvider = provider;
    }

    @Override
    public AuthenticateRepository get() {
        return provideAuthenticateRepository(this.authenticateServiceProvider.get());
    }

    public static RepositoryModule_ProvideAuthenticateRepositoryFactory create(Provider<AuthenticateService> provider) {
        return new RepositoryModule_ProvideAuthenticateRepositoryFactory(provider);
    }

    public static AuthenticateRepository provideAuthenticateRepository(AuthenticateService authenticateService) {
        // A null repository from the module raises NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAuthenticateRepository(authenticateService));
    }
}
