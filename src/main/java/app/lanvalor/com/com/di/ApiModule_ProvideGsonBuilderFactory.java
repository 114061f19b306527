/*
 * Supplies a Gson instance to Dagger from ApiModule; it has no dependencies, so one shared factory
 * serves every caller.
 */
package app.lanvalor.com.com.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGsonBuilderFactory implements Factory<Gson> {

    /**
     * The holder class defers creating the shared factory until create() first reads it, relying
     * on class initialization to do this once.
     */
    private static final class InstanceHolder {
        private static final ApiModule_ProvideGsonBuilderFactory INSTANCE = new ApiModule_ProvideGsonBuilderFactory();
    }

    @Override
    public Gson get() {
        return provideGsonBuilder();
    }

    public static ApiModule_ProvideGsonBuilderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson provideGsonBuilder() {
        // A null Gson from the module raises NullPointerException rather than being returned.
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGsonBuilder());
    }
}
