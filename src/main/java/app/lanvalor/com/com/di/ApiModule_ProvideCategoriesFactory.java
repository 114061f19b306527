/*
 * Supplies a CategoriesService to Dagger. The Retrofit.Builder provider given at construction is
 * queried on each get(), and the builder goes to ApiModule.INSTANCE.provideCategories, whose
 * result must be non-null.
 */
package app.lanvalor.com.com.di;

import app.lanvalor.com.com.service.api.CategoriesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCategoriesFactory implements Factory<CategoriesService> {
    private final Provider<Retrofit.Builder> retrofitProvider;

    public ApiModule_ProvideCategoriesFactory(Provider<Retrofit.Builder> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public CategoriesService get() {
        return provideCategories(this.retrofitProvider.get());
    }

    /**
     * Returns a new factory on every call and stores the given provider without checking it for
     * null.
     */
    public static ApiModule_ProvideCategoriesFactory create(Provider<Retrofit.Builder> provider) {
        return new ApiModule_ProvideCategoriesFactory(provider);
    }

    public static CategoriesService provideCategories(Retrofit.Builder builder) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCategories(builder));
    }
}
